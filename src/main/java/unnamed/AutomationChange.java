package unnamed;

/**
 * A change to the automations state that the store applies (StateHolder.reduce): an automation saved
 * (WrappedSource) or removed (RemoveAutomation), the pause flag set (SetFlag), a run updated
 * (DelegatingCallback) or a note added (AddRecentEntry).
 */
public interface AutomationChange {
}
