package unnamed;

/**
 * A subcomposed slot's state as its reusable content host reads it (LambdaWrapper 21): whether the slot's content is
 * active (state, a Boolean); while it is not, the host deactivates the content instead of composing it.
 */
public final class SubcomposeNodeState {
    public final MutableState state;

    public SubcomposeNodeState(boolean active) {
        state = new MutableState(active);
    }
}
