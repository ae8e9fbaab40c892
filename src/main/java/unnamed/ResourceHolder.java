/*
 * Holds one resource of one of three kinds, fixed by the constructor used: a byte array (kind 0),
 * an arbitrary object (kind 1) or a Bitmap (kind 2). The class, value and size reported through
 * Resource each switch on that kind.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ResourceHolder implements Resource {
    public final int kind;
    public final Object resource;

    public ResourceHolder(Bitmap bitmap) {
        super();
        this.kind = 2;
        this.resource = bitmap;
    }

    public ResourceHolder(byte[] bArr) {
        super();
        this.kind = 0;
        // The byte-array and object constructors pass their argument through Utils.checkNotNull
        // before storing it.
        Utils.checkNotNull(bArr, "Argument must not be null");
        this.resource = bArr;
    }

    private void clearBuffer() {
    }

    private void clearHandle() {
    }

    private void clearRef() {
    }

    public ResourceHolder(final Object o) {
        super();
        this.kind = 1;
        Utils.checkNotNull(o, "Argument must not be null");
        this.resource = o;
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0: {
                return byte[].class;
            }
            default: {
                // Kind 1 reports the runtime class of the held object; e.g. a String resource
                // yields String.class.
                return this.resource.getClass();
            }
            case 2: {
                return Bitmap.class;
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.resource;
            }
            case 0: {
                return (byte[])this.resource;
            }
            case 2: {
                return (Bitmap)this.resource;
            }
        }
    }

    @Override
    public final int getSize() {
        // Size is the array length for kind 0, the bitmap's byte size from ImageUtils for kind 2,
        // and a fixed 1 for any other kind; e.g. a 1000-byte array reports 1000, while any wrapped
        // object reports 1.
        switch (this.kind) {
            default: {
                return 1;
            }
            case 0: {
                return ((byte[]) this.resource).length;
            }
            case 2: {
                return ImageUtils.getBitmapByteSize((Bitmap) this.resource);
            }
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            default: {
                // This method is empty
            }
        }
    }
}
