package unnamed

import androidx.fragment.app.viewModels

import kotlin.Lazy

class MediaSettingsFragment : BaseViewPagerFragment<MediaSettingsViewModel>() {

    companion object {
        const val LAYOUT_VERSION = 0
    }

    override fun getPageCount(): Int {
        // The page count is taken from a string resource id, so it equals that id's integer value.
        return R.string.app_name_beta
    }

    @JvmField
    val viewModel: Lazy<MediaSettingsViewModel> = viewModels(
        factoryProducer = FactoryProducer(this, 29)
    )

    override fun getViewModel(): MediaSettingsViewModel = viewModel.value

    override fun bindObservers() {
        super.bindObservers()
        // Super runs first so base observers are bound before the events observer.
        observe(getViewModel().events, BindingDispatcher(this, 28))
    }
}
