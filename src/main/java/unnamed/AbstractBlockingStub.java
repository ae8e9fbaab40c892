/*
 * Builds blocking stubs: both static factories hand the channel to a StubCreator, and the settings
 * passed along are first tagged with the blocking stub kind under the stub type option, with the
 * default settings used when none are given.
 */
package unnamed;

public abstract class AbstractBlockingStub extends StubBase {
    public AbstractBlockingStub(CallChannel channel, CallSettings settings) {
        super(channel, settings);
    }

    public static <T extends StubBase> T newStub(StubCreator factory, CallChannel channel) {
        // Delegates with CallSettings.DEFAULT; the unchecked cast means the caller's target type
        // decides T.
        return (T) newStub(factory, channel, CallSettings.DEFAULT);
    }

    public static <T extends StubBase> T newStub(StubCreator factory, CallChannel channel, CallSettings settings) {
        return (T) factory.newStub(channel, settings.withOption(CallUtils.STUB_TYPE_OPTION, StubKind.BLOCKING));
    }
}
