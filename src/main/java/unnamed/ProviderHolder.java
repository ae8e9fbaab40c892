/*
 * ProviderState subtype that only carries the JsonFetchResult given at construction.
 */
package unnamed;

public final class ProviderHolder
  extends ProviderState
{
  public final JsonFetchResult source;
  
  public ProviderHolder(JsonFetchResult source) {
    this.source = source;
  }
}
