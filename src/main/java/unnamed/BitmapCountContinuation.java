/*
 * Wraps one bitmap analysis as a one-argument suspend lambda. invoke builds a fresh copy bound to
 * the caller's continuation through create, then runs invokeSuspend. invokeSuspend rethrows a
 * failed incoming result and boxes the analyzer's integer for the bitmap within the given bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class BitmapCountContinuation extends SuspendLambdaBase implements Function1 {
    public final ImageLoadParams owner;
    public final Bitmap bitmap;
    public final Rect bounds;

    public BitmapCountContinuation(ImageLoadParams owner, Bitmap bitmap, Rect bounds, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.bitmap = bitmap;
        this.bounds = bounds;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new BitmapCountContinuation(this.owner, this.bitmap, this.bounds, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a new instance instead of reusing this one, so owner, bitmap and bounds
        // are shared but the continuation belongs to that call.
        return ((BitmapCountContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return new Integer(this.owner.analyzer.analyze(this.bitmap, this.bounds));
    }
}
