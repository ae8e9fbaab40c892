/*
 * Stateless static helpers for unrelated call sites. They cover size sums built on library size
 * functions, string builders and joins, small view and layout factories, map and collection
 * adders, and wrappers that build a message and then hand it to a logger. Each works only through
 * its arguments and the library calls it makes.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import com.applovin.mediation.MaxAdFormat;
import com.bytedance.sdk.component.adexpress.dynamic.mml.jpc;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzfx;
import com.ironsource.sdk.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public abstract class MiscUtils2 {
    public static int computeVarintSize3(int a, int b, int c) {
        // Adds b and c to the size zzE reports for a. The sum is a plain int and can wrap;
        // computeVarintSize4 adds d as well.
        return zzada.zzE(a) + b + c;
    }

    public static int computeVarintSize4(int a, int b, int c, int d) {
        return zzada.zzE(a) + b + c + d;
    }

    public static int computeStringSize(int a, int b, String s) {
        // Counts characters, not encoded bytes, and adds both offsets: "abc" with 2 and 4 gives 9.
        return s.length() + a + b;
    }

    /**
     * The capacity only presizes the builder; longer content still makes it grow.
     */
    public static StringBuilder newBuilderFour(int capacity, String s1, String s2, String s3) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3);
    }

    public static int computeFieldSize3(int a, int b, int c) {
        // Same pattern as the varint sums, but the base size comes from zzy.
        return zzfx.zzy(a) + b + c;
    }

    public static int computeFieldSize4(int a, int b, int c, int d) {
        return zzfx.zzy(a) + b + c + d;
    }

    public static GradientDrawable createRoundedShape(int shape) {
        GradientDrawable drawable = new GradientDrawable();
        // Only the shape constant is set; corners, colors and size keep their GradientDrawable
        // defaults.
        drawable.setShape(shape);
        return drawable;
    }

    public static RelativeLayout.LayoutParams createRuleLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule(int) applies a rule that takes no anchor view, such as centering in the parent.
        params.addRule(rule);
        return params;
    }

    public static Object getMapValueForView(View obj, HashMap map) {
        // The key is the view's Z as a boxed Float, so views at the same Z share one entry.
        // putViewList writes with the same key.
        return map.get(obj.getZ());
    }

    public static Object getFromListChecked(zzbk command, int n, List list, int index) {
        String name = command.name();
        // The check on n and list runs first, so a failed check stops the read. An index outside
        // the list throws IndexOutOfBoundsException.
        zzh.zza(name, n, list);
        return list.get(index);
    }

    public static String newBuilderWithPrefix2(int i, String str, String s, String s2) {
        // The order is str, s, s2 and then i: (7, "a", "b", "c") gives "abc7".
        return new StringBuilder(str).append(s).append(s2).append(i).toString();
    }

    public static String countClassName(String suffix, Number number) {
        // Appends suffix to the runtime class name: an Integer with "x" gives
        // "java.lang.Integerx".
        return number.getClass().getName().concat(suffix);
    }

    public static String concatWithError(String str, Throwable th) {
        // th is appended through its string form, and a null th appends "null".
        return new StringBuilder(str).append(th).toString();
    }

    public static String joinWithComma(CharSequence[] charSequences) {
        // An empty array gives an empty string, a null element appears as "null", and
        // {"a","b","c"} gives "a,b,c".
        StringBuilder stringBuilder = new StringBuilder();
        if (charSequences.length > 0) {
            stringBuilder.append(charSequences[0]);
            for (int i = 1; i < charSequences.length; i++) {
                CharSequence charSequence = charSequences[i];
                stringBuilder.append(",");
                stringBuilder.append(charSequence);
            }
        }
        return stringBuilder.toString();
    }

    public static JSONObject buildJsonWithKey(String str, com.applovin.impl.h5 h5Var) {
        // Hands a fresh JSONObject to a and returns whatever a returns.
        return h5Var.a(str, new JSONObject());
    }

    public static void addSpaceToLayout(int width, int height, float weight, sg.bigo.ads.ad.interstitial.e.b.a layout, Space space) {
        // The weight makes the space share the layout's leftover room along its orientation.
        layout.addView(space, new LinearLayout.LayoutParams(width, height, weight));
    }

    public static void putViewList(View view, HashMap map, ArrayList arrayList) {
        // Overwrites any list already stored for another view at the same Z.
        map.put(view.getZ(), arrayList);
    }

    public static void appendFormatLabel(MaxAdFormat maxAdFormat, StringBuilder s, String label) {
        // Appends the format's label and then label to s in place.
        s.append(maxAdFormat.getLabel()).append(label);
    }

    public static void logExceptionMessage(Exception e, StringBuilder s, String str) {
        // A null message appends "null". The whole builder, including any earlier content, is then
        // passed with str to q0.b.
        s.append(e.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(str, s.toString());
    }

    public static void logInMobiInfo(String name, com.inmobi.media.l1 l1Var, com.inmobi.media.n9 n9Var, String str) {
        // name followed by the string form of l1Var is passed with str to n9Var.c; logInMobiError
        // does the same through n9Var.a.
        n9Var.c(str, new StringBuilder(name).append(l1Var).toString());
    }

    public static void logInMobiError(String str, com.inmobi.media.l1 l1Var, com.inmobi.media.n9 n9Var, String str2) {
        n9Var.a(str2, new StringBuilder(str).append(l1Var).toString());
    }

    public static void logIronSourceInfo(String prefix, String first, String second, String tagName) {
        // The message is prefix, first and second in that order, passed with tagName to Logger.i.
        Logger.i(tagName, new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void addStringPair(String value1, String value2, ArrayList list) {
        // value1 becomes Pair.first and value2 Pair.second.
        list.add(new Pair(value1, value2));
    }

    public static void addAllToSet(HashSet set, String s1, String s2, String s3, String s4) {
        // Duplicates among the four strings are stored only once.
        set.add(s1);
        set.add(s2);
        set.add(s3);
        set.add(s4);
    }

    public static boolean isNameEqual(jpc source, String expectedName) {
        // TextUtils.equals treats two nulls as equal, so a null name matches a null expectedName.
        return TextUtils.equals(source.to().ud(), expectedName);
    }

    public static boolean fileExists(String path) {
        // A relative path resolves against the process working directory.
        return new File(path).exists();
    }
}
