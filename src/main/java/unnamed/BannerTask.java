/*
 * A Runnable that passes its view model to one of two static BannerViewModel calls: dispatchId 0
 * selects the first call, and any other value selects the second.
 */
package unnamed;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;

public final class BannerTask implements Runnable {
    public final int dispatchId;
    public final BannerViewModel viewModel;

    public BannerTask(BannerViewModel viewModel, int dispatchId) {
        this.dispatchId = dispatchId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch(this.dispatchId) {
            case 0: {
                BannerViewModel.k(this.viewModel);
                return;
            }
            default: {
                BannerViewModel.j(this.viewModel);
            }
        }
    }
}
