package unnamed;

import kotlin.jvm.functions.Function0;

/** A custom accessibility action under the short name the table gives it: its label, and what it runs (true when it was done). */
public final class q90 {
    public final String label;
    public final Function0 action;

    public q90(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
