/*
 * Runs one function block as a suspendable step that is driven by label. The first resume invokes
 * the block with this runner as its argument. A second resume checks the value it received for
 * failure and returns it. Any later resume fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CoroutineBlockRunner extends SuspendLambdaBase {
    public final FunctionReference block;

    public CoroutineBlockRunner(FunctionReference functionReference) {
        super(EventBus.DEFAULT);
        this.block = functionReference;
    }

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            Assertions.fail("This coroutine had already completed");
            return null;
        } else {
            // label is advanced before the block runs, so a resume after the block suspends lands
            // in the label-1 branch.
            this.label = 1;
            ResultUtils.throwOnFailure(obj);
            Function1 function1 = this.block;
            AppContextProvider.checkArity(1, function1);
            return function1.invoke(this);
        }
    }
}
