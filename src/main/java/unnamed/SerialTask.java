package unnamed;

/**
 * Adds nothing to SerialTaskBase.
 */
public final class SerialTask extends SerialTaskBase {
    public SerialTask(TaskSource source) {
        super(source);
    }
}
