/*
 * Provides a single Function1 class whose behaviour is fixed by classId, chosen at construction,
 * and selected by a switch in invoke. Each public constant holds one instance with its own classId
 * from 0 to 29. Ids 0 to 6 call one AdProcessCallback method and return Unit. Id 7 turns an
 * AlgorithmResult into a nested protobuf Value. The string parsers return an enum constant or
 * null, the name mappers return the constant's value field, and the type checks return a boolean
 * from instanceof.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import io.bidmachine.AdProcessCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackMapper extends ViewModelLambdaBase implements Function1 {
    /**
     * Every constant passes 1 to the superclass constructor, so only the second argument changes
     * what invoke does; constants are shared singletons and hold no per-call state.
     */
    public static final CallbackMapper PROCESS_CLOSED = new CallbackMapper(1, 0);
    public static final CallbackMapper PROCESS_DESTROY = new CallbackMapper(1, 1);
    public static final CallbackMapper PROCESS_EXPIRED = new CallbackMapper(1, 2);
    public static final CallbackMapper PROCESS_FILL_AD = new CallbackMapper(1, 3);
    public static final CallbackMapper PROCESS_FINISHED = new CallbackMapper(1, 4);
    public static final CallbackMapper PROCESS_LOAD_SUCCESS = new CallbackMapper(1, 5);
    public static final CallbackMapper PROCESS_SHOWN = new CallbackMapper(1, 6);
    public static final CallbackMapper STATISTICS_TO_VALUE = new CallbackMapper(1, 7);
    public static final CallbackMapper PLACEMENT_SCOPE = new CallbackMapper(1, 8);
    public static final CallbackMapper ELEMENT_IDENTITY = new CallbackMapper(1, 9);
    public static final CallbackMapper MERGE_MODE_PARSER = new CallbackMapper(1, 10);
    public static final CallbackMapper MERGE_MODE_NAME = new CallbackMapper(1, 11);
    public static final CallbackMapper ELEMENT_ROLE_PARSER = new CallbackMapper(1, 12);
    public static final CallbackMapper ELEMENT_ROLE_NAME = new CallbackMapper(1, 13);
    public static final CallbackMapper IS_MERGE_MODE = new CallbackMapper(1, 14);
    public static final CallbackMapper LINK_TARGET_PARSER = new CallbackMapper(1, 15);
    public static final CallbackMapper LINK_TARGET_NAME = new CallbackMapper(1, 16);
    public static final CallbackMapper IS_VALUE_KIND = new CallbackMapper(1, 17);
    public static final CallbackMapper IS_VALUE_MODE = new CallbackMapper(1, 18);
    public static final CallbackMapper IS_LINK_TARGET = new CallbackMapper(1, 19);
    public static final CallbackMapper OVERFLOW_MODE_PARSER = new CallbackMapper(1, 20);
    public static final CallbackMapper OVERFLOW_MODE_NAME = new CallbackMapper(1, 21);
    public static final CallbackMapper IS_OVERFLOW_MODE = new CallbackMapper(1, 22);
    public static final CallbackMapper HTTP_METHOD_PARSER = new CallbackMapper(1, 23);
    public static final CallbackMapper HTTP_METHOD_NAME = new CallbackMapper(1, 24);
    public static final CallbackMapper IS_HTTP_METHOD = new CallbackMapper(1, 25);
    public static final CallbackMapper TIMER_ACTION_PARSER = new CallbackMapper(1, 26);
    public static final CallbackMapper TIMER_ACTION_NAME = new CallbackMapper(1, 27);
    public static final CallbackMapper IS_TIMER_ACTION = new CallbackMapper(1, 28);
    public static final CallbackMapper COMMAND_TYPE_PARSER = new CallbackMapper(1, 29);
    /**
     * Chooses the branch in invoke; any id outside 0 to 28 falls to the default branch, which is
     * the command type parser used by id 29.
     */
    public final int classId;

    public CallbackMapper(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unit is the result of every side-effect branch, so callers of the Function1 get a
        // non-null value even when nothing is computed.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            // Ids 0 to 6 each cast the argument to AdProcessCallback, so passing any other type
            // throws ClassCastException before the callback runs.
            case 0:
                ((AdProcessCallback) obj).processClosed();
                return unit;
            case 1:
                AdProcessCallback Callback = (AdProcessCallback) obj;
                Callback.processDestroy();
                return unit;
            case 2:
                ((AdProcessCallback) obj).processExpired();
                return unit;
            case 3:
                ((AdProcessCallback) obj).processFillAd();
                return unit;
            case 4:
                ((AdProcessCallback) obj).processFinished();
                return unit;
            case 5:
                ((AdProcessCallback) obj).processLoadSuccess();
                return unit;
            case 6:
                ((AdProcessCallback) obj).processShown();
                return unit;
            case 7:
                // Builds {"algorithm": {"name", "weight", "threshold"}, "result", "duration"},
                // with the algorithm settings nested as a struct value inside the outer struct.
                AlgorithmResult result = (AlgorithmResult) obj;
                AlgorithmConfig config = result.config;
                Struct.Builder algorithmBuilder = Struct.newBuilder();
                String name = config.algorithm.name;
                Value.Builder nameBuilder = Value.newBuilder().setStringValue(name);
                Value nameValue = nameBuilder.build();
                algorithmBuilder.putFields("name", nameValue);
                CrashReporter.putNumber(algorithmBuilder, "weight", config.weight);
                CrashReporter.putNumber(algorithmBuilder, "threshold", config.threshold);
                Struct algorithm = algorithmBuilder.build();
                Struct.Builder resultBuilder = Struct.newBuilder();
                Value.Builder algorithmValueBuilder = Value.newBuilder().setStructValue(algorithm);
                Value algorithmValue = algorithmValueBuilder.build();
                resultBuilder.putFields("algorithm", algorithmValue);
                // A boolean is stored as a number: passed true gives "result": 1, and false gives
                // 0.
                CrashReporter.putNumber(resultBuilder, "result", result.passed ? 1 : 0);
                CrashReporter.putNumber(resultBuilder, "duration", result.duration);
                // The outer builder, not a built Struct, is handed to setStructValue, and the
                // whole struct is returned wrapped in a Value.
                Value.Builder resultValueBuilder = Value.newBuilder().setStructValue(resultBuilder);
                Value resultValue = resultValueBuilder.build();
                return resultValue;
            case 8:
                // The placement scope is only cast, so a wrong type still fails, and Unit is
                // returned without placing anything.
                Placeable.PlacementScope PlacementScope = (Placeable.PlacementScope) obj;
                return unit;
            case 9:
                // Identity mapping: returns the argument unchanged, only checked to be an Element.
                return (Element) obj;
            case 10:
                // Intrinsics.areEqual is null-safe, so a null string matches no option and the
                // parser returns null; matching is exact and case-sensitive, so "Merge" also
                // yields null.
                if (Intrinsics.areEqual((String) obj, "default")) {
                    return MergeMode.DEFAULT;
                }
                if (Intrinsics.areEqual((String) obj, "merge")) {
                    return MergeMode.MERGE;
                }
                if (Intrinsics.areEqual((String) obj, "exclude")) {
                    return MergeMode.EXCLUDE;
                }
                return null;
            case 11:
                // Inverse of the parser at id 10; a null argument throws NullPointerException when
                // the value field is read.
                return ((MergeMode) obj).value;
            case 12:
                // The checks run in order and the first exact match wins; any other string, such
                // as "Button", falls through to null.
                if (Intrinsics.areEqual((String) obj, "none")) {
                    return ElementRole.NONE;
                }
                if (Intrinsics.areEqual((String) obj, "button")) {
                    return ElementRole.BUTTON;
                }
                if (Intrinsics.areEqual((String) obj, "image")) {
                    return ElementRole.IMAGE;
                }
                if (Intrinsics.areEqual((String) obj, "text")) {
                    return ElementRole.TEXT;
                }
                if (Intrinsics.areEqual((String) obj, "edit_text")) {
                    return ElementRole.EDIT_TEXT;
                }
                if (Intrinsics.areEqual((String) obj, "header")) {
                    return ElementRole.HEADER;
                }
                if (Intrinsics.areEqual((String) obj, "tab_bar")) {
                    return ElementRole.TAB_BAR;
                }
                if (Intrinsics.areEqual((String) obj, "list")) {
                    return ElementRole.LIST;
                }
                if (Intrinsics.areEqual((String) obj, "select")) {
                    return ElementRole.SELECT;
                }
                if (Intrinsics.areEqual((String) obj, "checkbox")) {
                    return ElementRole.CHECKBOX;
                }
                if (Intrinsics.areEqual((String) obj, "radio")) {
                    return ElementRole.RADIO;
                }
                if (Intrinsics.areEqual((String) obj, "auto")) {
                    return ElementRole.AUTO;
                }
                return null;
            case 13:
                return ((ElementRole) obj).value;
            case 14:
                // instanceof is false for null, so this and the other type checks return false for
                // a null argument, never throwing.
                return obj instanceof MergeMode;
            case 15:
                // Only the two link target names with a leading underscore are recognised; "self"
                // without it returns null.
                if (Intrinsics.areEqual((String) obj, "_self")) {
                    return LinkTarget.SELF;
                }
                if (Intrinsics.areEqual((String) obj, "_blank")) {
                    return LinkTarget.BLANK;
                }
                return null;
            case 16:
                return ((LinkTarget) obj).value;
            case 17:
                return obj instanceof ValueKind;
            case 18:
                return obj instanceof ValueMode;
            case 19:
                return obj instanceof LinkTarget;
            case 20:
                // Two overflow modes are known; unknown names give null, leaving the caller to
                // choose a fallback.
                if (Intrinsics.areEqual((String) obj, "clamp")) {
                    return OverflowMode.CLAMP;
                }
                if (Intrinsics.areEqual((String) obj, "ring")) {
                    return OverflowMode.RING;
                }
                return null;
            case 21:
                return ((OverflowMode) obj).value;
            case 22:
                return obj instanceof OverflowMode;
            case 23:
                // Method names are matched in lower case only, so "GET" returns null.
                if (Intrinsics.areEqual((String) obj, "get")) {
                    return HttpMethod.GET;
                }
                if (Intrinsics.areEqual((String) obj, "post")) {
                    return HttpMethod.POST;
                }
                if (Intrinsics.areEqual((String) obj, "put")) {
                    return HttpMethod.PUT;
                }
                if (Intrinsics.areEqual((String) obj, "patch")) {
                    return HttpMethod.PATCH;
                }
                if (Intrinsics.areEqual((String) obj, "delete")) {
                    return HttpMethod.DELETE;
                }
                if (Intrinsics.areEqual((String) obj, "head")) {
                    return HttpMethod.HEAD;
                }
                if (Intrinsics.areEqual((String) obj, "options")) {
                    return HttpMethod.OPTIONS;
                }
                return null;
            case 24:
                return ((HttpMethod) obj).value;
            case 25:
                return obj instanceof HttpMethod;
            case 26:
                // "start" and "pause" here map to TimerAction, while the default branch maps the
                // same strings to CommandType; the classId alone decides which enum is returned.
                if (Intrinsics.areEqual((String) obj, "start")) {
                    return TimerAction.START;
                }
                if (Intrinsics.areEqual((String) obj, "stop")) {
                    return TimerAction.STOP;
                }
                if (Intrinsics.areEqual((String) obj, "pause")) {
                    return TimerAction.PAUSE;
                }
                if (Intrinsics.areEqual((String) obj, "resume")) {
                    return TimerAction.RESUME;
                }
                if (Intrinsics.areEqual((String) obj, "cancel")) {
                    return TimerAction.CANCEL;
                }
                if (Intrinsics.areEqual((String) obj, "reset")) {
                    return TimerAction.RESET;
                }
                return null;
            case 27:
                return ((TimerAction) obj).value;
            case 28:
                return obj instanceof TimerAction;
            default:
                // Reached for classId 29 and for any id not listed above; it recognises only
                // "start" and "pause".
                if (Intrinsics.areEqual((String) obj, "start")) {
                    return CommandType.START;
                }
                if (Intrinsics.areEqual((String) obj, "pause")) {
                    return CommandType.PAUSE;
                }
                return null;
        }
    }
}
