package unnamed;

import kotlin.Unit;

/**
 * This callback hands the dispatcher a FileActionLambda built from the same dispatcher and state.
 */
public final class ActionRunner implements ActionCallback {
    public final int kind;
    public final ActionDispatcher dispatcher;
    public final ActionState state;

    public ActionRunner(final int kind, final ActionDispatcher dispatcher, final ActionState state) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object run() {
        // Kinds 0 and 1 pass through unchanged, and every other value, negatives included, becomes
        // 2.
        switch (this.kind) {
            case 0: {
                this.dispatcher.dispatch(new FileActionLambda(0, this.dispatcher, this.state));
                break;
            }
            case 1: {
                this.dispatcher.dispatch(new FileActionLambda(1, this.dispatcher, this.state));
                break;
            }
            default: {
                this.dispatcher.dispatch(new FileActionLambda(2, this.dispatcher, this.state));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
