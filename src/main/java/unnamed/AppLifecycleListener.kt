package unnamed

/**
 * The activity view model's entry in Logger2.listeners.
 */
class AppLifecycleListener(val viewModel: DownloadsViewModel)
