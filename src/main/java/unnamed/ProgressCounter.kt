package unnamed

/** The media of a run that were not processed, summed over its posts. */
class ProgressCounter {
    /**
     * Zero for a new counter. Each run needs its own counter.
     */
    var count = 0
}
