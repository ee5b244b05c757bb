package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of action a step (or a single automation) can take, in the step picker's order: start a
 * session, continue one, ask a question, run a shell command, notify the phone, say it on the glasses.
 * A kind with a capability is offered only when the computer reports that capability; none of these
 * needs one.
 */
public enum ActionTarget implements StyleMap, AutomationContext {
    Start(null),
    Continue(null),
    Ask(null),
    Shell(null),
    Notify(null),
    Say(null);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String capability;

    ActionTarget(String capability) {
        this.capability = capability;
    }
}
