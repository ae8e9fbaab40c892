package unnamed

/**
 * Marks the methods whose bodies the code protector ran; it has no effect on their behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class VMP_Protected
