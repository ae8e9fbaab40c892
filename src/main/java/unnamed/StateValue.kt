package unnamed

/**
 * A holder of state that outlives one screen.
 */
interface StateValue
