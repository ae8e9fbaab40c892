/*
 * Turns a stream of camera-motion samples into rotation callbacks on a listener set through
 * handleMessage. render reads samples into one reusable buffer, parseMetadata turns each 16-byte
 * payload into three floats, and the listener gets them with streamOffsetUs subtracted from the
 * sample time. A position reset sets lastSampleTimeUs to Long.MIN_VALUE so render reads ahead
 * again, and both reset and disable tell a set listener to reset.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer2 {

    public final DecoderInputBuffer inputBuffer;
    public CameraMotionListener listener;
    public long lastSampleTimeUs;
    public final ParsableByteArray scratchBytes;

    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.scratchBytes = new ParsableByteArray();
    }

    @Override
    public String getName() {
        return "CameraMotionRenderer";
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        if (messageType == 8) {
            listener = (CameraMotionListener) message;
        }
    }

    @Override
    public boolean isReadyToRelease() {
        return true;
    }

    @Override
    public int supportsFormat(io.bidmachine.media3.common.b format) {
        // Capabilities are built with 4 only when the format's n field equals this exact string;
        // any other format gets all zeros.
        if("application/x-camera-motion".equals(format.n))
            return BaseRenderer2.createCapabilities(4, 0, 0, 0);
        else
            return BaseRenderer2.createCapabilities(0, 0, 0, 0);
    }

    @Override
    public void onDisabled() {
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        lastSampleTimeUs = Long.MIN_VALUE;
        if (listener != null) {
            listener.onCameraMotionReset();
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Reads ahead until a sample lies at least 100000 µs past the position: at positionUs
        // 1,000,000 it keeps reading until a sample time reaches 1,100,000.
        while (!hasReadStreamToEnd() && lastSampleTimeUs < 100000 + positionUs) {
            inputBuffer.clear();
            DispatchHolder formatHolder = this.formatHolder;
            formatHolder.clear();
            // A read result other than -4, or a buffer with flag 4 set, ends this call without
            // touching lastSampleTimeUs.
            if (readSource(formatHolder, inputBuffer, 0) != -4
                    || inputBuffer.hasFlag(4)) {
                return;
            }
            lastSampleTimeUs = inputBuffer.timeUs;
            // Samples before the last reset position are still consumed so the read-ahead
            // advances, but they are not delivered.
            boolean sampleTimeIsBeforeStartTime = lastSampleTimeUs < lastResetPositionUs;
            if (listener != null && !sampleTimeIsBeforeStartTime) {
                inputBuffer.flip();
                float[] rotation = parseMetadata(inputBuffer.data);
                if (rotation != null) {
                    listener.onCameraMotion(lastSampleTimeUs - streamOffsetUs, rotation);
                }
            }
        }
    }

    private float[] parseMetadata(ByteBuffer buffer) {
        if (buffer.remaining() != 16) {
            return null;
        }
        byte[] byteData = buffer.array();
        int size = buffer.limit();
        scratchBytes.reset(byteData, size);
        // Skips 4 bytes from the array start; with arrayOffset 0, bytes 4 to 15 become the three
        // floats, each read little-endian.
        scratchBytes.setPosition(buffer.arrayOffset() + 4);
        float[] components = new float[3];
        for (int i = 0; i < 3; i++) {
            components[i] = Float.intBitsToFloat(scratchBytes.readLittleEndianInt());
        }
        return components;
    }
}
