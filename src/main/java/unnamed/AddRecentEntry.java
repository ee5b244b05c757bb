package unnamed;

/** A note of an automation arrived: the store puts it first among the notes. */
public final class AddRecentEntry implements AutomationChange {
    public final AutomationNote entry;

    public AddRecentEntry(AutomationNote entry) {
        this.entry = entry;
    }
}
