/*
 * Plain mutable holder of seven boolean flags, two strings and two references, with no behavior
 * and only Java's false/null defaults.
 */
package unnamed;

public final class ConfigState {
    public boolean enabled;
    public boolean clickable;
    public boolean visible;
    public boolean muted;
    public boolean loop;
    public boolean fullscreen;
    public boolean autoPlay;
    public String title;
    public String description;
    public ClassDiscriminatorMode callback;
    public SerializerRegistry handle;
}
