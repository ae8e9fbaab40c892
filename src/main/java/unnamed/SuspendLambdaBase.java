/*
 * Base for suspend lambdas that reports the fixed arity given to its constructor. While
 * getCompletion() is null it renders itself through pl5.a.renderLambdaToString instead of the
 * superclass's toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public abstract class SuspendLambdaBase extends li0 implements w03 {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        return this.getCompletion() == null
                ? pl5.a.renderLambdaToString(this)
                : super.toString();
    }
}
