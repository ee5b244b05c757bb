package unnamed;

import java.io.Serializable;

/**
 * Mutable int box. toString prints only the number, so 42 gives "42".
 */
public final class IntHolder implements Serializable {
    public int value;

    public IntHolder() {
    }

    /** A box holding value from the start (DefaultsHolder4's shared state, ChatPanelKt's bounds). */
    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
