/*
 * Renders one of two UI pieces from the stored tag, handler and data. Mode 0 calls
 * AttachmentUi.RemoveAttachButton, and any other mode calls ComposeSessionUi.SessionLine.
 */
package unnamed;

public final class PairConsumerTask implements ContentLambda9 {
    public final int mode;
    public final String tag;
    public final Provider2 handler;
    public final Modifier data;

    public PairConsumerTask(String tag, Provider2 handler, Modifier data, int unused, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;

                AttachmentUi.RemoveAttachButton(
                        this.tag,
                        this.handler,
                        this.data,
                        composer,
                        AppHelpers.spreadBits(1)
                );

                return UnitSingleton.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;

                ComposeSessionUi.SessionLine(
                        this.tag,
                        this.handler,
                        this.data,
                        composer2,
                        AppHelpers.spreadBits(385)
                );

                return UnitSingleton.INSTANCE;
        }
    }
}
