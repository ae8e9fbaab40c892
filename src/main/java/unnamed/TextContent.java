/*
 * Body content that holds a fixed string. The string is encoded once in the constructor, using the
 * charset of its content type, or DefaultCharsets.DEFAULT when the type gives none. The length,
 * type and bytes getters all return values fixed at construction.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextContent extends BodyContent {
    public final String text;
    public final ContentType contentType;
    public final byte[] bytes;
    
    public TextContent(final String text, final ContentType contentType) {
        super();
        this.text = text;
        this.contentType = contentType;
        final Charset charset = DurationMath.charsetOf(contentType);
        this.bytes = CoroutineLauncher.encode(text, charset == null ? DefaultCharsets.DEFAULT : charset);
    }
    
    @Override
    public final Long getContentLength() {
        // Counts encoded bytes, not characters, so a two-character string in a multi-byte charset
        // can report more than 2.
        return (long)this.bytes.length;
    }
    
    @Override
    public final ContentType getContentType() {
        return this.contentType;
    }
    
    @Override
    public final byte[] getBytes() {
        // Returns the stored array itself, not a copy, so any change a caller makes to it is seen
        // by every later reader.
        return this.bytes;
    }
    
    @Override
    public final String toString() {
        // Shows the content type and the text after TextTruncation.truncate with a limit of 30,
        // not necessarily the full text.
        return "TextContent[" + this.contentType + "] \"" + TextTruncation.truncate(30, this.text) + "\"";
    }
}
