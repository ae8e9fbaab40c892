/*
 * One-shot task that sends a flow-control window update for a stream and closes the connection
 * with error codes if the write fails.
 */
package unnamed;

import java.io.IOException;

public final class WindowUpdateTask extends NamedTask {

  public final Http2Connection connection;
  public final int streamId;
  public final long windowUpdateIncrement;

  @Override public final long runOnce() {
    try {
      connection.writer.windowUpdate(streamId, windowUpdateIncrement);
    } catch (IOException e) {
      connection.closeWithError(2, 2, e);
    }
    // Returns -1 after both success and failure.
    return -1L;
  }

  public WindowUpdateTask(
      String name, Http2Connection connection, int streamId, long unacknowledgedBytesRead) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    // The count of unacknowledged bytes read is sent unchanged as the window increment.
    this.windowUpdateIncrement = unacknowledgedBytesRead;
  }
}
