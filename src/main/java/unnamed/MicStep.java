/*
 * Pairs a MicState with a list of effects, with value equality and hashing over both. The
 * one-argument constructor uses the shared EmptyListValue instance for the effects.
 */
package unnamed;

import java.util.List;

public final class MicStep {
    public final List effects;
    public final MicState state;

    public MicStep(MicState audioState) {
        this.state = audioState;
        this.effects = EmptyListValue.INSTANCE;
    }

    public MicStep(MicState audioState, List pageToScroll) {
        this.state = audioState;
        this.effects = pageToScroll;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MicStep)) {
            return false;
        }
        if (!Equality.areEqual(this.state, ((MicStep) other).state)) {
            return false;
        }
        if (!Equality.areEqual(this.effects, ((MicStep) other).effects)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the effects hash plus 31 times the state hash. Neither field is
        // null-checked, so a null in either makes hashCode throw.
        return this.effects.hashCode() + (this.state.hashCode() * 31);
    }

    public final String toString() {
        return "MicStep(state=" + this.state + ", effects=" + this.effects + ")";
    }
}
