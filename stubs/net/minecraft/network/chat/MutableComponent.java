// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import java.util.regex.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?s|%%");
	private final String text, key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.EMPTY;
	MutableComponent(String text, String key, Object... args) { this.text = text; this.key = key; this.args = args; }
	public Style getStyle() { return style; }
	public List<Component> getSiblings() { return siblings; }
	public MutableComponent withStyle(ChatFormatting format) { style = style.applyFormat(format); return this; }
	public MutableComponent withStyle(Style s) { style = s.applyTo(style); return this; }
	public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

	public String getString() {
		StringBuilder out = new StringBuilder();
		String f = key == null ? text : Language.getInstance().getOrDefault(key);
		Matcher m = ARG.matcher(f);
		int last = 0, next = 0;
		while (key != null && m.find()) {
			out.append(f, last, m.start());
			last = m.end();
			int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : m.group().equals("%%") ? -1 : next++;
			Object arg = i < 0 ? "%" : i < args.length ? args[i] : "";
			out.append(arg instanceof Component c ? c.getString() : arg);
		}
		out.append(f.substring(last));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}
}
