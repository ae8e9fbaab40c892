/*
 * Wraps a consumer and a mode so a repository call can run later as a Runnable: run passes the
 * consumer to the SDK repository's static n method when mode is 0, and to its static e method for
 * any other mode.
 */
package unnamed;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ConsumerRunnable implements Runnable {
  public final int mode;
  public final Consumer consumer;

  public ConsumerRunnable(Consumer consumer, int mode) {
    this.mode = mode;
    this.consumer = consumer;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        SmaatoSdkRepository.n(consumer);
        break;
      }
      default: {
        SmaatoSdkRepository.e(consumer);
      }
    }
  }
}
