/*
 * Declares getters for the properties a layout element shares: sizes, margins, transitions,
 * visibility, lists of children and actions, and more. Many are Expression values that a caller
 * resolves with an expression resolver, so one implementer can yield different values under
 * different resolvers.
 */
package unnamed;

import com.yandex.div.json.expressions.Expression;

import java.util.List;

public interface DivBaseProperties {
    /**
     * The lists are raw-typed, so callers cast each element themselves.
     */
    List getAnimators();

    Expression getAspectRatio();

    List getChildren();

    EdgeInsets2 getEnterTransition();

    Expression getDefaultValue();

    Expression getFocusable();

    Expression getGravity();

    Expression getAlpha();

    List getBackground();

    List getExtensions();

    List getFunctions();

    SizeValue getHeight();

    /**
     * The id is a plain String, read directly with no expression to resolve.
     */
    String getId();

    Transform getTransform();

    Expression getVisibility();

    SizeValue getWidth();

    List getItems();

    Transition2 getExitAnimation();

    DivValue getDivValue();

    List getFilter();

    List getImages();

    Expression getLanguage();

    DivFocus getOutline();

    DivDrawable getLayers();

    EdgeInsets2 getExitTransition();

    List getRemovals();

    LayoutProvider getStates();

    List getTooltips();

    DivEdgeInsets getMargins();

    Transition2 getEnterAnimation();

    List getVariables();

    DivAccessibility getAccessibility();
}
