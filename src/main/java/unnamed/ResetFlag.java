/*
 * A no-argument callback that clears the isRunning flag of its AnimationState and returns Unit.
 * Both switch branches do the same, so the variant value does not change the outcome.
 */
package unnamed;

public final class ResetFlag implements Provider2 {
    public final int variant;

    public final AnimationState state;

    public ResetFlag(final int variant, final AnimationState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final UnitSingleton instance = UnitSingleton.INSTANCE;
        final AnimationState state = this.state;
        switch (variant) {
            default: {
                // Clearing is idempotent: calling again on a stopped state leaves it false.
                state.isRunning = false;
                return instance;
            }
            case 0: {
                state.isRunning = false;
                return instance;
            }
        }
    }
}
