/*
 * Loads one whole chunk from a data source into a single track output, then records it as one
 * sample. load() zeroes the sample offsets of every holder from the output, sets the track format,
 * opens the source at bytesLoaded and streams data until the output returns -1. It then writes one
 * metadata entry that covers all the bytes read. bytesLoaded and loadCompleted are the shared
 * state: a failed load keeps its byte count, so a later call picks up from there.
 */
package unnamed;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.datasource.DataSourceException;

import java.io.UnsupportedEncodingException;

public final class ChunkLoadTask extends BaseMediaChunk {
   /**
    * Running count of bytes read from the start of the chunk. It survives failures, so a retried
    * load() reopens the source at this offset.
    */
   public long bytesLoaded;
   public boolean loadCompleted;
   public final int trackIndex;
   public final io.bidmachine.media3.common.b trackFormat;

   public ChunkLoadTask(DataSourceFactory dataSourceFactory, DataSpec dataSpec, io.bidmachine.media3.common.b trackFormat, int trackSelectionReason, Object trackSelectionData,
                        long chunkStartTimeUs, long chunkEndTimeUs, long clippedEndTimeUs, int trackIndex, io.bidmachine.media3.common.b trackFormat2) {
      // Both middle clipping times are passed as Long.MIN_VALUE + 1, and the clipped end time goes
      // last.
      super(dataSourceFactory, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, chunkStartTimeUs, chunkEndTimeUs, -9223372036854775807L, -9223372036854775807L, clippedEndTimeUs);
      this.trackIndex = trackIndex;
      this.trackFormat = trackFormat2;
   }

   @Override
   public final boolean isLoadCompleted() {
      return this.loadCompleted;
   }

   @Override
   public final void cancelLoad() {
   }

   @Override
   public final void load() throws ParserException, DataSourceException, UnsupportedEncodingException {
      try {
         DataSource dataSource = this.dataSource;
         DispatchHolder extractorOutput = this.output;
         SdkFactory.checkNotNull(extractorOutput);
         SampleHolder[] sampleHolders = (SampleHolder[])extractorOutput.secondary;
         int result = 0;

         for(SampleHolder sampleHolder : sampleHolders) {
            // Only holders with a nonzero offset are reset and flagged, so a holder already at 0
            // is not marked as changed.
            if(sampleHolder.sampleOffsetUs != 0L) {
               sampleHolder.sampleOffsetUs = 0L;
               sampleHolder.sampleOffsetChanged = true;
            }
         }

         TrackOutput sampleStream = extractorOutput.findTrackOutput(this.trackIndex);
         sampleStream.format(this.trackFormat);
         Throwable error;
         DataSourceWindow subSourceWindow;
         try {
            long length = dataSource.open(this.dataSpec.subrange(this.bytesLoaded));
            // A length of -1 is kept as is. Otherwise the end is absolute: with 500 bytes already
            // loaded and 1000 remaining, the end is 1500.
            long end = length != -1L ? length + this.bytesLoaded : length;
            subSourceWindow = new DataSourceWindow(dataSource, this.bytesLoaded, end);
         } catch (Throwable openError) {
            IoUtils.closeQuietly(dataSource);
            throw openError;
         }

         // reads the whole sample until the end of input, then writes its metadata
         while(true) {
            // Each pass first adds the previous read count to bytesLoaded, so the total stays
            // correct even if a read throws. The first pass adds 0.
            long position = this.bytesLoaded;
            try {
               if(result != -1) {
                  this.bytesLoaded = position + result;
                  result = sampleStream.sampleData(subSourceWindow, Integer.MAX_VALUE, true);
                  continue;
               }
               // The size is the byte total the loop reached, at offset 0.
               sampleStream.sampleMetadata(this.startTimeUs, 1, (int)position, 0, null);
            } catch (Throwable readError) {
               error = readError;
               break;
            }
            IoUtils.closeQuietly(dataSource);
            this.loadCompleted = true;
            return;
         }

         // The source is also closed when a read fails, before the error is rethrown.
         IoUtils.closeQuietly(dataSource);
         throw error;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws any Throwable as unchecked. The cast is erased, so checked exceptions pass through
    * load() without being wrapped.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
