package bridetia.giftypresent;

import java.util.Map;

/**
 * Tape that seals an open present; model value 1 names the locked tape.
 */
public class TapeItem extends DyeableVariantItem {
    /**
     * The suffix per model value goes unchanged to DyeableVariantItem.
     */
    public TapeItem(Properties properties, Map<Integer, String> variantSuffixes) {
        super(properties, variantSuffixes);
    }
}
