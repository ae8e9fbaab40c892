/*
 * Groups static factory methods that each return a new framework graphics, media, window-inset,
 * accessibility, inspection or surface object from a single constructor call. The class keeps no
 * state and declares no instance members, so callers use only its static methods. The empty noOp
 * methods do nothing when called.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.HardwareRenderer;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.SurfaceControl;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inspector.InspectionCompanion;

import java.util.Map;

public abstract class ApiCompatFactory {
    /**
     * Empty body, so calling it has no effect; the other noOp methods below behave the same way.
     */
    public static void noOpAfterInspection() {}

    /** Creates a {@link MediaSession} with the given tag and extras. */
    public static MediaSession createMediaSession(
            Context context, String sessionTag, Bundle sessionExtras) {
        // The extras bundle is handed straight to the framework constructor along with the tag and
        // context.
        return new MediaSession(context, sessionTag, sessionExtras);
    }

    public static void noOpAfterBlur() {}

    /** Creates a {@link BlendModeColorFilter} with the given color and blend mode. */
    public static BlendModeColorFilter createBlendModeColorFilter(
            int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static HardwareRenderer createHardwareRenderer() {
        // Each call builds a separate renderer; nothing here keeps or reuses an earlier instance.
        return new HardwareRenderer();
    }

    public static RenderNode createOverscrollRenderNode() {
        // The string is the node's name, a label used for debugging; the other RenderNode
        // factories below differ only in this label.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void noOpAfterCompose() {}

    /** Creates a {@link MediaCodecInfo.VideoCapabilities.PerformancePoint} with the given parameters. */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static void noOpLast() {}

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Seeds the builder with the values already in other, so later setters override a copy instead
     * of starting from empty insets.
     */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets other) {
        return new WindowInsets.Builder(other);
    }

    /**
     * The map is raw-typed; the framework constructor expects it to map touch regions to the
     * accessibility nodes they delegate to.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map targetMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedPropertyMapException() {
        // The exception is only created and returned, not thrown; the caller decides whether to
        // throw it.
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static RenderNode createComposeRenderNode() {
        return new RenderNode("Compose");
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        // A fresh transaction; changes queued on it take effect only once the caller applies it.
        return new SurfaceControl.Transaction();
    }

}
