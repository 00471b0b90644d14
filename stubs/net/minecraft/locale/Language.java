// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import com.google.gson.Gson;
import java.net.URL;
import java.nio.file.*;
import java.util.*;

public abstract class Language {
	private static Language instance;
	private final Map<String, String> entries = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null) try {
			instance = new Language() {};
			// Merges each namespace's en_us file, ignoring the selected language; duplicate keys
			// keep the last file read.
			for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets")))
				try (var dirs = Files.list(Path.of(url.toURI()))) {
					for (Path file : dirs.map(d -> d.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList())
						instance.entries.putAll(new Gson().fromJson(Files.readString(file), Map.class));
				}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return instance;
	}

	public boolean has(String key) { return entries.containsKey(key); }
	public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
