/*
 * Packs seven unrelated callbacks into one Function1, with index choosing the branch invoke runs
 * and captured and payload holding its inputs. The branches shorten or join strings, run a failure
 * handler under a lock, detach a layout listener, drain replay segments, filter rrweb events by
 * time, finish a segment, and paint mask rectangles for view-hierarchy nodes onto a canvas. Any
 * throwable, checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplayLambda extends ViewModelLambdaBase implements Function1 {
    public final int index;
    public final Object captured;
    public final Object payload;

    public ReplayLambda(int index, Object captured, Object payload) {
        super(1);
        this.index = index;
        this.captured = captured;
        this.payload = payload;
    }

    /**
     * Always selects the mask-painting branch, holding the recorder and the canvas to draw on.
     */
    public ReplayLambda(io.sentry.android.replay.screenshot.f recorder, ArrayList list, Canvas canvas) {
        super(1);
        this.index = 6;
        this.captured = recorder;
        this.payload = canvas;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.index) {
                case 0: {
                    int maxLength = ((Number) o).intValue();
                    String prefix = (String) this.payload;
                    String value = (String) this.captured;
                    String result;
                    if (maxLength == 0) {
                        result = "";
                    } else if (maxLength < TextLengths.sum(value.length(), 1, prefix)) {
                        // Works on the reversed value so that the characters StringSlices.take
                        // keeps, at most maxLength of them, come from the value's end; reversing
                        // again restores their order.
                        String reversed = new StringBuilder((CharSequence) value).reverse().toString();
                        String head = StringSlices.take(Math.min(maxLength, value.length()), reversed);
                        result = new StringBuilder((CharSequence) head).reverse().toString();
                    } else {
                        // Otherwise the result is prefix, colon and value, e.g. "p" and "abc" give
                        // "p:abc".
                        result = StringConcat.concat(prefix, ":", value);
                    }
                    return result;
                }
                case 1: {
                    SharedState state = (SharedState) this.captured;
                    FailureHandler handler = (FailureHandler) this.payload;
                    // Holding the state's monitor keeps onFailure from running alongside other
                    // code synchronized on the same object.
                    synchronized (state) {
                        handler.onFailure();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ((View) this.captured).removeOnLayoutChangeListener((LayoutListener) this.payload);
                    return Unit.INSTANCE;
                }
                case 3: {
                    io.sentry.android.replay.capture.j segment = (io.sentry.android.replay.capture.j) o;
                    io.sentry.android.replay.capture.e strategy = (io.sentry.android.replay.capture.e) this.captured;
                    ArrayList pending = strategy.v_3;
                    io.sentry.f1 scopes = strategy.s;
                    // Drains strategy.v_3 from its front, handing each entry to h.a with the
                    // strategy's s.
                    io.sentry.android.replay.capture.h created = (io.sentry.android.replay.capture.h) ListUtils.removeFirstOrNull(pending);
                    while (created != null) {
                        io.sentry.android.replay.capture.h.a(created, scopes);
                        created = (io.sentry.android.replay.capture.h) ListUtils.removeFirstOrNull(pending);
                        // The pause follows every entry, the last included, so three pending
                        // entries add about 300 ms; an InterruptedException leaves through
                        // sneakyThrow.
                        Thread.sleep(100L);
                    }
                    // Only after the backlog is drained is the argument itself handed to h.a, and
                    // its a.v date passed to the callback.
                    if (segment instanceof io.sentry.android.replay.capture.h) {
                        io.sentry.android.replay.capture.h current = (io.sentry.android.replay.capture.h) segment;
                        io.sentry.android.replay.capture.h.a(current, scopes);
                        DateCallback callback = (DateCallback) this.payload;
                        Date timestamp = current.a.v;
                        timestamp.getClass();
                        callback.invoke(timestamp);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    io.sentry.rrweb.b event = (io.sentry.rrweb.b) o;
                    // Keeps events whose c_3 is at or after the captured date's millisecond time:
                    // with 1000, an event at 999 is dropped and one at 1000 is added.
                    if (event.c_3 >= ((Date) this.captured).getTime()) {
                        ((ArrayList) this.payload).add(event);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    io.sentry.android.replay.capture.j segment = (io.sentry.android.replay.capture.j) o;
                    io.sentry.android.replay.capture.l strategy = (io.sentry.android.replay.capture.l) this.captured;
                    // Any other segment type skips h.a, but l(-1) and the c.a call on the file
                    // still run.
                    if (segment instanceof io.sentry.android.replay.capture.h) {
                        io.sentry.android.replay.capture.h.a((io.sentry.android.replay.capture.h) segment, strategy.s);
                    }
                    strategy.l(-1);
                    io.sentry.util.c.a((File) this.payload);
                    return Unit.INSTANCE;
                }
                default: {
                    io.sentry.android.replay.viewhierarchy.f node = (io.sentry.android.replay.viewhierarchy.f) o;
                    io.sentry.android.replay.screenshot.f recorder = (io.sentry.android.replay.screenshot.f) this.captured;
                    Lazy paint = recorder.k;
                    Lazy pixelBitmap = recorder.f;
                    // Nodes failing these checks paint nothing yet still return TRUE; only a null
                    // e returns FALSE.
                    if (node.d && node.a > 0 && node.b > 0) {
                        Rect visibleRect = node.e;
                        if (visibleRect == null) {
                            return Boolean.FALSE;
                        }
                        // opaque black
                        int color = -16777216;
                        Pair pair;
                        if (node instanceof io.sentry.android.replay.viewhierarchy.d) {
                            List rects = CollectionUtils2.listOf(visibleRect);
                            Bitmap screenshot = recorder.g;
                            Rect bounds = node.e;
                            // Sampling is skipped while recorder.m is set or either bitmap is
                            // recycled, and the color stays opaque black.
                            if (!recorder.m.get() && !screenshot.isRecycled() && !((Bitmap) pixelBitmap.getValue()).isRecycled()) {
                                // scale the view's area down to a single pixel to get its dominant color
                                Rect rect = new Rect(bounds);
                                RectF scaled = new RectF(rect);
                                ((Matrix) recorder.i.getValue()).mapRect(scaled);
                                scaled.round(rect);
                                ((Canvas) recorder.h.getValue()).drawBitmap(screenshot, rect, new Rect(0, 0, 1, 1), null);
                                color = ((Bitmap) pixelBitmap.getValue()).getPixel(0, 0);
                            }
                            pair = new Pair(rects, color);
                        } else if (node instanceof io.sentry.android.replay.viewhierarchy.e) {
                            io.sentry.android.replay.viewhierarchy.e textNode = (io.sentry.android.replay.viewhierarchy.e) node;
                            io.sentry.android.replay.util.j layout = textNode.g;
                            Integer textColor;
                            // Takes the layout's c() color when there is a layout and it is
                            // non-null, else the node's h, else black.
                            if (layout != null && (textColor = layout.c()) != null || (textColor = textNode.h) != null) {
                                color = textColor;
                            }
                            Rect bounds = node.e;
                            int paddingLeft = textNode.i;
                            int paddingTop = textNode.j;
                            bounds.getClass();
                            List rects;
                            if (layout == null) {
                                rects = CollectionUtils2.listOf(bounds);
                            } else {
                                // one rectangle per text line
                                ArrayList lineRects = new ArrayList<>();
                                int lineCount = layout.getLineCount();
                                for (int line = 0; line < lineCount; line++) {
                                    int left = (int) layout.a(line, layout.getLineStart(line));
                                    int ellipsisCount = layout.e(line);
                                    int lineEnd = layout.d(line);
                                    // Passes lineEnd minus ellipsisCount, plus 1 when
                                    // ellipsisCount is positive, to a(): lineEnd 30 and
                                    // ellipsisCount 5 pass 26.
                                    int right = (int) layout.a(line, lineEnd - ellipsisCount + (ellipsisCount > 0 ? 1 : 0));
                                    // A 0 result with lineEnd above 0 is retried at lineEnd - 1,
                                    // with 1 added to the new result.
                                    if (right == 0 && lineEnd > 0) {
                                        lineEnd--;
                                        right = (int) layout.a(line, lineEnd) + 1;
                                    }
                                    int lineTop = layout.getLineTop(line);
                                    int lineBottom = layout.getLineBottom(line);
                                    Rect rect = new Rect();
                                    // Shifts line coordinates by bounds and padding: bounds.left
                                    // 100, padding 8, left 4 and right 54 give a rectangle from
                                    // 112 to 162.
                                    rect.left = bounds.left + paddingLeft + left;
                                    rect.right = right - left + rect.left;
                                    // The same for the top: bounds.top 200, padding 6, line top 0
                                    // and line bottom 20 give 206 to 226.
                                    rect.top = bounds.top + paddingTop + lineTop;
                                    rect.bottom = lineBottom - lineTop + rect.top;
                                    lineRects.add(rect);
                                }
                                rects = lineRects;
                            }
                            pair = new Pair(rects, color);
                        } else {
                            List rects = CollectionUtils2.listOf(visibleRect);
                            pair = new Pair(rects, -16777216);
                        }
                        List rectList = (List) pair.getFirst();
                        int fillColor = ((Number) pair.getSecond()).intValue();
                        ((Paint) paint.getValue()).setColor(fillColor);
                        Canvas canvas = (Canvas) this.payload;
                        for (Rect rect : (Iterable<Rect>) rectList) {
                            canvas.drawRoundRect(new RectF(rect), 10.0F, 10.0F, (Paint) paint.getValue());
                        }
                        recorder.b.getReplayController();
                    }
                    return Boolean.TRUE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass as unchecked; it never returns, and
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
