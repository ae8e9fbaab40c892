/*
 * Applies a FormatParams value to whatever object invoke receives, and the constructor chosen sets
 * the mode. The one-argument constructor gives mode 1, which forwards the params to a MediaSetter.
 * The two-argument constructor gives mode 0, which patches the width and height of a session's
 * stored format.
 */
package unnamed;

public final class FormatUpdater implements ValueCallback2 {

    /**
     * Set only by the constructors: 0 patches a SessionState2, and any other value calls
     * MediaSetter.applyParams.
     */
    public final int mode;
    public final FormatParams value;

    public FormatUpdater(FormatParams value) {
        this.mode = 1;
        this.value = value;
    }

    public FormatUpdater(RequestContext requestContext, FormatParams value) {
        this.mode = 0;
        this.value = value;
    }

    @Override
    public void invoke(Object value) {
        switch (mode) {
            case 0:
                SessionState2 state = (SessionState2) ((StateHolder) value);
                ByteArrayPool item = state.formatHolder;
                if (item != null) {
                    io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) item.format;
                    // The format is rebuilt only when its v field is -1; otherwise the stored
                    // holder is left as it is.
                    if (format.v == -1) {
                        FormatBuilder formatBuilder = format.a();
                        formatBuilder.width = this.value.width;
                        formatBuilder.height = this.value.height;
                        io.bidmachine.media3.common.b newFormat = new io.bidmachine.media3.common.b(formatBuilder);
                        // The holder is replaced rather than mutated, keeping its source and label
                        // and wrapping the rebuilt format.
                        state.formatHolder = new ByteArrayPool(
                                newFormat,
                                item.source,
                                (String) item.label,
                                5);
                    }
                }

                int size = this.value.width;
                return;
            default:
                ((MediaSetter) value).applyParams(this.value);
                return;
        }
    }


}
