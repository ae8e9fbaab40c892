package unnamed

/**
 * The activity view model's entry in SharedList.items.
 */
class ConnectivityListener(val viewModel: DownloadsViewModel)
