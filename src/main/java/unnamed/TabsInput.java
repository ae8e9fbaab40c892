/*
 * Adapter serving three interfaces over one tab list. getTabs hands the list through
 * DivTabsBinder.b, and invoke dispatches on kind. Kind 2 gives the list to MediaSetter.onCues, and
 * kinds other than 0 and 2 give it to yads.sm0.a.
 */
package unnamed;

import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import java.util.List;

public final class TabsInput
        implements ValueCallback2, BaseDivTabbedCardUi.Input, yads.xd1 {
    public final int kind;
    public final List tabs;

    /**
     * requestSource is not kept, and this form always uses kind 0.
     */
    public TabsInput(RequestSource requestSource, List tabs) {
        this.kind = 0;
        this.tabs = tabs;
    }

    public TabsInput(List tabs, int i13) {
        this.kind = i13;
        this.tabs = tabs;
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public List getTabs() {
        return DivTabsBinder.b(tabs);
    }

    @Override
    public void invoke(Object obj) {
        switch (kind) {
            case 0:
                RequestContext requestContext = (RequestContext) obj;
                return;
            case 2:
                ((MediaSetter) obj).onCues(this.tabs);
                return;
            default:
                yads.sm0.a(this.tabs, (yads.oc2) obj);
                return;
        }
    }
}
