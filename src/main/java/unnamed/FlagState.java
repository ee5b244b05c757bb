package unnamed;

import java.util.ArrayList;

/**
 * A FlagSetter's state: whether its handler is enabled, and the items that follow it (each is
 * active only while it is active itself and the handler is enabled).
 */
public final class FlagState {
    public final FlagSetter owner;
    public boolean enabled;
    public final ArrayList items = new ArrayList();

    public FlagState(FlagSetter owner) {
        this.owner = owner;
    }

    /** Whether the handler is enabled, as RefreshSuspendLambda reads it (its scroll is animated then). */
    public boolean getValue() {
        return enabled;
    }
}
