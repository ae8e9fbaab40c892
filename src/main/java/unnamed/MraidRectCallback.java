package unnamed;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

/**
 * Passes the stored rect and the callback given to accept to one of four static MraidInteractor
 * methods. Action 0 uses C, 1 uses l, 2 uses F, and any other value uses E.
 */
public final class MraidRectCallback implements Consumer {
    public final int action;
    public final Rect rect;

    public MraidRectCallback(int handler, Rect meta) {
        super();
        this.action = handler;
        this.rect = meta;
    }

    @Override  // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object object) {
        switch (this.action) {
            case 0: {
                MraidInteractor.C(this.rect, ((MraidInteractor.Callback)object));
                return;
            }
            case 1: {
                MraidInteractor.l(this.rect, ((MraidInteractor.Callback)object));
                return;
            }
            case 2: {
                MraidInteractor.F(this.rect, ((MraidInteractor.Callback)object));
                return;
            }
            default: {
                MraidInteractor.E(this.rect, ((MraidInteractor.Callback)object));
            }
        }
    }
}
