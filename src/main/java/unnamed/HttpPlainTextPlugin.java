/*
 * Holds a logger and the plugin definition named HttpPlainText, built from PlainTextConfigProvider
 * and an InstallBlock.
 */
package unnamed;

public abstract class HttpPlainTextPlugin {
    public static final Session logger = Loggers.getLogger("io.ktor.client.plugins.HttpPlainText");
    public static final ResourceHolder2 plugin = new ResourceHolder2("HttpPlainText", PlainTextConfigProvider.INSTANCE, new InstallBlock(13));
}
