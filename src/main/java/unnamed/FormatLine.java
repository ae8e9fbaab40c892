/*
 * Parses a header line that starts with "Format:" into the positions of its comma-separated
 * columns, recording where start, end, style and text sit and how many columns there are.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.base.Ascii;

public final class FormatLine {
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int length;

    public FormatLine(int startIndex, int endIndex, int styleIndex, int textIndex, int length) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.length = length;
    }

    // Returns null when the start, end or text column is missing.
    public static FormatLine parse(String str) {
        // Style is optional and stays -1 when no column is named style.
        int styleIndex = -1;
        // Throws through checkArgument unless the line starts with "Format:".
        SdkFactory.checkArgument(str.startsWith("Format:"));
        // substring(7) skips exactly the seven characters of "Format:"; for "Format: Layer, Start,
        // End, Style, Text" this yields five fields, giving start 1, end 2, style 3, text 4 and
        // length 5. A bare "Format:" splits to an empty array and ends up returning null.
        String[] split = TextUtils.split(str.substring(7), ",");
        int startIndex = -1;
        int endIndex = -1;
        int textIndex = -1;
        for (int index = 0; index < split.length; index++) {
            // Names are matched after trimming and lowercasing, so " START" counts as start;
            // unknown names are ignored, and if a name repeats, the last index wins.
            String lowerCase = Ascii.toLowerCase(split[index].trim());
            switch (lowerCase) {
                case "start":
                    startIndex = index;
                    break;
                case "end":
                    endIndex = index;
                    break;
                case "text":
                    textIndex = index;
                    break;
                case "style":
                    styleIndex = index;
                    break;
            }
        }
        if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
            return new FormatLine(startIndex, endIndex, styleIndex, textIndex, split.length);
        }
        return null;
    }
}
