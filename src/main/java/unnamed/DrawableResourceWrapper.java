/*
 * Adapts a non-null Drawable to the resource handle and lifecycle interfaces, with kind choosing
 * between two behaviours. Kind 0 treats the drawable as an AnimatedDrawable, so its class, size
 * estimate and recycling come from its frame and decoder state, and recycle hands bitmaps and
 * arrays back to their pools. Any other kind reports the drawable's own class, estimates size from
 * its intrinsic dimensions and does nothing on recycle. get hands out a fresh copy when the
 * drawable has constant state, and initialize prepares the bitmap before drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper implements ResourceHandle, ResourceLifecycle {
    public final Drawable drawable;
    public final int kind;

    public DrawableResourceWrapper(Drawable drawable2, int i) {
        this.kind = i;
        // The null check runs before the assignment, so a null drawable is never stored.
        Utils.checkNotNull(drawable2, "Argument must not be null");
        this.drawable = drawable2;
    }

    private void noop() {}

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return AnimatedDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public final Object get() {
        Drawable drawable2 = this.drawable;
        // newDrawable gives each caller its own Drawable that shares the constant state; without
        // constant state the single stored instance is returned.
        Drawable.ConstantState constantState = drawable2.getConstantState();
        if (constantState == null) {
            return drawable2;
        }
        return constantState.newDrawable();
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                Drawable drawable2 = this.drawable;
                FrameState frameState = ((AnimatedDrawable) drawable2).state.state;
                DecoderState decoderState = frameState.decoder;
                // Kind 0 estimate adds the decoder buffer limit, the block array length, four
                // bytes per entry of the int buffer and the first frame size.
                int size = decoderState.buffer.limit() + decoderState.block.length;
                return decoderState.intBuffer.length * 4 + size + frameState.firstFrameSize;
            default:
                int intrinsicWidth = this.drawable.getIntrinsicWidth();
                // Counts four bytes per pixel with a floor of 1; for example 10 by 20 gives 800,
                // while a zero or negative dimension gives 1.
                return Math.max(1, this.drawable.getIntrinsicHeight() * intrinsicWidth * 4);
        }
    }

    @Override
    public void initialize() {
        switch (this.kind) {
            // prepareToDraw asks the platform to get the bitmap ready before it is first drawn.
            case 0:
                ((AnimatedDrawable) this.drawable).state.state.firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable2 = this.drawable;
                // Only bitmap and animated drawables have a bitmap to prepare; other drawables are
                // left as they are.
                if (drawable2 instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable2).getBitmap().prepareToDraw();
                    return;
                } else if (drawable2 instanceof AnimatedDrawable) {
                    ((AnimatedDrawable) drawable2).state.state.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void recycle() {
        switch (this.kind) {
            case 0:
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.drawable;
                // Playback stops and the drawable is flagged recycled before its frame state is
                // torn down.
                animatedDrawable.stop();
                animatedDrawable.recycled = true;
                FrameState frameState = animatedDrawable.state.state;
                ResourceTracker resourceTracker = frameState.tracker;
                frameState.frames.clear();
                Bitmap bitmap = frameState.firstFrame;
                if (bitmap != null) {
                    // The first frame goes back to the bitmap pool and the field is cleared, so a
                    // later recycle does not hand it back again.
                    frameState.bitmapPool.put(bitmap);
                    frameState.firstFrame = null;
                }
                frameState.dirty = false;
                FrameResource frameResource = frameState.nextFrame;
                // Each of the next, pending and last frame resources is released to the tracker
                // and its field set to null, skipping any that are already null.
                if (frameResource != null) {
                    resourceTracker.release(frameResource);
                    frameState.nextFrame = null;
                }
                FrameResource frameResource2 = frameState.pendingFrame;
                if (frameResource2 != null) {
                    resourceTracker.release(frameResource2);
                    frameState.pendingFrame = null;
                }
                FrameResource frameResource3 = frameState.lastFrame;
                if (frameResource3 != null) {
                    resourceTracker.release(frameResource3);
                    frameState.lastFrame = null;
                }
                DecoderState decoderState = frameState.decoder;
                DownloadDao downloadDao = decoderState.dao;
                decoderState.currentFrame = null;
                byte[] bArr = decoderState.block;
                // Arrays are released only when the dao's delegate holds an array pool; with no
                // pool they are not released anywhere.
                if (bArr != null) {
                    ArrayBufferPool arrayPool = (ArrayBufferPool) downloadDao.delegate;
                    if (arrayPool != null) {
                        arrayPool.release(bArr);
                    }
                }
                int[] iArr = decoderState.intBuffer;
                if (iArr != null) {
                    ArrayBufferPool arrayPool2 = (ArrayBufferPool) downloadDao.delegate;
                    if (arrayPool2 != null) {
                        arrayPool2.release(iArr);
                    }
                }
                Bitmap bitmap2 = decoderState.previousFrame;
                if (bitmap2 != null) {
                    ((BitmapRecycler) downloadDao.bitmapPool).put(bitmap2);
                }
                decoderState.previousFrame = null;
                decoderState.buffer = null;
                decoderState.temp = null;
                byte[] bArr2 = decoderState.scratch;
                if (bArr2 != null) {
                    ArrayBufferPool arrayPool3 = (ArrayBufferPool) downloadDao.delegate;
                    if (arrayPool3 != null) {
                        arrayPool3.release(bArr2);
                    }
                }
                // The frame state is marked recycled only after its frames and buffers have been
                // released.
                frameState.recycled = true;
                return;
            default:
                // Other kinds hold nothing that needs releasing.
                return;
        }
    }
}
