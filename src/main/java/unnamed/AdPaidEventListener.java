/*
 * Receives paid-ad revenue callbacks and reads each AdValue's micros, currency code and precision
 * type, but stores and forwards none of them.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdPaidEventListener implements OnPaidEventListener {
    @Override
    public final void onPaidEvent(AdValue adValue) {
        adValue.getValueMicros();
        adValue.getCurrencyCode();
        adValue.getPrecisionType();
    }
}
