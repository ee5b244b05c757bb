package unnamed;

/** The automation with this id was deleted. */
public final class RemoveAutomation implements AutomationChange {
    public final String automationId;

    public RemoveAutomation(String automationId) {
        this.automationId = automationId;
    }
}
