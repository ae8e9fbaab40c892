/*
 * Runs an image decoder over a bitmap as a task, timing the decode and reporting the result to a
 * callback.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDecodeTask extends BaseTask {
  public final Bitmap bitmap;
  public final ImageDecoder decoder;
  public final BitmapCallback callback;

  @Override
  public final void execute() {
    long imageDecodingStamp = System.currentTimeMillis();
    Bitmap bitmap = this.bitmap;
    ImageDecoder decoder = this.decoder;
    decoder.getClass();
    Boolean isValid = null;
    // Any throwable from decode leaves isValid null, so the callback then receives null instead of
    // a result.
    try {
      isValid = decoder.decode(bitmap);
    } catch (Throwable ex) {
    }
    BitmapCallback callback = this.callback;
    if (isValid != null) {
      // Elapsed time counts from before decoding in milliseconds; a stamp of 1000 and a finish at
      // 1040 report 40.
      callback.invoke(this, new DecodeResult(isValid, decoder.source, System.currentTimeMillis() - imageDecodingStamp));
    } else {
      callback.invoke(this, null);
    }
  }

  public BitmapDecodeTask(ImageDecoder decoder, Bitmap bitmap, BitmapCallback callback) {
    super(0);
    decoder.getClass();
    this.decoder = decoder;
    this.bitmap = bitmap;
    this.callback = callback;
  }
}
