/*
 * Mutable holder of video display settings whose only fixed part is the slot given at
 * construction.
 */
package unnamed;

public final class VideoConfig {
    public String baseUrl;
    public boolean autoPlay;
    public boolean looping;
    public boolean muted;
    public boolean fullscreen;
    /**
     * Scale defaults to 3.0 with zero offsets, while effects, layout, transition and title start
     * out null.
     */
    public float scale = 3.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public String title;
    public LoadMode loadMode;
    public LayoutSpec layout;
    public EffectSpec effect1;
    public EffectSpec effect2;
    public EffectSpec effect3;
    public EffectSpec effect4;
    public TransitionSpec transition;
    public final int slot;

    public VideoConfig(int slot) {
        this.fullscreen = false;
        this.slot = slot;
        // Loading starts in FullLoad mode unless a caller reassigns it.
        this.loadMode = LoadMode.FullLoad;
        this.baseUrl = "https://localhost";
    }
}
