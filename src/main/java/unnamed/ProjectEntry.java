package unnamed;

/** A project of the computer as a project row takes it (ComposableLambda2 9, AgentComposables.ProjectRow): Project2 is one. */
public interface ProjectEntry {
}
