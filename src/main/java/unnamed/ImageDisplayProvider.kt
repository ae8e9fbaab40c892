/*
 * Runs a suspending block and, once it returns, logs a record with the given name and the start
 * time taken before it ran.
 */
package unnamed

class ImageDisplayProvider(
    val logger: ServiceRegistry
) {
    suspend fun <T> measure(
        name: String,
        block: suspend () -> T
    ): T {
        val startTime = System.currentTimeMillis()
        // If block throws, the exception propagates and no record is logged.
        val result = block()
        logger.log("MeanPerformanceMeasurer", PerformanceRecord(name, startTime, 1))
        return result
    }
}
