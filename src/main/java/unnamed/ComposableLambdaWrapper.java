/*
 * Packs a Compose call into a two-argument function that takes a Composer and an Integer, so it
 * can be invoked again later with stored arguments. The kind field picks the call. Kinds 0 and 1
 * re-run composable lambda implementations, and kinds 2 to 4 call CompositionLocalKt helpers with
 * stored provided values or a context plus the stored content. Any other kind calls b on the
 * stored target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Object target;
    public final Object content;
    public final int changed;

    /**
     * Arguments are taken as target, content, changed, then kind; the array constructor below
     * fixes kind to 1.
     */
    public ComposableLambdaWrapper(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.content = obj2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        int i2 = this.changed;
        Object obj4 = this.content;
        switch (i) {
            case 0:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) obj3, obj4, i2, (Composer) obj, (Integer) obj2);
            case 1:
                return ComposableLambdaNImpl.a((Object[]) obj3, i2, (ComposableLambdaNImpl) obj4, (Composer) obj, (Integer) obj2);
            case 2:
                return CompositionLocalKt.a((ProvidedValue) obj3, (Function2) obj4, i2, (Composer) obj, (Integer) obj2);
            case 3:
                return CompositionLocalKt.d((ProvidedValue[]) obj3, (Function2) obj4, i2, (Composer) obj, (Integer) obj2);
            case 4:
                return CompositionLocalKt.c((CompositionLocalContext) obj3, (Function2) obj4, i2, (Composer) obj, (Integer) obj2);
            // The Integer argument is only cast and checked with getClass, so null throws. The
            // stored flags are passed with bit 0 set, so 4 becomes 5.
            default:
                ((Integer) obj2).getClass();
                ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.a) obj3).b((Composer) obj, i2 | 1, (Function2) obj4);
                return Unit.INSTANCE;
        }
    }

    public ComposableLambdaWrapper(Object[] objArr, int i, ComposableLambdaNImpl composableLambdaNImpl) {
        this.kind = 1;
        this.target = objArr;
        this.changed = i;
        this.content = composableLambdaNImpl;
    }
}
