package unnamed;

/** A step of an automation draft as SkyScene's default kind reads it (Step is one): payload its action. */
public abstract class SettingsEntry {
    public final Action payload;

    protected SettingsEntry(Action payload) {
        this.payload = payload;
    }

    /** Step.copy: a set mask bit keeps the step's own value (2 the guard, 4 the action). */
    public static Step copy(SettingsEntry entry, StepCondition guard, Action action, int mask) {
        return Step.copy((Step) entry, guard, action, mask);
    }
}
