package unnamed

/**
 * The activity view model's entry in AppLifecycleListeners.listeners.
 */
class AppLifecycleListener(val viewModel: DownloadsViewModel)
