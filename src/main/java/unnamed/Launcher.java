/*
 * Subclass of ClipConfiguration whose class initialization builds one instance from a fresh
 * ConfigBuilder.
 */
package unnamed;

public final class Launcher extends ClipConfiguration {

    static {
        ConfigBuilder builder = new ConfigBuilder();
        Launcher instance = new Launcher(builder);
    }

    public Launcher(ConfigBuilder config) {
        super(config);
    }
}
