/*
 * Groups static one-line helpers: accessors for newer platform fields and constants, unchecked
 * casts to newer platform types, and builders that make a message and always throw. An instance
 * also serves several single-method interfaces, each by forwarding to one library call. Only
 * handleMethod reads apiLevel, which picks between two handlers.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.media.AudioFocusRequest;
import android.media.AudioProfile;
import android.os.Build;
import android.os.Bundle;
import android.view.autofill.AutofillId;
import android.window.OnBackInvokedDispatcher;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.room.support.AutoCloser;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.common.io.BaseEncoding;
import com.yandex.div.internal.AssertionErrorHandler;

import java.lang.reflect.Method;

import net.pubnative.lite.sdk.utils.AtomManager;
import net.pubnative.lite.sdk.utils.ProxyUtils;

public final class CompatHelper implements Function, AssertionErrorHandler, ProxyUtils.ProxyMethodHandler, Bundleable.Creator, AutoCloser.Watch, BitmapFactoryImageDecoder.BitmapDecoder {
   /**
    * Selector read only by handleMethod: 16 takes one branch and any other value takes the other.
    */
   public final int apiLevel;

   public CompatHelper(int apiLevel) {
      this.apiLevel = apiLevel;
   }

   public static int getFontWeightAdjustment(Configuration config) {
      return config.fontWeightAdjustment;
   }

   public static Bitmap.Config getHardwareConfig() {
      return Bitmap.Config.HARDWARE;
   }

   public static Bitmap.Config getOutConfig(BitmapFactory.Options options) {
      return options.outConfig;
   }

   public static Shader.TileMode getDecalTileMode() {
      return Shader.TileMode.DECAL;
   }

   /**
    * Each of these casts throws ClassCastException for an object of another type and returns null
    * for null.
    */
   public static AudioFocusRequest toAudioFocusRequest(Object obj) {
      return (AudioFocusRequest)obj;
   }

   public static AudioProfile toAudioProfile(Object obj) {
      return (AudioProfile)obj;
   }

   public static AutofillId toAutofillId(Object obj) {
      return (AutofillId)obj;
   }

   public static OnBackInvokedDispatcher toOnBackInvokedDispatcher(Object obj) {
      return (OnBackInvokedDispatcher)obj;
   }

   public static String getSocModel() {
      return Build.SOC_MODEL;
   }

   /**
    * Appends the number straight after the text, so ("bad input at ", 7) gives "bad input at 7".
    */
   public static void throwDecodingException(int i, String error) throws BaseEncoding.DecodingException {
      String message = new StringBuilder(error).append(i).toString();
      throw new BaseEncoding.DecodingException(message);
   }

   public static void setColorMode(Configuration config, int colorMode) {
      config.colorMode = colorMode;
   }

   /**
    * The message is the text, then fragment.toString(), then the fixed suffix.
    */
   public static void throwFragmentAlreadyAttached(Fragment fragment, String text) {
      throw new IllegalStateException(new StringBuilder(text).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
   }

   /**
    * Appends the value and a closing quote, so the text should end with the opening quote:
    * ("Unknown '", x) gives "Unknown 'x'".
    */
   public static void throwIllegalStateException(Object value, String text) {
      throw new IllegalStateException(new StringBuilder(text).append(value).append('\'').toString());
   }

   /**
    * Joins the five parts in order with no separators, so any spacing must already be inside text,
    * range or obj.
    */
   public static void throwIllegalArgumentException(String text, int index, Object range, int index2, Object obj) {
      String message = new StringBuilder(text).append(index).append(range).append(index2).append(obj).toString();
      throw new IllegalArgumentException(message);
   }

   public static int getColorMode(Configuration config) {
      return config.colorMode;
   }

   public static Bitmap.Config getRgbaF16Config() {
      return Bitmap.Config.RGBA_F16;
   }

   /**
    * Never returns normally. The message is the text followed by the given object.
    */
   public static void throwIllegalStateWithMessage(Object message, String text) {
      String fullMessage = new StringBuilder(text).append(message).toString();
      throw new IllegalStateException(fullMessage);
   }

   /**
    * Each interface method from here on forwards its arguments to a single library call. A value
    * of the wrong type fails the cast before that call.
    */
   @Override
   public Object apply(Object value) {
      return AppLovinNativeAdImpl.t((com.applovin.impl.h5)value);
   }

   @Override
   public Bitmap decode(byte[] data, int length) {
      return BitmapFactoryImageDecoder.Factory.a(data, length);
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      return AudioAttributes.a(bundle);
   }

   @Override
   public long getMillis() {
      return AutoCloser.a();
   }

   @Override
   public Object handleMethod(Object proxy, Method method, Object[] args) {
      // 16 selects the first handler, and every other value falls to the default.
      switch (this.apiLevel) {
         case 16:
            return AtomManager.a(proxy, method, args);
         default:
            return AtomManager.b(proxy, method, args);
      }
   }
}
