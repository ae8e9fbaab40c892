/*
 * Suspension state for StateOwner.execute. Resuming stores the result, sets the sign bit of flags
 * and calls execute again with this object.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public int flags;
    /**
     * These public slots are not touched here; execute receives this object and may read or set
     * them.
     */
    public Object first;
    public Object second;
    public StreamHandle stream;
    public LinkedNode2 left;
    public LinkedNode2 right;
    public LinkedNode2 pending;
    public Object result;
    public final StateOwner owner;

    public StateMachineContinuation(StateOwner stateOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = stateOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
