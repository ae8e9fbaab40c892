/*
 * Interface for checking a media format's support and level and for creating a decoder for it.
 */
package unnamed;

public interface FormatSupportProvider {
    TimeoutCache defaultFactory = new TimeoutCache(7);

    boolean isSupported(io.bidmachine.media3.common.b format);

    int getSupportLevel(io.bidmachine.media3.common.b format);

    FormatDecoder createDecoder(io.bidmachine.media3.common.b format);
}
