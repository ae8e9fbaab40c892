/*
 * Packages a deferred call and its arguments into a Runnable, so the call happens only when run()
 * is invoked. Each constructor stores its arguments in the same generic Object fields and sets the
 * kind code, and run() uses that code to pick a static call and cast the fields back to the types
 * it needs. The meaning of target, arg, future and extra therefore depends entirely on the kind.
 * The casts only succeed when the fields were filled by the constructor meant for that kind.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DispatchTask implements Runnable {
   public final Object target;
   public final Object arg;
   public final Object extra;
   public final Object future;
   public final int slot;
   public final int varKind;

   /**
    * Kind 0: the pair carries an Integer and an event payload, which run() unpacks and hands to
    * the forwarder's session handler together with the callback, state and slot.
    */
   public DispatchTask(MediaSourceEventForwarder forwarder, Pair pair, EventCallback callback, SessionState state, int slot) {
      this.varKind = 0;
      this.target = forwarder;
      this.arg = pair;
      this.future = callback;
      this.extra = state;
      this.slot = slot;
   }

   /**
    * Kind 3 stores the sensor in the future field and the extra object in extra, matching the
    * argument order run() passes to f0.a.
    */
   public DispatchTask(com.applovin.impl.f0 target, SensorEventListener listener, Sensor sensor, int slot, com.applovin.impl.sdk.o extra) {
      this.varKind = 3;
      this.target = target;
      this.arg = listener;
      this.future = sensor;
      this.slot = slot;
      this.extra = extra;
   }

   public DispatchTask(com.my.target.o3 target, String arg, int slot, com.my.target.w0 future, com.my.target.g3 extra) {
      this.varKind = 4;
      this.target = target;
      this.arg = arg;
      this.slot = slot;
      this.future = future;
      this.extra = extra;
   }

   /**
    * Meant for kinds 1 and 2, where run() casts the target to one of the two OfflineLicenseHelper
    * types and extra to the matching Format type.
    */
   public DispatchTask(Object target, int slot, byte[] data, SettableFuture future, Object extra, int kind) {
      this.varKind = kind;
      this.target = target;
      this.slot = slot;
      this.arg = data;
      this.future = future;
      this.extra = extra;
   }

   @Override
   public final void run() {
      switch(this.varKind) {
      case 0: {
         MediaSourceEventForwarder forwarder = (MediaSourceEventForwarder)this.target;
         Pair pair = (Pair)this.arg;
         EventCallback callback = (EventCallback)this.future;
         // The Integer inside the pair is auto-unboxed for dispatchEvent, so a pair whose first
         // element is null throws NullPointerException here.
         SessionState state = (SessionState)this.extra;
         ((SessionHandler)forwarder.handlerHolder.handler).dispatchEvent((Integer)pair.first, (EventPayload)pair.second, callback, state, this.slot);
         return;
      }
      case 1:
         OfflineLicenseHelper.d((OfflineLicenseHelper)this.target, this.slot, (byte[])this.arg, (SettableFuture)this.future, (Format)this.extra);
         return;
      case 2:
         com.google.android.exoplayer2.drm.OfflineLicenseHelper.e((com.google.android.exoplayer2.drm.OfflineLicenseHelper)this.target, this.slot, (byte[])this.arg, (SettableFuture)this.future, (com.google.android.exoplayer2.Format)this.extra);
         return;
      case 3:
         com.applovin.impl.f0.a((com.applovin.impl.f0)this.target, (SensorEventListener)this.arg, (Sensor)this.future, this.slot, (com.applovin.impl.sdk.o)this.extra);
         return;
      // Default covers kind 4 and every kind value not listed above.
      default:
         com.my.target.l2.b((com.my.target.o3)this.target, (String)this.arg, this.slot, (com.my.target.w0)this.future, (com.my.target.g3)this.extra);
      }
   }
}
