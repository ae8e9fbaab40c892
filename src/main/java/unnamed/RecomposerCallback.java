/*
 * A Function0 that returns the result of one static Recomposer helper for the stored recomposer:
 * kind 0 uses e and any other kind uses a.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.jvm.functions.Function0;

public final class RecomposerCallback implements Function0 {

    public final int kind;

    public final Recomposer recomposer;

    public RecomposerCallback(Recomposer recomposer, int i) {
        this.kind = i;
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Recomposer.e(this.recomposer);
            default:
                return Recomposer.a(this.recomposer);
        }
    }
}
