/*
 * Merges the plain, full-screen and rewarded listener callbacks into one interface to implement.
 */
package unnamed;

import io.bidmachine.AdFullScreenListener;
import io.bidmachine.AdListener;
import io.bidmachine.AdRewardedListener;

public interface BidMachineAdListener extends AdListener, AdFullScreenListener, AdRewardedListener {
}
