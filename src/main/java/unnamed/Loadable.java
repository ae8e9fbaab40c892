package unnamed;

import java.io.IOException;

/**
 * A loadable resource that can be cancelled.
 */
public interface Loadable {

  void cancelLoad();

  /**
   * Performs the load; failures are reported as IOException.
   */
  void load() throws IOException;
}
