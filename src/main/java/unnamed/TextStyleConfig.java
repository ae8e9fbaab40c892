/*
 * Holds an immutable set of nullable text, number and list settings copied from a
 * TextStyleBuilder; toBuilder copies them back so that a changed copy can be built. Before
 * storing, the constructor reconciles three linked fields, typeFlag, typeCode and kindCode,
 * working out whichever is missing or contradicted from the others. The reconciled values pass
 * through the same rules unchanged, so a config rebuilt from its own toBuilder equals the
 * original. equals and hashCode compare content, byte array included, and DEFAULT is built from an
 * empty builder with an empty items list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Objects;

public final class TextStyleConfig {

    /**
     * Every field is null except items, which is empty. Because flag and type are both null,
     * reconciliation leaves them null.
     */
    public static final TextStyleConfig DEFAULT;

    public final CharSequence firstText;
    public final CharSequence secondText;
    public final CharSequence thirdText;
    public final CharSequence fourthText;
    public final CharSequence fifthText;
    public final byte[] data;
    public final Integer firstNumber;
    public final Integer secondNumber;
    public final Integer thirdNumber;
    public final Integer typeCode;
    public final Boolean typeFlag;
    /**
     * Filled from the same builder value as fourthNumber, so the two are always equal. equals,
     * hashCode and toBuilder use only fourthNumber.
     */
    public final Integer fourthNumberAlias;
    public final Integer fourthNumber;
    public final Integer fifthNumber;
    public final Integer marginEnd;
    public final Integer sixthNumber;
    public final Integer seventhNumber;
    public final Integer eighthNumber;
    public final CharSequence sixthText;
    public final CharSequence seventhText;
    public final CharSequence eighthText;
    public final Integer ninthNumber;
    public final Integer tenthNumber;
    public final CharSequence ninthText;
    public final CharSequence tenthText;
    public final Integer kindCode;
    public final ImmutableList items;

    static {
        TextStyleBuilder builder = new TextStyleBuilder();
        builder.items = ImmutableList.of();
        DEFAULT = new TextStyleConfig(builder);

        JsonUtils.ofCodes(0, 1, 2, 3, 4);
        JsonUtils.ofCodes(5, 6, 8, 9, 10);
        JsonUtils.ofCodes(11, 12, 13, 14, 15);
        JsonUtils.ofCodes(16, 17, 18, 19, 20);
        JsonUtils.ofCodes(21, 22, 23, 24, 25);
        JsonUtils.ofCodes(26, 27, 28, 29, 30);
        JsonUtils.ofCodes(31, 32, 33, 34, 1000);
    }

    public TextStyleConfig(TextStyleBuilder builder) {
        Boolean flag = builder.typeFlag;
        Integer type = builder.typeCode;
        Integer kind = builder.kindCode;

        Integer mapped;
        if (flag != null) {
            // A set flag without a type takes the type from the kind code
            if (!flag) {
                // A false flag forces type to -1 whatever the builder held; the kind code is kept
                // as given.
                type = -1;
            } else if (type == null || type == -1) {
                mapped = 0;
                if (kind != null) {
                    // Kinds 1 to 19 and 31 to 35 give type 1, and 21 to 25 give 2 to 6. Anything
                    // else, including 0, 20, 26 to 30 or a null kind, gives 0. For example, flag
                    // true, type null and kind 23 store type 4.
                    switch (kind) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            mapped = 1;
                            break;
                        case 21:
                            mapped = 2;
                            break;
                        case 22:
                            mapped = 3;
                            break;
                        case 23:
                            mapped = 4;
                            break;
                        case 24:
                            mapped = 5;
                            break;
                        case 25:
                            mapped = 6;
                            break;
                        default:
                            mapped = 0;
                            break;
                    }
                }
                type = mapped;
            }
        } else if (type != null) {
            // Without a flag, the flag and a missing kind code follow from the type
            boolean hasType = type != -1;
            // Type -1 makes the flag false and changes nothing else; any other type makes the flag
            // true.
            flag = hasType;
            if (hasType && kind == null) {
                // Maps back from type: 1 gives kind 0, 2 to 6 give 21 to 25, and other types such
                // as 0 give 20. For example, type 4 with no kind stores kind 23, which the table
                // above maps back to 4. Type 1 stores kind 0, which that table maps to type 0.
                switch (type) {
                    case 1:
                        mapped = 0;
                        break;
                    case 2:
                        mapped = 21;
                        break;
                    case 3:
                        mapped = 22;
                        break;
                    case 4:
                        mapped = 23;
                        break;
                    case 5:
                        mapped = 24;
                        break;
                    case 6:
                        mapped = 25;
                        break;
                    default:
                        mapped = 20;
                        break;
                }
                kind = mapped;
            }
        }

        // When flag and type are both null, none of the three linked fields is worked out, and any
        // kind code passes through as given.
        this.firstText = builder.firstText;
        this.secondText = builder.secondText;
        this.thirdText = builder.thirdText;
        this.fourthText = builder.fourthText;
        this.fifthText = builder.fifthText;
        // The array reference is shared with the builder, not copied, so a later write into that
        // array changes this config's contents and hash.
        this.data = builder.data;
        this.firstNumber = builder.firstNumber;
        this.secondNumber = builder.secondNumber;
        this.thirdNumber = builder.thirdNumber;
        this.typeCode = type;
        this.typeFlag = flag;
        this.fourthNumberAlias = builder.fourthNumber;
        this.fourthNumber = builder.fourthNumber;
        this.fifthNumber = builder.fifthNumber;
        this.marginEnd = builder.marginEnd;
        this.sixthNumber = builder.sixthNumber;
        this.seventhNumber = builder.seventhNumber;
        this.eighthNumber = builder.eighthNumber;
        this.sixthText = builder.sixthText;
        this.seventhText = builder.seventhText;
        this.eighthText = builder.eighthText;
        this.ninthNumber = builder.ninthNumber;
        this.tenthNumber = builder.tenthNumber;
        this.ninthText = builder.ninthText;
        this.tenthText = builder.tenthText;
        this.kindCode = kind;
        this.items = builder.items;
    }

    /**
     * Copies each stored field back and writes fourthNumber once, covering both number fields. The
     * stored flag, type and kind already satisfy the constructor's rules, so building from this
     * builder produces an equal config.
     */
    public final TextStyleBuilder toBuilder() {
        TextStyleBuilder builder = new TextStyleBuilder();
        builder.firstText = this.firstText;
        builder.secondText = this.secondText;
        builder.thirdText = this.thirdText;
        builder.fourthText = this.fourthText;
        builder.fifthText = this.fifthText;
        builder.data = this.data;
        builder.firstNumber = this.firstNumber;
        builder.secondNumber = this.secondNumber;
        builder.thirdNumber = this.thirdNumber;
        builder.typeCode = this.typeCode;
        builder.typeFlag = this.typeFlag;
        builder.fourthNumber = this.fourthNumber;
        builder.fifthNumber = this.fifthNumber;
        builder.marginEnd = this.marginEnd;
        builder.sixthNumber = this.sixthNumber;
        builder.seventhNumber = this.seventhNumber;
        builder.eighthNumber = this.eighthNumber;
        builder.sixthText = this.sixthText;
        builder.seventhText = this.seventhText;
        builder.eighthText = this.eighthText;
        builder.ninthNumber = this.ninthNumber;
        builder.tenthNumber = this.tenthNumber;
        builder.ninthText = this.ninthText;
        builder.tenthText = this.tenthText;
        builder.kindCode = this.kindCode;
        builder.items = this.items;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once. Otherwise the other object must be exactly a
        // TextStyleConfig, and every compared field must match.
        if (this != o) {
            final Class<?> otherClass;
            if (o == null || (otherClass = o.getClass()) != TextStyleConfig.class) {
                return false;
            }
            final TextStyleConfig other = (TextStyleConfig) o;
            // data is compared by content with Arrays.equals and items by list equality.
            // fourthNumberAlias is left out because it always equals fourthNumber.
            if (!Objects.equals(this.firstText, other.firstText) || !Objects.equals(this.secondText, other.secondText) || !Objects.equals(this.thirdText, other.thirdText) || !Objects.equals(this.fourthText, other.fourthText) || !Objects.equals(this.fifthText, other.fifthText) || !Arrays.equals(this.data, other.data) || !Objects.equals(this.firstNumber, other.firstNumber) || !Objects.equals(this.secondNumber, other.secondNumber) || !Objects.equals(this.thirdNumber, other.thirdNumber) || !Objects.equals(this.typeCode, other.typeCode) || !Objects.equals(this.typeFlag, other.typeFlag) || !Objects.equals(this.fourthNumber, other.fourthNumber) || !Objects.equals(this.fifthNumber, other.fifthNumber) || !Objects.equals(this.marginEnd, other.marginEnd) || !Objects.equals(this.sixthNumber, other.sixthNumber) || !Objects.equals(this.seventhNumber, other.seventhNumber) || !Objects.equals(this.eighthNumber, other.eighthNumber) || !Objects.equals(this.sixthText, other.sixthText) || !Objects.equals(this.seventhText, other.seventhText) || !Objects.equals(this.eighthText, other.eighthText) || !Objects.equals(this.ninthNumber, other.ninthNumber) || !Objects.equals(this.tenthNumber, other.tenthNumber) || !Objects.equals(this.ninthText, other.ninthText) || !Objects.equals(this.tenthText, other.tenthText) || !Objects.equals(this.kindCode, other.kindCode) || !Objects.equals(this.items, other.items)) {
            }
            else {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array is hashed by content, to match the Arrays.equals test in equals, so equal
        // configs holding separate arrays hash the same.
        Integer dataHash = Arrays.hashCode(this.data);
        ImmutableList items = this.items;
        Boolean alwaysTrue = true;
        // The null slots and the constant true add fixed terms to every hash, so only the field
        // values change it. Every field compared in equals appears here, which keeps hashCode
        // consistent with equals.
        return Objects.hash(this.firstText, this.secondText, this.thirdText, this.fourthText, null, null, this.fifthText, null, null, null, dataHash, this.firstNumber, null, this.secondNumber, this.thirdNumber, this.typeCode, this.typeFlag, null, this.fourthNumber, this.fifthNumber, this.marginEnd, this.sixthNumber, this.seventhNumber, this.eighthNumber, this.sixthText, this.seventhText, this.eighthText, this.ninthNumber, this.tenthNumber, this.ninthText, null, this.tenthText, this.kindCode, alwaysTrue, items);
    }
}
