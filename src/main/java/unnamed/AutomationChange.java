package unnamed;

/**
 * A change to the automations state that the store applies (StateHolder.reduce): an automation saved
 * (WrappedSource) or removed (RemoveAutomation), the pause flag set (SetFlag), a run updated
 * (DelegatingCallback) or a note added (AddRecentEntry). A run's and a note's come from the computer as messages of
 * their own (AgentSessionRepository.parseMessage: "automation.run", "automation.note").
 */
public interface AutomationChange extends AgentMessage {
}
