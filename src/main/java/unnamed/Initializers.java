package unnamed;

import java.util.Collections;
import java.util.Map;

/** Starting values of shared states: UndoGate starts with no dismissed session. */
public final class Initializers {
    public static final Map UNDO_ENTRIES = Collections.emptyMap();

    private Initializers() {
    }
}
