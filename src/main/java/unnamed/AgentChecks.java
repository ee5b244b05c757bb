package unnamed;

/**
 * Which agents the computer has, as the stats screen's loading line reads them (HomeContentLambda 9): both Claude Code
 * and Codex, or Codex alone; otherwise the line is Claude's.
 */
public final class AgentChecks {
    private AgentChecks() {
    }

    public static boolean usesAgents(ServiceRepository repository) {
        return repository.hasAgents() && repository.hasCodex();
    }

    public static boolean usesCodex(ServiceRepository repository) {
        return !repository.hasAgents() && repository.hasCodex();
    }
}
