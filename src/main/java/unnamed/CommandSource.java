package unnamed;

/** Where a session's commands come from, as the frame of AgentSessionRepository.loadCommands keeps it; no file names a member. */
public interface CommandSource {
}
