/*
 * Adapts a binder and a fixed argument to the binding callback interface. Each onBind call is
 * forwarded to the binder with that stored argument, followed by the context and foreground state
 * it received.
 */
package unnamed;

public final class CallbackBinding implements BindingCallback {
    
    public final MultiSourceBinder owner;
    
    public final Object argument;
    
    public CallbackBinding(MultiSourceBinder owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }
    
    @Override
    public final void onBind(BindContext context, ForegroundState foregroundState) {
        owner.bind(argument, context, foregroundState);
    }
}
