/*
 * Packages a CrashlyticsCore, a timestamp and a session id as a Callable. Calling it builds an f
 * task from those same three values and submits it to the diskWrite member reached through the
 * core's o field. The value returned is whatever that submit call returns.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.concurrent.Callable;

public final class CrashlyticsWriteTask implements Callable {
   public final CrashlyticsCore crashlyticsCore;
   public final long timestampMillis;
   public final String sessionId;

   public CrashlyticsWriteTask(CrashlyticsCore crashlyticsCore, long timestampMillis, String sessionId) {
      this.crashlyticsCore = crashlyticsCore;
      this.timestampMillis = timestampMillis;
      this.sessionId = sessionId;
   }

   // Hands the write over to the disk-write worker
   @Override
   public final Object call() {
      return this.crashlyticsCore.o.diskWrite.submit(new com.google.firebase.crashlytics.internal.common.f(this.crashlyticsCore, this.timestampMillis, this.sessionId));
   }
}
