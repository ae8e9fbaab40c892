package unnamed

/**
 * A value that a view model keeps between events.
 */
class MutableState<T>(var value: T)
