/*
 * Fragment that inflates its layout through a view binding, applies insets and a click handler to
 * the content view, and hands back presses to its view model.
 */
package unnamed

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadFragment : BaseBindingFragment<DownloadViewModel>() {
    override val layoutId = 2131558698
    private val viewModel by viewModels<DownloadViewModel>(factoryProducer = ViewModelFactoryProducer(15))

    private val binding by ViewBindingProperty(BindingFactory(21))

    override fun setupViews() {
        ViewInsets.applyInsets((binding as FragmentDownloadBinding).contentView, InsetsAction(4))
        ViewClicks.setOnClick((binding as FragmentDownloadBinding).contentView, ClickAction(this, 16), 3)
    }

    override fun onBackPressed() {
        val value = viewModel
        // viewModelScope outlives the fragment's view, so the back-press coroutine is cancelled
        // only when the view model is cleared.
        value.viewModelScope.launch(
            block = BackPressedAction(value, null, 0) as suspend CoroutineScope.() -> Unit
        )
    }

}
