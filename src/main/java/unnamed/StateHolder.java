/*
 * Collects static helpers that other code calls directly, plus two abstract lookups that
 * subclasses supply. Every log call holds logLock while formatLogMessage turns an optional
 * throwable into an indented trace. Other helpers validate arguments and ranges, cast
 * serialization encoders and decoders to their JSON forms, and parse MIME type strings into a
 * type, a subtype and a flat parameter list. The coroutine helpers resume continuations either
 * inline on the thread's event loop or through their dispatcher, wrapping dispatcher failures in
 * DispatchException.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import io.bidmachine.media3.common.ParserException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.Job;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class StateHolder {
    public static final MarkerSymbol undefinedMarker = new MarkerSymbol("UNDEFINED", 5);
    
    public static final MarkerSymbol reusableClaimedMarker = new MarkerSymbol("REUSABLE_CLAIMED", 5);
    
    public static WeakReference weakReference;
    /**
     * Monitor shared by every log method and by formatLogMessage; Java monitors are reentrant, so
     * formatLogMessage can lock it again while a log method already holds it.
     */
    public static final Object logLock = new Object();
    
    /**
     * Forwards to the subclass's readValue, so the result depends entirely on the concrete holder.
     */
    public static Object getValue(StateHolder holder, String key) {
      return holder.readValue(key);
   }

    public static void logWarning(String tag, String message) {
    synchronized (logLock) {
      Log.w(tag, formatLogMessage(message, null));
    }
  }

    public static void logWarningWithThrowable(String tag, String message, Throwable throwable) {
    synchronized (logLock) {
      Log.w(tag, formatLogMessage(message, throwable));
    }
  }

    /**
     * With a null throwable the message comes back unchanged. Otherwise an UnknownHostException
     * anywhere in the cause chain replaces the whole trace with a one-line note; if there is none,
     * the full stack trace is trimmed and tabs become four spaces. The trace then follows on a new
     * line, each line indented two spaces, with a trailing newline: message Load failed and trace
     * A\n\tat B give Load failed\n  A\n      at B\n.
     */
    public static String formatLogMessage(String message, Throwable throwable) {
    String stackTraceInfo = null;
    if (throwable != null) {
      synchronized (logLock) {
        Throwable currentThrowable = throwable;
        while (currentThrowable != null) {
          if (currentThrowable instanceof UnknownHostException) {
            stackTraceInfo = "UnknownHostException (no network)";
            break;
          }
          currentThrowable = currentThrowable.getCause();
        }
        if (stackTraceInfo == null) {
          stackTraceInfo = Log.getStackTraceString(throwable).trim().replace("\t", "    ");
        }
      }
    }
    return (!TextUtils.isEmpty(stackTraceInfo)) ? TextKt.startBuilder(message, "\n  ").append(stackTraceInfo.replace("\n", "\n  ")).append('\n').toString() : message;
  }

    /**
     * Returns false at the first differing byte and true for a length of zero. Null arrays fail in
     * the getClass calls, and ranges past either array end throw ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(byte[] bytes, int offset, byte[] otherBytes, int otherOffset, int length) {
    bytes.getClass();
    otherBytes.getClass();
    for (int i = 0; i < length; i++) {
      if (bytes[i + offset] != otherBytes[i + otherOffset]) {
        return false;
      }
    }
    return true;
  }

    /**
     * Returns the decoder itself when it is already a JsonFormatDecoder. Any other type is
     * reported through Assertions.throwIllegalStateMessage, with a message ending in its class
     * name.
     */
    public static final JsonFormatDecoder asJsonDecoder(Decoder decoder) {
    decoder.getClass();
    JsonFormatDecoder jsonDecoder = (decoder instanceof JsonFormatDecoder) ? (JsonFormatDecoder) decoder : null;
    if (jsonDecoder != null) {
      return jsonDecoder;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("This serializer can be used only with Json format.");
    sb.append("Expected Decoder to be JsonDecoder, got ");
    ReflectionAccess reflection = ReflectionAccess.instance;
    Class cls = decoder.getClass();
    Assertions.throwIllegalStateMessage(StringUtils.appendClassName(reflection, cls, sb));
    return null;
  }

    /**
     * Encoder counterpart of asJsonDecoder, with the same pass-through and error path.
     */
    public static final JsonFormatEncoder asJsonEncoder(Encoder encoder) {
    encoder.getClass();
    JsonFormatEncoder jsonEncoder = (encoder instanceof JsonFormatEncoder) ? (JsonFormatEncoder) encoder : null;
    if (jsonEncoder != null) {
      return jsonEncoder;
    }
    StringBuilder sb = new StringBuilder();
    sb.append("This serializer can be used only with Json format.");
    sb.append("Expected Encoder to be JsonEncoder, got ");
    ReflectionAccess reflection = ReflectionAccess.instance;
    Class cls = encoder.getClass();
    Assertions.throwIllegalStateMessage(StringUtils.appendClassName(reflection, cls, sb));
    return null;
  }

    public static void checkParserCondition(boolean condition, String message) throws ParserException {
    if (!condition) {
      throw ParserException.a(null, message);
    }
  }

    /**
     * OR-ing offset and length sets the sign bit if either is negative. Comparing size - offset
     * with length avoids the overflow that offset + length could hit. Example: size 10, offset 4,
     * length 7 fails because 10 - 4 = 6 < 7, while length 6 passes.
     */
    public static final void checkRange(long size, long offset, long length) {
    if ((offset | length) < 0 || offset > size || size - offset < length) {
      DispatchHelper.throwByteCountError(StringFormatter.concatLong(size, "size=", " offset="), offset, length);
      return;
    }
  }

    public static final void checkSizeAndStep(int size, int step) {
    boolean isValid = size > 0 && step > 0;
    String message;
    
    if (!(isValid)) {
      // The message names only size when both values are equal: 0 and 0 give size 0 must be
      // greater than zero., while 0 and 3 name both values.
      if (size != step) {
        message = MessageFormatter.concatInts(size, step, "Both size ", " and step ", " must be greater than zero.");
      } else {
        message = MessageFormatter.concatInt(size, "size ", " must be greater than zero.");
      }
      MediaHelpers.throwIllegalArgument(message);
      return;
    }
  }

    /**
     * Null is a no-op and an IOException from close is swallowed; any other exception still
     * propagates.
     */
    public static void closeQuietly(Closeable2 closeable) {
    if (closeable != null) {
      try {
        closeable.close();
        return;
      } catch (IOException ignored) {
                 return;
      }
    }
    
  }

    public static void logDebug(String tag, String message) {
    synchronized (logLock) {
      Log.d(tag, formatLogMessage(message, null));
    }
  }

    public static void logError(String tag, String message) {
    synchronized (logLock) {
      Log.e(tag, formatLogMessage(message, null));
    }
  }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
    synchronized (logLock) {
      Log.e(tag, formatLogMessage(message, throwable));
    }
  }

    /**
     * The type pattern must match at the very start of the string. Type and subtype are
     * lower-cased with Locale.US, so the result does not depend on the device locale. Parameters
     * are then matched one after another from where the previous match ended, and are stored flat
     * as name, value, name, value. Text the parameter pattern cannot match at the current position
     * throws IllegalArgumentException, as does a string with no leading type match.
     */
    public static MimeType parseMimeType(String contentType) {
    contentType.getClass();
    Pattern mimeTypeRegex = MimeType.typePattern;
    Matcher typeMatcher = mimeTypeRegex.matcher(contentType);
    
    if (typeMatcher.lookingAt()) {
      String type = typeMatcher.group(1);
      type.getClass();
      Locale locale = Locale.US;
      String lowerType = StringUtils.lowerCase(locale, type, locale);
      
      String subtype = typeMatcher.group(2);
      subtype.getClass();
      Locale locale2 = Locale.US;
      String lowerSubtype = subtype.toLowerCase(locale2);
      lowerSubtype.getClass();
      
      ArrayList parameters = new ArrayList();
      Matcher paramMatcher = MimeType.parameterPattern.matcher(contentType);
      int index = typeMatcher.end();
      
      while (index < contentType.length()) {
        paramMatcher.region(index, contentType.length());
        if (!paramMatcher.lookingAt()) {
          throw new IllegalArgumentException(("Parameter is not formatted correctly: \"" + contentType.substring(index) + "\" for: \"" + contentType + "\"").toString());
        } else {
          String attribute = paramMatcher.group(1);
          // A match without an attribute group still advances the index but adds nothing.
          if (attribute == null) {
            index = paramMatcher.end();
            continue;
          } else {
            String value = paramMatcher.group(2);
            if (value == null) {
              value = paramMatcher.group(3);
            } else if (StringHelpers.startsWith(value, "\'", false) && StringHelpers.endsWith(value, "\'", false) && value.length() > 2) {
              value = TextKt.trimEnds(1, 1, value);
            }

            parameters.add(attribute);
            parameters.add(value);
            index = paramMatcher.end();
          }
        }
      }
      
      return new MimeType(
        contentType,
        lowerType,
        lowerSubtype,
        (String[]) parameters.toArray(new String[0])
      );
    } else {
      MediaHelpers.throwIllegalArgument(JsonUtils.concatWithChar('\"', "No subtype found for: \"", contentType));
      return null;
    }
  }

    /**
     * Each of the three cases in DisplayModeMap selects its own string resource, which is resolved
     * through the given Context. Any other ordinal ends in throwNoWhenMatched.
     */
    public static final String getLocalizedLabel(HelpType view, Context label) {
    view.getClass();
    label.getClass();

    int labelResId;
    switch (DisplayModeMap.$EnumSwitchMapping$0[view.ordinal()]) {
      case 1:
        labelResId = 2131952016;
        break;
      case 2:
        labelResId = 2131952017;
        break;
      case 3:
        labelResId = 2131952018;
        break;
      default:
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    String text = label.getString(labelResId);
    text.getClass();
    return text;
  }

    public static void logInfo(String tag, String message) {
    synchronized (logLock) {
      Log.i(tag, formatLogMessage(message, null));
    }
  }

    public static final boolean isRtlLayout() {
    Locale locale = Locale.getDefault();
    locale.getClass();
    int direction = TextUtils.getLayoutDirectionFromLocale(locale);
    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so this is true for right-to-left default
    // locales.
    return direction == 1;
  }

    public static boolean isNotClassFile(Path2 filePath) {
    return !StringHelpers.endsWith(filePath.getName(), ".class", true);
  }

    /**
     * Only parse failures become null; a null contentType still throws from the getClass check.
     */
    public static MimeType parseMimeTypeOrNull(String contentType) {
    contentType.getClass();
    try {
      return parseMimeType(contentType);
    } catch (IllegalArgumentException ignored) {
      return null;
    }
  }

    /**
     * A plain continuation is resumed directly. For a SuspendContinuation, a failed result is
     * first wrapped in CompletedWithError. The continuation is then either handed to its
     * dispatcher as a Runnable, with that state stored for the run to use, or resumed inline on
     * the current thread's event loop.
     */
    public static final void resumeWithDispatch(Object value, Continuation continuation) {
    if (continuation instanceof SuspendContinuation) {
      SuspendContinuation dispatched = (SuspendContinuation) continuation;
      CoroutineDispatcher dispatcher = dispatched.dispatcher;
      Continuation delegate = dispatched.continuation;
      Throwable throwable = ResultUnwrapper.exceptionOf(value);
      Object result = null;

      if (throwable == null) {
        result = value;
      } else {
        result = new CompletedWithError(throwable, false);
      }

      if (safeIsDispatchNeeded(dispatcher, delegate.getContext())) {
        dispatched.pendingState = result;
        dispatched.resumeMode = 1;
        safeDispatch(dispatcher, delegate.getContext(), dispatched);
        return;
      }

      LimitedDispatcherBase limited = EventLoopHolder.current();
      // 4294967296 is 2^32; at or above it, the loop already has such work running, so the resume
      // is queued locally instead of nesting deeper on the stack.
      if (limited.activeCount >= 4294967296L) {
        dispatched.pendingState = result;
        dispatched.resumeMode = 1;
        limited.enqueueLocal(dispatched);
        return;
      }

      // The count raised here is lowered exactly once on each exit: at the end, or before
      // rethrowing when handleFailure itself throws.
      limited.incrementCount(true);
      try {
        Job job = (Job) delegate.getContext().get(PluginStrategy.jobKey);
        // An inactive job means the continuation receives a failure taken from the job instead of
        // the value.
        if (job == null || job.isActive()) {
          CoroutineContext context = delegate.getContext();
          Object updated = dispatched.contextElement;
          Object oldValue = ThreadContext.updateContext(context, updated);
          ScopedCoroutine scopedCoroutine = null;

          if (oldValue != ThreadContext.noThreadElements) {
            scopedCoroutine = RegexUtils.scopedCoroutineFor(delegate, context, oldValue);
          }

          try {
            delegate.resumeWith(value);
          } finally {
            // The old context is restored unless a scoped coroutine exists and reports through
            // isContextRestored that it has not restored it.
            if (scopedCoroutine == null || scopedCoroutine.isContextRestored()) {
              ThreadContext.restoreContext(context, oldValue);
            }
          }
        } else {
          dispatched.resumeWith(ResultUtils.failure(job.z()));
        }

        // Drains tasks queued on this thread's loop, including resumes deferred by the threshold
        // check, before the count drops.
        while (limited.runLocalTask()) {}
      } catch (Throwable error) {
        try {
          dispatched.handleFailure(error);
        } catch (Throwable innerError) {
          limited.decrementCount(true);
          throw innerError;
        }
      }

      limited.decrementCount(true);
      return;
    } else {
      continuation.resumeWith(value);
    }
  }

    public static final int swapEndian(int value) {
    // Reverses byte order; the variable named sign is simply the lowest byte. Example: 0x12345678
    // becomes 0x78563412.
    int sign = value & 0xFF;
    int highByte = (value & 0xFF000000) >>> 24;
    int midHighByte = (value & 0x00FF0000) >>> 8;
    int midLowByte = value & 0x0000FF00;
    return (midLowByte << 8) | highByte | midHighByte | (sign << 24);
  }

    public static final void safeDispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable runnable) {
    try {
      // The inner catch wraps any dispatcher failure in DispatchException; the outer catch
      // rethrows that unchecked through rethrowUnchecked.
      try {
        dispatcher.dispatch(context, runnable);
        return;
      } catch (Throwable t) {
        throw new DispatchException(t, dispatcher, context);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

    public static final boolean safeIsDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
    try {
      try {
        return dispatcher.isDispatchNeeded(context);
      } catch (Throwable t) {
        throw new DispatchException(t, dispatcher, context);
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

    public static void setDebouncedClickListener(View view, View.OnClickListener listener, int flags) {
    // Bit 2 of flags selects 500, otherwise 2000 is passed as the delay: flags 3 gives 500, and
    // flags 1 gives 2000.
    boolean useDefaultDelay = (flags & 2) != 0;
    long delayToUse = useDefaultDelay ? 500L : 2000L;
    view.getClass();
    DebouncedClickListener debounced = new DebouncedClickListener(view, listener, delayToUse);
    view.setOnClickListener(debounced);
  }

    public static final void throwMissingFields(SerialDescriptor descriptor, int seen, int expectedMask) {
    descriptor.getClass();

    List fieldNames = new ArrayList();
    // Keeps the expected bits that were not seen. The loop walks all 32 bits from the lowest and
    // collects descriptor.f(i) for each set bit. Example: seen 0b101 and expected 0b111 leave
    // 0b010, so only index 1 is reported before the throw.
    int missing = ~seen & expectedMask;

    for (int i = 0; i < 32; i++) {
      if ((missing & 1) != 0) {
        fieldNames.add(descriptor.f(i));
      }
      missing >>>= 1;
    }

    throw new MissingFieldException(fieldNames, descriptor.h());
  }

    public static final String toHexString(int input) {
    // Zero is returned early because stripping leading zeros would otherwise leave an empty
    // string.
    if (input == 0) {
      return "0";
    }

    // Extract 8 nibbles (4 bits each) from the int
    char[] digits = HexChars.digits;
    // Each nibble is masked, so negative inputs keep all eight digits: -1 gives eight copies of
    // digits[15]. Example: 0x1A0 yields nibbles 0,0,0,0,0,1,A,0, and only the last three are kept.
    char char0 = digits[(input >> 28) & 0xF];
    char char1 = digits[(input >> 24) & 0xF];
    char char2 = digits[(input >> 20) & 0xF];
    char char3 = digits[(input >> 16) & 0xF];
    char char4 = digits[(input >> 12) & 0xF];
    char char5 = digits[(input >> 8) & 0xF];
    char char6 = digits[(input >> 4) & 0xF];
    char char7 = digits[input & 0xF];

    char[] hexChars = new char[] { char0, char1, char2, char3, char4, char5, char6, char7 };
    int start = 0;

    // Skip leading zeros
    while (start < hexChars.length && hexChars[start] == '0') {
      start++;
    }

    return StringHelpers.concatToString(hexChars, start, hexChars.length);
  }

    public abstract List selectMatching(List transformers, String mimeType);

    /**
     * Backs getValue; each concrete holder decides how a key maps to a value.
     */
    public abstract Object readValue(String key);

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable is thrown as is, checked or not. The
    // RuntimeException return type lets callers write throw rethrowUnchecked(...).
    throw (T) thrown;
  }
}
