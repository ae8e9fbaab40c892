/*
 * Adapts a MovableContent into a three-argument function: invoke casts the second argument to
 * Composer and the third to Integer, then kind 0 forwards to MovableContentKt.b and every other
 * kind to MovableContentKt.g, passing the stored content and the untouched first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;

public final class MovableContentLambda implements Function3 {
    public final int kind;
    public final MovableContent content;

    public MovableContentLambda(MovableContent movableContent, int kind) {
        this.kind = kind;
        this.content = movableContent;
    }

    @Override
    public final Object invoke(Object parameter, Object composerArg, Object changedArg) {
        int kind = this.kind;
        MovableContent movableContent = this.content;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (kind) {
            case 0:
                return MovableContentKt.b(movableContent, parameter, composer, intValue);
            default:
                return MovableContentKt.g(movableContent, parameter, composer, intValue);
        }
    }
}
