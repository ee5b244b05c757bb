package unnamed;

/** A session's agents and workflows as a load of its agents starts from (AgentSessionRepository.loadAgentEvents): a SettingsState. */
public interface AgentLoadState {
}
