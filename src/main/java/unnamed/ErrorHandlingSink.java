/*
 * Forwards writes, flushes and closes to a wrapped sink, and turns an IOException from it into a
 * call to onError instead of a thrown exception. After the first failure, the failed flag makes
 * later writes discard their bytes. The mode set at construction picks between two behaviours:
 * mode 0 also stops flushing and closing once failed, while any other mode still flushes and
 * closes and casts onError to ErrorCallback.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public final class ErrorHandlingSink extends DelegatingSink {
    /**
     * Set on the first caught IOException and never cleared.
     */
    public boolean failed;
    public final Function1 onError;
    public final int mode;

    public ErrorHandlingSink(ByteSink sink, Function1 onError, int mode) {
        super(sink);
        this.mode = mode;
        this.onError = onError;
    }

    @Override  // unnamed.DelegatingSink
    public final void close() {
        switch (this.mode) {
            case 0: {
                // In mode 0 a sink that already failed is not closed again, and onError is not
                // called again, so the callback runs only on the first failure.
                if(!this.failed) {
                    try {
                        // lets the IOException of the delegate be caught here
                        if (false) {
                            throw (IOException) null;
                        }
                        super.close();
                    }
                    catch(IOException e) {
                        this.failed = true;
                        this.onError.invoke(e);
                    }
                }
                return;
            }
            // Other modes close even after a failure, so onError can be called again for the
            // close.
            default: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.close();
                }
                catch(IOException e) {
                    // This path assumes onError is an ErrorCallback; any other Function1 throws
                    // ClassCastException on the cast below.
                    this.failed = true;
                    ((ErrorCallback)this.onError).invoke(e);
                }
                return;
            }
        }
    }

    @Override  // unnamed.DelegatingSink
    public final void flush() {
        switch (this.mode) {
            case 0: {
                if(!this.failed) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        super.flush();
                    }
                    catch(IOException e) {
                        this.failed = true;
                        this.onError.invoke(e);
                    }
                }
                return;
            }
            default: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.flush();
                }
                catch(IOException e) {
                    this.failed = true;
                    ((ErrorCallback)this.onError).invoke(e);
                }
                return;
            }
        }
    }

    @Override  // unnamed.DelegatingSink
    public final void write(SinkBuffer source, long byteCount) {
        switch (this.mode) {
            case 0: {
                if(this.failed) {
                    // Skipping still consumes the bytes from source, so the caller sees the write
                    // as done while nothing reaches the wrapped sink; a 10-byte write after a
                    // failure removes 10 bytes from source.
                    source.skip(byteCount);
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Mode 0 writes to delegate directly, while other modes go through
                        // super.write.
                        delegate.write(source, byteCount);
                    }
                    catch(IOException e) {
                        this.failed = true;
                        this.onError.invoke(e);
                    }
                }
                return;
            }
            default: {
                if(this.failed) {
                    source.skip(byteCount);
                } else {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        super.write(source, byteCount);
                    }
                    catch(IOException e) {
                        this.failed = true;
                        ((ErrorCallback)this.onError).invoke(e);
                    }
                }
                return;
            }
        }
    }
}
