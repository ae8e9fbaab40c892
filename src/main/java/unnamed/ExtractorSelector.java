package unnamed;

import android.net.Uri;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import io.bidmachine.media3.exoplayer.source.UnrecognizedInputFormatException;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Selects an extractor that can read the media. */
public final class ExtractorSelector implements MediaExtractorHandle {

  public final ExtractorsFactory extractorsFactory;

  public BufferedExtractorInput input;
  public Extractor2 extractor;

  public ExtractorSelector(ExtractorsFactory extractorsFactory) {
    this.extractorsFactory = extractorsFactory;
  }

  @Override
  public long getStreamLength() {
    // Returns -1 until the first selectExtractor call creates an input.
    return input != null ? input.position : -1L;
  }

  /**
   * Sniffs the specified stream and initializes an extractor that can read it. When more than one
   * extractor is available, each is sniffed in turn; if none of them can read the stream, throws
   * {@link UnrecognizedInputFormatException}.
   *
   * @param extractorInput The source over which data is read.
   * @param uri The {@link Uri} from which data is being read.
   * @param responseHeaders The response headers of the media.
   * @param mediaPosition The position in the stream from where we are currently reading.
   * @param mediaLength The length of the stream.
   * @param extractorOutput The {@link ExtractorOutput} used to initialize the selected extractor.
   */
  public void selectExtractor(
      Closeable2 extractorInput,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long mediaPosition,
      long mediaLength,
      ExtractorOutput extractorOutput)
      throws IOException {
      
    // A fresh input is wrapped on every call, even after an extractor was chosen, so the stream
    // length follows the latest stream.
    input = new BufferedExtractorInput(extractorInput, mediaPosition, mediaLength);
    
    if (extractor != null) {
      // We've already selected an extractor, and don't need to do anything more here.
      return;
    }
    Extractor2[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
    
    ImmutableList.Builder exceptionMessages =
        ImmutableList.builderWithExpectedSize(extractors.length);

    // A lone extractor is taken without sniffing.
    if (extractors.length == 1) {
      extractor = extractors[0];
    } else {
      for (Extractor2 extractor : extractors) {
        // An EOFException while sniffing counts as a non-match and adds no failure details.
        try {
          // Only the first extractor whose sniff succeeds is kept; the others' failure details
          // feed the error message.
          if (extractor.sniff(input)) {
            this.extractor = extractor;
            
            break;
          } else {
            exceptionMessages.addAll(extractor.getSniffFailureDetails());
          }
        } catch (EOFException e) {
          // Do nothing.
        } finally {
          // Sniffing may only peek: unless an extractor was chosen, the read position must still
          // equal mediaPosition.
          SdkFactory.checkState(this.extractor != null || input.position == mediaPosition);
          // Resets peeking so the next extractor sniffs from the same start.
          input.peekPosition = 0;
        }
      }
      // With zero extractors the loop never runs, so this throws with an empty list.
      if (extractor == null) {
        ImmutableList sniffFailureDetails = exceptionMessages.build();
        String message =
            "None of the available extractors ("
                + Joiner.on(", ")
                .join(
                    Lists.transform(
                        ImmutableList.copyOf(extractors), Extractor2::getUnderlyingImplementation))
                + ") could read the stream.";
        UnrecognizedInputFormatException error =
            new UnrecognizedInputFormatException(message, null, false, 1);
        throw error;
      }
    }
    // Reached only on the call that first chooses an extractor.
    extractor.init(extractorOutput);    
  }
}
