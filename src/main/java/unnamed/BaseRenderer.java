/*
 * Abstract ad renderer base that exposes a public layout renderer field to subclasses.
 */
package unnamed;

public abstract class BaseRenderer extends AdsRenderer {

    public LayoutRenderer layoutRenderer;
}
