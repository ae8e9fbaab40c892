/*
 * A single Function1 implementation whose behavior is chosen by the integer given at construction,
 * with each public constant being one preconfigured instance. The ids cover three kinds of job:
 * parsing a lowercase string into an enum-like constant, reading the value field back out of such
 * a constant, and testing whether an argument is an instance of a value type. invoke switches on
 * dispatchId on each call and keeps no state between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlignmentEnum extends ArityLambda implements Function1 {
    /**
     * Ids run from 0 to 29 in declaration order. The switch in invoke, not the constant's name,
     * decides what it does. Ids 13, 14, 26 and 27 repeat the ColorValue and DimensionValue checks
     * of ids 6 and 7, and ids 19 to 21 all test EasingType.
     */
    public static final AlignmentEnum CAPITALIZATION_FROM_STRING = new AlignmentEnum(1, 0);
    public static final AlignmentEnum CAPITALIZATION_TO_STRING = new AlignmentEnum(1, 1);
    public static final AlignmentEnum IME_ACTION_FROM_STRING = new AlignmentEnum(1, 2);
    public static final AlignmentEnum IME_ACTION_TO_STRING = new AlignmentEnum(1, 3);
    public static final AlignmentEnum KEYBOARD_TYPE_FROM_STRING = new AlignmentEnum(1, 4);
    public static final AlignmentEnum KEYBOARD_TYPE_TO_STRING = new AlignmentEnum(1, 5);
    public static final AlignmentEnum IS_COLOR_VALUE = new AlignmentEnum(1, 6);
    public static final AlignmentEnum IS_DIMENSION_VALUE = new AlignmentEnum(1, 7);
    public static final AlignmentEnum IS_CAPITALIZATION_MODE = new AlignmentEnum(1, 8);
    public static final AlignmentEnum IS_IME_ACTION = new AlignmentEnum(1, 9);
    public static final AlignmentEnum IS_UNITS = new AlignmentEnum(1, 10);
    public static final AlignmentEnum IS_FONT_WEIGHT = new AlignmentEnum(1, 11);
    public static final AlignmentEnum IS_KEYBOARD_TYPE = new AlignmentEnum(1, 12);
    public static final AlignmentEnum IS_COLOR_VALUE_2 = new AlignmentEnum(1, 13);
    public static final AlignmentEnum IS_DIMENSION_VALUE_2 = new AlignmentEnum(1, 14);
    public static final AlignmentEnum IS_SHAPE_VALUE = new AlignmentEnum(1, 15);
    public static final AlignmentEnum SELECTION_MODE_FROM_STRING = new AlignmentEnum(1, 0x10);
    public static final AlignmentEnum SELECTION_MODE_TO_STRING = new AlignmentEnum(1, 17);
    public static final AlignmentEnum IS_PLAYBACK_DIRECTION = new AlignmentEnum(1, 18);
    public static final AlignmentEnum IS_EASING_TYPE = new AlignmentEnum(1, 19);
    public static final AlignmentEnum IS_EASING_TYPE_2 = new AlignmentEnum(1, 20);
    public static final AlignmentEnum IS_EASING_TYPE_3 = new AlignmentEnum(1, 21);
    public static final AlignmentEnum ALIGNMENT_FROM_STRING = new AlignmentEnum(1, 22);
    public static final AlignmentEnum ALIGNMENT_TO_STRING = new AlignmentEnum(1, 23);
    public static final AlignmentEnum ORIENTATION_FROM_STRING = new AlignmentEnum(1, 24);
    public static final AlignmentEnum ORIENTATION_TO_STRING = new AlignmentEnum(1, 25);
    public static final AlignmentEnum IS_COLOR_VALUE_3 = new AlignmentEnum(1, 26);
    public static final AlignmentEnum IS_DIMENSION_VALUE_3 = new AlignmentEnum(1, 27);
    public static final AlignmentEnum IS_ALIGNMENT = new AlignmentEnum(1, 28);
    public static final AlignmentEnum IS_ORIENTATION = new AlignmentEnum(1, 29);
    /**
     * Selects the case in invoke. Id 29, any id above it and any negative id all reach the default
     * Orientation2 check, so a new id needs its own case before default.
     */
    public final int dispatchId;

    /**
     * Every constant passes an arity of 1, which matches the single argument that invoke takes.
     */
    public AlignmentEnum(int arity, int dispatchId) {
        super(arity);
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each parse result starts as null and is set only when areEqual matches one of the listed
        // names. An unknown name such as "Auto" or "words " therefore makes a parse case return
        // null instead of throwing.
        CapitalizationMode capitalizationMode = null;
        Alignment alignment = null;
        Orientation2 orientation = null;
        SelectionMode selectionMode = null;
        ImeAction imeAction = null;
        KeyboardType keyboardType = null;
        // Cases that cast assume the argument type for their id. A parse case given a non-String,
        // or a value case given the wrong enum, throws ClassCastException. A null reaching a
        // .value read throws NullPointerException.
        switch(this.dispatchId) {
            case 0: {
                // For example, "words" fails the first two tests and yields
                // CapitalizationMode.WORDS. "all-characters" with a hyphen matches nothing and
                // yields null.
                String name = (String)arg;
                if(EqualityUtils.areEqual(name, "auto")) {
                    capitalizationMode = CapitalizationMode.AUTO;
                }
                else if(EqualityUtils.areEqual(name, "none")) {
                    capitalizationMode = CapitalizationMode.NONE;
                }
                else if(EqualityUtils.areEqual(name, "words")) {
                    capitalizationMode = CapitalizationMode.WORDS;
                }
                else if(EqualityUtils.areEqual(name, "sentences")) {
                    capitalizationMode = CapitalizationMode.SENTENCES;
                }
                else if(EqualityUtils.areEqual(name, "all_characters")) {
                    capitalizationMode = CapitalizationMode.ALL_CHARACTERS;
                }
                return capitalizationMode;
            }
            case 1: {
                // Reads the stored value field directly, so the result is whatever the enum holds
                // rather than a lookup back through the names in case 0.
                return ((CapitalizationMode)arg).value;
            }
            case 2: {
                // Five action names are recognized. Their order does not matter because each name
                // is distinct.
                String name = (String)arg;
                if(EqualityUtils.areEqual(name, "default")) {
                    imeAction = ImeAction.DEFAULT;
                }
                else if(EqualityUtils.areEqual(name, "go")) {
                    imeAction = ImeAction.GO;
                }
                else if(EqualityUtils.areEqual(name, "search")) {
                    imeAction = ImeAction.SEARCH;
                }
                else if(EqualityUtils.areEqual(name, "send")) {
                    imeAction = ImeAction.SEND;
                }
                else if(EqualityUtils.areEqual(name, "done")) {
                    imeAction = ImeAction.DONE;
                }
                return imeAction;
            }
            case 3: {
                return ((ImeAction)arg).value;
            }
            case 4: {
                // Seven keyboard names are recognized. For example, "email" falls through five
                // tests and yields KeyboardType.EMAIL.
                String name = (String)arg;
                if(EqualityUtils.areEqual(name, "single_line_text")) {
                    keyboardType = KeyboardType.SINGLE_LINE_TEXT;
                }
                else if(EqualityUtils.areEqual(name, "multi_line_text")) {
                    keyboardType = KeyboardType.MULTI_LINE_TEXT;
                }
                else if(EqualityUtils.areEqual(name, "phone")) {
                    keyboardType = KeyboardType.PHONE;
                }
                else if(EqualityUtils.areEqual(name, "number")) {
                    keyboardType = KeyboardType.NUMBER;
                }
                else if(EqualityUtils.areEqual(name, "email")) {
                    keyboardType = KeyboardType.EMAIL;
                }
                else if(EqualityUtils.areEqual(name, "uri")) {
                    keyboardType = KeyboardType.URI;
                }
                else if(EqualityUtils.areEqual(name, "password")) {
                    keyboardType = KeyboardType.PASSWORD;
                }
                return keyboardType;
            }
            case 5: {
                return ((KeyboardType)arg).value;
            }
            case 6: {
                // The check cases return a boxed Boolean. instanceof is false for null, so a null
                // argument gives false here and in every other check case, including default.
                return arg instanceof ColorValue;
            }
            case 7: {
                return arg instanceof DimensionValue;
            }
            case 8: {
                return arg instanceof CapitalizationMode;
            }
            case 9: {
                return arg instanceof ImeAction;
            }
            case 10: {
                return arg instanceof Units;
            }
            case 11: {
                return arg instanceof FontWeight;
            }
            case 12: {
                return arg instanceof KeyboardType;
            }
            case 13: {
                return arg instanceof ColorValue;
            }
            case 14: {
                return arg instanceof DimensionValue;
            }
            case 15: {
                return arg instanceof ShapeValue;
            }
            case 16: {
                // Only two selection names are recognized, and any other string yields null.
                String name = (String)arg;
                if(EqualityUtils.areEqual(name, "none")) {
                    selectionMode = SelectionMode.NONE;
                }
                else if(EqualityUtils.areEqual(name, "single")) {
                    selectionMode = SelectionMode.SINGLE;
                }
                return selectionMode;
            }
            case 17: {
                return ((SelectionMode)arg).value;
            }
            case 18: {
                return arg instanceof PlaybackDirection;
            }
            case 19: {
                return arg instanceof EasingType;
            }
            case 20: {
                return arg instanceof EasingType;
            }
            case 21: {
                return arg instanceof EasingType;
            }
            case 22: {
                // Three alignment names are recognized. For example, "centre" spelled that way
                // yields null.
                String name = (String)arg;
                if(EqualityUtils.areEqual(name, "start")) {
                    alignment = Alignment.START;
                }
                else if(EqualityUtils.areEqual(name, "center")) {
                    alignment = Alignment.CENTER;
                }
                else if(EqualityUtils.areEqual(name, "end")) {
                    alignment = Alignment.END;
                }
                return alignment;
            }
            case 23: {
                return ((Alignment)arg).value;
            }
            case 24: {
                // Two orientation names are recognized, and anything else yields null.
                String name = (String)arg;
                if(EqualityUtils.areEqual(name, "horizontal")) {
                    orientation = Orientation2.HORIZONTAL;
                }
                else if(EqualityUtils.areEqual(name, "vertical")) {
                    orientation = Orientation2.VERTICAL;
                }
                return orientation;
            }
            case 25: {
                return ((Orientation2)arg).value;
            }
            case 26: {
                return arg instanceof ColorValue;
            }
            case 27: {
                return arg instanceof DimensionValue;
            }
            case 28: {
                return arg instanceof Alignment;
            }
            // Reached by id 29 and by any id that no case above handles.
            default: {
                return arg instanceof Orientation2;
            }
        }
    }
}
