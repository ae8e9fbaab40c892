/*
 * Continuation object for StateOwner.process. It keeps a state word, the last result and several
 * public slots, and on resumption it calls process again with itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionSuspendState extends Continuation2 {
   public int state;
   public StateOwner holder;
   public Object result;
   public Object key;
   public Object value;
   public Collection collection;
   public Object iterator;
   public List list;
   public final StateOwner owner;

   public CollectionSuspendState(StateOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of state before re-entering process, and passes null for both other
      // arguments.
      this.state |= 0x80000000;
      return this.owner.process(null, null, this);
   }
}
