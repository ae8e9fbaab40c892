/*
 * Builds styled caption rows from characters. appendChar collects text in buffer, and on a newline
 * turns it into a SpannableString carrying any italic, underline, foreground and background spans.
 * It then trims the list of finished rows to a fixed bound. setStyle and setColor close a span
 * when its style ends or changes and open a new one at the current length. The constructor runs
 * reset, which restores white text on black with a limit of 15 rows.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608Decoder
{

    public static final int WHITE;
    public static final int BLACK;
    public static final int[] ITALIC_ATTRS;
    public static final int[] UNDERLINE_ATTRS;
    public static final int[] COLOR_ATTRS;
    public static final boolean[] ROW_FLAGS;
    public static final int[] BACKGROUND_COLORS;
    public static final int[] INDENTS;
    public static final int[] DEFAULT_INDENTS;
    public static final int[] FOREGROUND_COLORS;

    public int backgroundColor;
    public final SpannableStringBuilder buffer = new SpannableStringBuilder();
    /**
     * Each start offset is -1 while its style is off; otherwise it holds the buffer index where
     * the style began.
     */
    public int backgroundStart;
    public int column;
    public int colorStart;
    public int completedRows;
    public int cursorRow;
    public int defaultBackground;
    public int defaultRow;
    public int foregroundColor;
    public int indent;
    public boolean isDisplayed;
    public boolean isFlashing;
    public boolean isTextMode;
    public int italicStart;
    public int maxRows;
    public int pendingColumn;
    public int pendingRow;
    public final ArrayList rows = new ArrayList();
    public int tabOffset;
    public int underlineStart;

    public Cea608Decoder()
    {
        reset();
    }

    /**
     * i, j and k are red, green and blue levels and l is an opacity level, each passed to
     * SdkFactory.checkIndex with bound 4. A colour level above 1 gives channel value 255,
     * otherwise 0. Opacity 0 or 1 gives alpha 255, 2 gives 127 and 3 gives 0. For example, (2, 2,
     * 2, 0) gives opaque white and (0, 0, 0, 3) gives fully transparent black.
     */
    public static int argbColor(int i, int j, int k, int l)
    {
        SdkFactory.checkIndex(i, 4);
        SdkFactory.checkIndex(j, 4);
        SdkFactory.checkIndex(k, 4);
        SdkFactory.checkIndex(l, 4);
        int i1;
        if(l == 0 || l == 1)
            i1 = 255;
        else
        if(l == 2)
            i1 = 127;
        else
        if(l == 3)
            i1 = 0;
        else
            i1 = 255;
        int l1;
        if(i > 1)
            l1 = 255;
        else
            l1 = 0;
        int i2;
        if(j > 1)
            i2 = 255;
        else
            i2 = 0;
        if(k > 1)
            l = 255;
        else
            l = 0;
        return Color.argb(i1, l1, i2, l);
    }

    /**
     * Copies the buffer and closes every style still open at the row end, leaving buffer and the
     * start offsets unchanged. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is italic.
     */
    public SpannableString buildRow()
    {
        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(buffer);
        int i = spannablestringbuilder.length();
        if(i > 0)
        {
            if(italicStart != -1)
                spannablestringbuilder.setSpan(new StyleSpan(2), italicStart, i, 33);
            if(underlineStart != -1)
                spannablestringbuilder.setSpan(new UnderlineSpan(), underlineStart, i, 33);
            if(colorStart != -1)
                spannablestringbuilder.setSpan(new ForegroundColorSpan(foregroundColor), colorStart, i, 33);
            if(backgroundStart != -1)
                spannablestringbuilder.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, i, 33);
        }
        return new SpannableString(spannablestringbuilder);
    }

    public final void appendChar(char c)
    {
        if(c == '\n')
        {
            SpannableString spannablestring = buildRow();
            rows.add(spannablestring);
            buffer.clear();
            // Styles still open carry over to the next row, starting at its first character.
            if(italicStart != -1)
                italicStart = 0;
            if(underlineStart != -1)
                underlineStart = 0;
            if(colorStart != -1)
                colorStart = 0;
            if(backgroundStart != -1)
                backgroundStart = 0;
            // Drops the oldest rows until fewer than maxRows and fewer than 15 remain. With
            // maxRows 15 and 15 rows after the add, one row is removed, leaving 14.
            for(; rows.size() >= maxRows || rows.size() >= 15; rows.remove(0));
            completedRows = rows.size();
        } else
        {
            buffer.append(c);
        }
    }

    public final void reset()
    {
        rows.clear();
        buffer.clear();
        italicStart = -1;
        underlineStart = -1;
        colorStart = -1;
        backgroundStart = -1;
        completedRows = 0;
        isDisplayed = false;
        isTextMode = false;
        defaultRow = 4;
        isFlashing = false;
        indent = 0;
        column = 0;
        cursorRow = 0;
        maxRows = 15;
        tabOffset = 0;
        pendingRow = 0;
        pendingColumn = 0;
        int i = defaultBackground = BLACK;
        foregroundColor = WHITE;
        backgroundColor = i;
    }

    /**
     * i is the new text colour and j the new background colour. A span for the old colour is set
     * only when a region is open and the colour changes. A new region opens at the current length
     * unless the colour is the default (WHITE for text, BLACK for background), which needs no
     * span.
     */
    public final void setColor(int i, int j)
    {
        if(colorStart != -1 && foregroundColor != i)
            buffer.setSpan(new ForegroundColorSpan(foregroundColor), colorStart, buffer.length(), 33);
        colorStart = i != WHITE ? buffer.length() : -1;
        foregroundColor = i;
        if(backgroundStart != -1 && backgroundColor != j)
            buffer.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, buffer.length(), 33);
        backgroundStart = j != BLACK ? buffer.length() : -1;
        backgroundColor = j;
    }

    /**
     * flag sets italic and flag1 sets underline. Turning a style off fixes its span from its start
     * to the current length; turning it on records the current length; repeating the current state
     * changes nothing.
     */
    public final void setStyle(boolean flag, boolean flag1)
    {
        if(italicStart != -1)
        {
            if(!flag)
            {
                buffer.setSpan(new StyleSpan(2), italicStart, buffer.length(), 33);
                italicStart = -1;
            }
        } else
        if(flag)
            italicStart = buffer.length();
        if(underlineStart != -1)
        {
            if(!flag1)
            {
                buffer.setSpan(new UnderlineSpan(), underlineStart, buffer.length(), 33);
                underlineStart = -1;
            }
        } else
        if(flag1)
            underlineStart = buffer.length();
    }

    /**
     * WHITE is opaque white, BLACK is opaque black and i is transparent black; the seven-entry
     * colour tables are filled from these three.
     */
    static 
    {
        int ai[] = new int[7];
        int ai1[] = new int[7];
        WHITE = argbColor(2, 2, 2, 0);
        BLACK = argbColor(0, 0, 0, 0);
        int i = argbColor(0, 0, 0, 3);
        int ai2[] = {
            0, 0, 0, 0, 0, 2, 0
        };
        ITALIC_ATTRS = ai2;
        int ai3[] = {
            0, 0, 0, 0, 0, 0, 2
        };
        UNDERLINE_ATTRS = ai3;
        int ai4[] = {
            3, 3, 3, 3, 3, 3, 1
        };
        COLOR_ATTRS = ai4;
        boolean aflag[] = {
            false, false, false, true, true, true, false
        };
        ROW_FLAGS = aflag;
        int j = BLACK;
        int k = BLACK;
        ai1[0] = BLACK;
        ai1[1] = i;
        ai1[2] = j;
        ai1[3] = k;
        ai1[4] = i;
        ai1[5] = BLACK;
        ai1[6] = BLACK;
        BACKGROUND_COLORS = ai1;
        int ai5[] = {
            0, 1, 2, 3, 4, 3, 4
        };
        INDENTS = ai5;
        int ai6[] = {
            0, 0, 0, 0, 0, 3, 3
        };
        DEFAULT_INDENTS = ai6;
        ai[0] = BLACK;
        ai[1] = BLACK;
        ai[2] = j;
        ai[3] = k;
        ai[4] = BLACK;
        ai[5] = i;
        ai[6] = i;
        FOREGROUND_COLORS = ai;
    }
}
