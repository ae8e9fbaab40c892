/*
 * Splits a stream of audio frames into samples. It scans for a sync pattern, collects a 4-byte
 * frame header, has MpegAudioHeader validate and decode it, and then copies the frame to the
 * SampleOutput. A three-state machine in consume carries progress across calls, so a header or
 * frame may straddle buffers. The first valid header also produces the one Format sent to the
 * output. createTracks must run before consume, packetStarted supplies the time for the next
 * frames, and seek drops all partial progress.
 */
package unnamed;

import io.bidmachine.media3.common.Format;

public final class AdtsReader implements ElementaryReader {
    public SampleOutput output;
    public final String sampleMime;
    /**
     * State 0 searches for sync, state 1 fills the header scratch, and state 2 copies frame bytes.
     */
    public int state = 0;
    public final ParsableByteArray headerScratch = new ParsableByteArray(4);
    public final MpegAudioHeader headerReader = new MpegAudioHeader();
    /**
     * Holds the unset sentinel until packetStarted supplies a time. If a frame completes while it
     * is still unset, checkState fails.
     */
    public long timeUs = -9223372036854775807L;

    public final String formatId;
    public String language;
    public boolean hasOutputFormat;
    public boolean seenSyncByte;
    public final int selectionFlags;

    public long frameDurationUs;
    public int frameSize;
    /**
     * Counts header bytes in state 1 and frame bytes in state 2. In state 2 the count includes the
     * 4 header bytes already written.
     */
    public int sampleBytesRead;

    public AdtsReader(String str, int i, String str2) {
        // The sync search copies only the second header byte into the scratch. The first byte,
        // which the search requires to be all ones, is preset here and never written by the scan.
        this.headerScratch.data[0] = -1;
        this.formatId = str;
        this.selectionFlags = i;
        this.sampleMime = str2;
    }

    @Override // unnamed.ElementaryReader
    public final void consume(ParsableByteArray data) {
        SdkFactory.checkNotNull(this.output);
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            ParsableByteArray scratch = this.headerScratch;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState == 2) {
                        // frameSize includes the 4 header bytes already written. With frameSize
                        // 417, 4 bytes done and 300 bytes available, 300 are written now and the
                        // next buffer must supply the last 113.
                        int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.sampleBytesRead);
                        this.output.sampleData(data, bytesToRead, 0);
                        int bytesRead = this.sampleBytesRead + bytesToRead;
                        this.sampleBytesRead = bytesRead;
                        if (bytesRead >= this.frameSize) {
                            boolean timeSet = true;
                            if (this.timeUs == -9223372036854775807L) {
                                timeSet = false;
                            }
                            SdkFactory.checkState(timeSet);
                            this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                            // Each completed frame moves the time forward by frameDurationUs, so
                            // several frames in one packet get evenly spaced times.
                            this.timeUs += this.frameDurationUs;
                            this.sampleBytesRead = 0;
                            this.state = 0;
                        }
                    } else {
                        ThrowHelper.throwIllegalStateEmpty();
                        return;
                    }
                } else {
                    // Continues after the two bytes held from the sync search, so the first pass
                    // takes at most 2 bytes here.
                    int headerBytesToRead = Math.min(data.bytesLeft(), 4 - this.sampleBytesRead);
                    data.readBytes(scratch.data, this.sampleBytesRead, headerBytesToRead);
                    int headerBytesRead = this.sampleBytesRead + headerBytesToRead;
                    this.sampleBytesRead = headerBytesRead;
                    if (headerBytesRead >= 4) {
                        scratch.setPosition(0);
                        // The 4 bytes are read back as one int for validation, and only a valid
                        // header moves on to the body.
                        if (this.headerReader.setForHeader(scratch.readInt())) {
                            MpegAudioHeader header = this.headerReader;
                            this.frameSize = header.frameSize;
                            // Only the first valid header builds the Format and sets
                            // frameDurationUs. Later headers update frameSize but reuse that
                            // duration.
                            if (!this.hasOutputFormat) {
                                // For example, 1152 samples per frame at 44100 Hz gives 1152000000
                                // / 44100 = 26122 microseconds after integer division.
                                this.frameDurationUs = (header.samplesPerFrame * 1000000L) / header.sampleRate;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                // language is filled from the id generator in createTracks, which
                                // therefore has to run first.
                                formatBuilder.id = this.language;
                                formatBuilder.containerMimeType = MimeUtils.normalize(this.sampleMime);
                                formatBuilder.sampleMimeType = MimeUtils.normalize((String) header.mimeType);
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = header.channels;
                                formatBuilder.sampleRate = header.sampleRate;
                                formatBuilder.language = this.formatId;
                                formatBuilder.roleFlags = this.selectionFlags;
                                this.output.format(new Format(formatBuilder));
                                this.hasOutputFormat = true;
                            }
                            // Rewinds the scratch so the whole header is written ahead of the
                            // body, and the body count then continues from 4.
                            scratch.setPosition(0);
                            this.output.sampleData(scratch, 4, 0);
                            this.state = 2;
                        } else {
                            this.sampleBytesRead = 0;
                            this.state = 1;
                        }
                    }
                }
            } else {
                byte[] bytes = data.data;
                int position = data.position;
                int limit = data.limit;
                // look for the 0xFF byte followed by the frame sync bits
                while (true) {
                    if (position >= limit) {
                        // No sync was found in this buffer, so all of it is consumed. seenSyncByte
                        // carries a trailing all-ones byte into the next call.
                        data.setPosition(limit);
                        break;
                    }
                    byte current = bytes[position];
                    boolean isFF = (current & 255) == 255;
                    // A sync is an all-ones byte followed by a byte whose top three bits are set
                    // (mask 224). The flag read here belongs to the previous byte.
                    boolean foundSync = this.seenSyncByte && (current & 224) == 224;
                    this.seenSyncByte = isFF;
                    if (foundSync) {
                        data.setPosition(position + 1);
                        // Cleared so the matched byte cannot start another pair on a later search.
                        this.seenSyncByte = false;
                        scratch.data[1] = bytes[position];
                        // Two of the four header bytes are now held: the preset first byte and the
                        // one just copied.
                        this.sampleBytesRead = 2;
                        this.state = 1;
                        break;
                    }
                    position++;
                }
            }
        }
    }

    @Override // unnamed.ElementaryReader
    public final void createTracks(TrackProvider trackProvider, IdGenerator idGenerator) {
        // A new id is generated before formatId and trackId are read. The track opened here is the
        // output that consume requires to be set.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.language = (String) idGenerator.formatId;
        idGenerator.checkInitialized();
        this.output = trackProvider.track(idGenerator.trackId, 1);
    }

    @Override // unnamed.ElementaryReader
    public final void packetFinished(boolean z) {
    }

    @Override // unnamed.ElementaryReader
    public final void packetStarted(long j, int i) {
        // Replaces any time advanced by earlier frames, so the next completed frame is stamped
        // with this packet's time.
        this.timeUs = j;
    }

    @Override // unnamed.ElementaryReader
    public final void seek() {
        // Drops partial header or frame progress and the pending sync byte. It also restores the
        // unset time, so no frame can complete before the next packetStarted.
        this.state = 0;
        this.sampleBytesRead = 0;
        this.seenSyncByte = false;
        this.timeUs = -9223372036854775807L;
    }
}
