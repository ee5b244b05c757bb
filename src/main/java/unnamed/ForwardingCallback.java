package unnamed;

import kotlin.Unit;

/**
 * Forwards a copy of the step to the delegate.
 *
 * kind=0: with a new condition.
 * kind=1: with a new action.
 */
public final class ForwardingCallback implements Mapper2 {
    public final int kind;
    public final Mapper2 delegate;
    public final Step step;

    /**
     * The delegate's return value is discarded, and the call always yields Unit.
     */
    public ForwardingCallback(Mapper2 mapper2, Step step, int i2) {
        this.kind = i2;
        this.delegate = mapper2;
        this.step = step;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                // The incoming value replaces one part of the step copy. The other replacement
                // argument is passed as null.
                this.delegate.map(Step.copy(this.step, (StepCondition) obj, null, 5));
                return Unit.INSTANCE;
            default:
                Action action = (Action) obj;
                this.delegate.map(Step.copy(this.step, null, action, 3));
                return Unit.INSTANCE;
        }
    }
}
