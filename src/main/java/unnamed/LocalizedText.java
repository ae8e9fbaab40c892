package unnamed;

import java.util.Locale;

/**
 * Holds a text lowercased with the English locale, for label comparisons.
 */
public final class LocalizedText {
    public final String localizedValue;

    /**
     * Constructs a new {@link LocalizedText} instance.
     *
     * @param text The text to use for label comparisons.
     */
    public LocalizedText(String text) {
        // The English locale keeps lowercasing fixed whatever the device locale, so the same label
        // always compares equal.
        localizedValue = StringUtils.toLowerCase(Locale.ENGLISH, text, Locale.ENGLISH);
    }
}
