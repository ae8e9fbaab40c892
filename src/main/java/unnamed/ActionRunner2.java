/*
 * Runnable that, when run, hands the stored target to one of four static methods on Za, picked by
 * kind.
 */
package unnamed;

import com.ironsource.Za;

public final class ActionRunner2 implements Runnable {
    public final int kind_;
    public final Za target_;
    
    public ActionRunner2(Za target, int kind) {  
       kind_ = kind;
      target_ = target;
    }
    @Override
    public final void run() {
      switch (kind_) {
            case 0: {
         Za.j(target_);
         break;
          }
            case 1: {
         Za.q(target_);
         break;
          }
            case 2: {
         Za.n(target_);
         break;
          }
          // Every kind other than 0, 1 and 2, negatives included, ends up here.
          default: {
         Za.f(target_);
         break;
          }
      }
    }
    
  
}
