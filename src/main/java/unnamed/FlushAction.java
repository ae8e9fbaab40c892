/*
 * Runs one of three writer operations on an output target, chosen by an integer fixed at
 * construction.
 */
package unnamed;

public final class FlushAction implements OutputAction {
    public final int switching_field;

    public FlushAction(int i) {
        this.switching_field = i;
    }

    @Override
    public final void onResult(OutputTarget outputTarget) {
        switch (this.switching_field) {
            case 0:
                outputTarget.writer.flush();
                return;
            case 1:
                outputTarget.writer.finish();
                return;
            // Any value other than 0 or 1, including negatives, closes the writer.
            default:
                outputTarget.writer.close();
                return;
        }
    }
}
