/*
 * Converts a string into one of thirteen value kinds, chosen by the kind number fixed at
 * construction: file, URL, URI, class, type, currency, pattern, locale, charset, time zone, host
 * address, socket address or StringBuilder. Empty input goes through a separate method that gives
 * defaults for three kinds and null for the others. Every failure, checked exceptions included, is
 * rethrown unchanged through rethrow.
 */
package unnamed;

import com.fasterxml.jackson.databind.exc.InvalidFormatException;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class StringValueDeserializer extends StdValueDeserializerBase {
    public final int kind;

    public StringValueDeserializer(Class cls, int kind) {
        super(cls);
        this.kind = kind;
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final Object deserializeFromString(DeserializationContext deserializationContext, String str) {
        try {
            int kind = this.kind;
            int separator = 0;
            int port = 0;
            switch (kind) {
                case 1:
                    return new File(str);
                case 2:
                    return new URL(str);
                case 3:
                    return URI.create(str);
                case 4:
                    try {
                        return ClassLookup.findClass(str);
                    } catch (Exception e) {
                        // The class lookup failure is reported to the context with its root cause.
                        deserializationContext.reportInstantiationProblem(this.valueClass, ExceptionUtils.rootCause(e));
                        throw null;
                    }
                case 5:
                    TypeResolver typeFactory = deserializationContext.getConfig().typeResolver;
                    // The text is trimmed and parsed as a single type, so trailing tokens after a
                    // full type, as in "List<String> x", are rejected.
                    TypeTokenizer tokenizer = new TypeTokenizer(str.trim());
                    ModelClass _fromAny = typeFactory.parse(tokenizer);
                    if (tokenizer.hasMoreTokens()) {
                        throw TypeResolver.problem(tokenizer, "Unexpected tokens after complete type");
                    }
                    return _fromAny;
                case 6:
                    return Currency.getInstance(str);
                case 7:
                    return Pattern.compile(str);
                case 8:
                    // The first '_' or '-' ends the language. Within the rest, the next separator
                    // splits country from variant, and the variant keeps any later separators:
                    // "en_US_POSIX" gives en, US and POSIX, "en-GB" gives en and GB, and "fr"
                    // gives a language-only locale.
                    int length = str.length();
                    while (true) {
                        if (separator >= length) {
                            separator = -1;
                            break;
                        } else {
                            char charAt = str.charAt(separator);
                            if (charAt == '_' || charAt == '-') {
                                break;
                            }
                            separator++;
                        }
                    }
                    if (separator >= 0) {
                        String language = str.substring(0, separator);
                        String rest = str.substring(separator + 1);
                        int restLength = rest.length();
                        int variantSeparator = 0;
                        while (true) {
                            if (variantSeparator >= restLength) {
                                variantSeparator = -1;
                                break;
                            }
                            char restChar = rest.charAt(variantSeparator);
                            if (restChar == '_' || restChar == '-') {
                                break;
                            }
                            variantSeparator++;
                        }
                        if (variantSeparator >= 0) {
                            String country = rest.substring(0, variantSeparator);
                            return new Locale(language, country, rest.substring(variantSeparator + 1));
                        }
                        return new Locale(language, rest);
                    }
                    return new Locale(str);
                case 9:
                    return Charset.forName(str);
                case 10:
                    return TimeZone.getTimeZone(str);
                case 11:
                    return InetAddress.getByName(str);
                case 12:
                    if (!str.startsWith("[")) {
                        // 58 is ':'. With exactly one colon, "host:8080" splits into host and
                        // port. With no colon, or more than one as in an unbracketed IPv6 address,
                        // the whole string becomes the host and the port is 0.
                        int colon = str.indexOf(58);
                        if (colon >= 0 && str.indexOf(58, colon + 1) < 0) {
                            return new InetSocketAddress(str.substring(0, colon), Integer.parseInt(str.substring(colon + 1)));
                        }
                        return new InetSocketAddress(str, 0);
                    }
                    // 93 is ']'. "[::1]:443" keeps "[::1]" as the host and takes 443 as the port;
                    // with no colon after the bracket, the port stays 0.
                    int lastIndexOf = str.lastIndexOf(93);
                    if (lastIndexOf == -1) {
                        throw new InvalidFormatException(deserializationContext.parser, "Bracketed IPv6 address must contain closing bracket", str);
                    }
                    int portSeparator = str.indexOf(58, lastIndexOf);
                    if (portSeparator > -1) {
                        port = Integer.parseInt(str.substring(portSeparator + 1));
                    }
                    return new InetSocketAddress(str.substring(0, lastIndexOf + 1), port);
                case 13:
                    return new StringBuilder(str);
                default:
                    // Any kind outside 1 to 13 fails.
                    Failures.fail();
                    throw null;
            }
        } catch (Throwable th) {
            // Every exception, checked or unchecked, leaves with its original type.
            throw rethrow(th);
        }
    }

    @Override
    public final Object deserializeFromEmptyString() {
        // For empty input, URI gives an empty URI, locale gives Locale.ROOT and StringBuilder
        // gives an empty builder; every other kind gives null.
        int kind = this.kind;
        if (kind == 3) {
            return URI.create("");
        }
        if (kind == 8) {
            return Locale.ROOT;
        }
        if (kind == 13) {
            return new StringBuilder();
        }
        return null;
    }
}
