package unnamed;

/** All automations were paused (true) or resumed (false). */
public final class SetFlag implements AutomationChange {
    public final boolean value;

    public SetFlag(boolean value) {
        this.value = value;
    }
}
