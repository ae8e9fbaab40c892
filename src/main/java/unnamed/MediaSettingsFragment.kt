/*
 * Settings pager fragment that resolves its MediaSettingsViewModel lazily through a factory and
 * subscribes to the view model's events once observers are bound.
 */
package unnamed

import androidx.fragment.app.viewModels

import kotlin.Lazy

class MediaSettingsFragment : BaseViewPagerFragment<MediaSettingsViewModel>() {

    companion object {
        const val LAYOUT_VERSION = 0
    }

    override fun typeId(): Int {
        // The type id is a string resource id, not a count.
        return R.string.app_name_beta
    }

    /**
     * Resolved on first getViewModel, not at construction, so the factory runs only once the
     * fragment is in use.
     */
    @JvmField
    val viewModel: Lazy<MediaSettingsViewModel> = viewModels(
        factoryProducer = FactoryProducer(this, 29)
    )

    override fun getViewModel(): MediaSettingsViewModel = viewModel.value

    override fun bindObservers() {
        // Runs the base observers first, then adds the events subscription.
        super.bindObservers()
        observe(getViewModel().events, BindingDispatcher(this, 28))
    }
}
