/*
 * Numbered value and list checks for parsed Div data, where the kind given at construction picks
 * the rule that each isValid overload applies. The Object overload casts its input to Long, Double
 * or String according to kind, so a value of another type, or null, throws instead of returning
 * false. The list overload needs at least one element for every kind. Many kinds share one rule,
 * so the case groups matter more than the single numbers.
 */
package unnamed;

import com.yandex.div.core.downloader.DivDownloader;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ParsingValidatorsKt;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class DivValidators implements ValueValidator, ListValidator, DivDownloader {
    public final int kind;

    public DivValidators(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * All three branches return the same result: true only when the list holds one or more
     * elements, so an empty list fails.
     */
    @Override
    public boolean isValid(List list) {
        boolean b = false;
        switch (this.kind) {
            case 5: {
                List text2 = (List) list;
                if (text2.size() >= 1) {
                    b = true;
                    return b;
                } else {
                    return b;
                }
            }
            case 6: {
                List text0 = (List) list;
                if (text0.size() >= 1) {
                    b = true;
                    return b;
                } else {
                    return b;
                }
            }
            default: {
                List text1 = (List) list;
                if (text1.size() >= 1) {
                    b = true;
                    return b;
                } else {
                    return b;
                }
            }
        }
    }

    @Override
    public boolean isValid(Object obj) {
        boolean valid = false;
        switch (this.kind) {
            // Non-negative longs pass: 0 is valid and -1 is not.
            case 0:
            case 1:
            case 3:
            case 4: {
                Long n3 = (Long) obj;
                valid = n3 >= 0;
                return valid;
            }
            // Accepts doubles in the closed range 0.0 to 1.0, so both ends pass. NaN fails because
            // both comparisons are false.
            case 2:
            case 17:
            case 26: {
                Double n0 = (Double) obj;
                if (n0 >= 0.0) {
                    if (n0 <= 1.0) {
                        valid = true;
                        return valid;
                    } else {
                        return valid;
                    }
                } else {
                    return valid;
                }
            }
            case 7:
            case 8:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 20:
            case 24:
            case 28: {
                Long n1 = (Long) obj;
                valid = n1 >= 0;
                return valid;
            }
            // Range is 0 inclusive to 100 exclusive: 99 passes and 100 fails.
            case 9: {
                Long n2 = (Long) obj;
                if (n2 >= 0) {
                    if (n2 < 100) {
                        valid = true;
                        return valid;
                    } else {
                        return valid;
                    }
                } else {
                    return valid;
                }
            }
            // A non-empty string passes and "" fails.
            case 22:
            case 23: {
                valid = ((String) obj).length() >= 1;
                return valid;
            }
            case 25: {
                // The string needs a letter or underscore first, then only letters, digits or
                // underscores. For example, a_1 passes, while 1a and the empty string fail.
                valid = ParsingValidatorsKt.doesMatch(((String) obj), "^[a-zA-Z_][a-zA-Z0-9_]*$");
                return valid;
            }
            // Strictly positive: unlike the other long rules, 0 is rejected here.
            case 27: {
                Long n4 = (Long) obj;
                valid = n4 > 0;
                return valid;
            }
            // Kinds not listed above, such as 5, 6, 10, 21 or anything above 28, fall back to the
            // non-negative long rule.
            default: {
                Long n5 = (Long) obj;
                valid = n5 >= 0;
                return valid;
            }
        }
    }
}
