/*
 * Wraps one compiled regular expression, by default a case-insensitive URL matcher. It offers
 * whole-string matching, a first-match search, plain replacement and callback-driven replacement.
 * replaceWith walks successive matches through find and RegexUtils.findFrom, building the result
 * from the gaps between matches and the transform's output for each match.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class UrlPattern implements Serializable {
    public final Pattern pattern;

    public UrlPattern() {
        // Flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64). The anchored pattern accepts
        // http or https, then a host of letters, digits, dots and hyphens that ends in a dot and
        // at least two letters. An optional port of one to five digits and an optional path
        // without whitespace may follow.
        Pattern compile = Pattern.compile("^https?://[a-z0-9.-]+\\.[a-z]{2,}(?::\\d{1,5})?(?:/\\S*)?$", 66);
        this.pattern = compile;
    }

    public static RegexMatch find(UrlPattern urlPattern, CharSequence charSequence) {
        Matcher matcher = urlPattern.pattern.matcher(charSequence);
        // Searches from index 0, and replaceWith treats a null result as no match.
        return RegexUtils.findFrom(matcher, 0, charSequence);
    }

    public final boolean matches2(CharSequence charSequence) {
        // Requires the whole sequence to match, unlike find.
        return this.pattern.matcher(charSequence).matches();
    }

    public final String replaceAll2(String input, String replacement) {
        String replaceAll = this.pattern.matcher(input).replaceAll(replacement);
        return replaceAll;
    }

    public final String replaceWith(String input, Function1 transform) {
        RegexMatch match = find(this, input);
        // Without any match, the input is returned unchanged.
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        do {
            sb.append(input, i, match.range().first);
            sb.append((CharSequence) transform.invoke(match));
            int last = match.range().last;
            int step = 1;
            // The range end is inclusive, so the next copy starts one past it.
            i = last + 1;
            CharSequence matchInput = match.input;
            Matcher matcher = match.matcher;
            int end = matcher.end();
            // an empty match moves the search one character forward
            if (matcher.end() != matcher.start()) {
                step = 0;
            }
            int next = end + step;
            // A start position past the end of the input ends the walk.
            if (next <= matchInput.length()) {
                Matcher nextMatcher = matcher.pattern().matcher(matchInput);
                match = RegexUtils.findFrom(nextMatcher, next, matchInput);
            } else {
                match = null;
            }
        } while (i < length && match != null);
        // Copies any text after the last match.
        if (i < length) {
            sb.append(input, i, length);
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        return pattern;
    }

    /**
     * Compiled with no flags, so unlike the default pattern it is case sensitive.
     */
    public UrlPattern(String str) {
        Pattern compile = Pattern.compile(str);
        this.pattern = compile;
    }
}
