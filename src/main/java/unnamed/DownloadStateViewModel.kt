package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's view model that follows the media phase of the downloads, registered in viewModels. */
abstract class DownloadStateViewModel : ViewModel() {
    val isDownloading = MutableLiveData<Boolean>()

    val pendingStatus = MutableStateFlow(false)

    /**
     * Called for each registered view model; one stays notified until its DownloadObserver leaves
     * viewModels.
     */
    abstract suspend fun onDownloadStarted()

    abstract suspend fun onDownloadFinished()
}

/** A registration of a view model in viewModels. */
class DownloadObserver(val viewModel: DownloadStateViewModel)

/** The view models the media phase tells of its start and end. */
val viewModels = ArrayList<DownloadObserver>()
