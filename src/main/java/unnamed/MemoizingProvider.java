/*
 * Caches the delegate's first non-null result in a volatile field and returns it afterwards; a
 * null result is not cached, so the delegate is asked again, and concurrent first calls may each
 * call it.
 */
package unnamed;

public final class MemoizingProvider implements PositionProvider {
  public final PositionProvider delegate;
  
  public volatile Object value;
  
  public MemoizingProvider(PositionProvider delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public final Object get() {
    Object cached = this.value;
    Object result = cached;
    if (cached == null) {
      result = this.delegate.get();
      this.value = result;
    } 
    return result;
  }
}
