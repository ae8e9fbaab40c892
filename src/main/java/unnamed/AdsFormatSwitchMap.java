/*
 * Maps each AdsFormat constant's ordinal to a fixed case number from 1 to 10, so a switch can
 * branch on these numbers instead of on ordinals that may differ in the loaded enum.
 */
package unnamed;

import io.bidmachine.AdsFormat;

public abstract class AdsFormatSwitchMap {
  /**
   * Sized from the enum when the class loads; any slot not assigned below stays 0.
   */
  public static final int[] $SwitchMap$io$bidmachine$AdsFormat = new int[AdsFormat.values().length];

  static {
    // Each assignment has its own try block, so a constant missing from the loaded AdsFormat,
    // which raises NoSuchFieldError, leaves only that slot at 0 and the remaining slots still get
    // filled.
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_320x50.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_728x90.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Banner_300x250.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Interstitial.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.InterstitialStatic.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.InterstitialVideo.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.Rewarded.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.RewardedStatic.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$io$bidmachine$AdsFormat[AdsFormat.RewardedVideo.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
  }
}
