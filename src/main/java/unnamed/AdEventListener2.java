/*
 * Callback interface: a dispatch with adjuster, session and config, plus a data trigger.
 */
package unnamed;

public interface AdEventListener2 {
   void onDispatch(PtsTimestampAdjuster adjuster, AdSession2 session, AdConfig config);

   void onTrigger(ParsableByteArray data);
}
