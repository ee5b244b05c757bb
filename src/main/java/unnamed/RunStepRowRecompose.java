/*
 * Captures one RunStepRow call's arguments, title through needsYou, in the order RunStepRow takes
 * them, so invoke can compose the row again with the same values and with the changed flags
 * updated first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.RunStepRow's restart: composes it again with the arguments it was called with and changed | 1. */
public final class RunStepRowRecompose implements Function2 {
    public final String title;
    public final boolean isCommand;
    public final RunLabel display;
    public final String elapsed;
    public final boolean active;
    public final boolean isLast;
    public final Lambda0 onOpen;
    public final boolean needsYou;
    public final int changed;

    public RunStepRowRecompose(String title, boolean isCommand, RunLabel display, String elapsed, boolean active, boolean isLast, Lambda0 onOpen, boolean needsYou, int changed) {
        this.title = title;
        this.isCommand = isCommand;
        this.display = display;
        this.elapsed = elapsed;
        this.active = active;
        this.isLast = isLast;
        this.onOpen = onOpen;
        this.needsYou = needsYou;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // OR-ing 1 sets the low flag bit and keeps every other bit before updateChangedFlags
        // adjusts the value; a changed of 0 goes in as 1, one of 6 as 7.
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.RunStepRow(title, isCommand, display, elapsed, active, isLast, onOpen, needsYou, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
