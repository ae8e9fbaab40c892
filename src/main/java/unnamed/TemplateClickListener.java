/*
 * Click listener that passes the clicked view to one of four template methods, chosen by the kind
 * set at construction; every kind above 2 reaches d.
 */
package unnamed;

import android.view.View;

public final class TemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final com.zmaticoo.sdk.flow.components.video.template.p handler;

    public TemplateClickListener(com.zmaticoo.sdk.flow.components.video.template.p template, int i) {
        this.kind = i;
        this.handler = template;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        com.zmaticoo.sdk.flow.components.video.template.p template = this.handler;
        switch (i) {
            case 0:
                template.a(view);
                return;
            case 1:
                template.b(view);
                return;
            case 2:
                template.c(view);
                return;
            default:
                template.d(view);
                return;
        }
    }
}
