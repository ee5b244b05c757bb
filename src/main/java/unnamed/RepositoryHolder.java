/*
 * Agent message that carries a single BackpackInfo in its repository field.
 */
package unnamed;

public final class RepositoryHolder implements AgentMessage {
    public final BackpackInfo repository;

    public RepositoryHolder(BackpackInfo backpackInfo) {
        this.repository = backpackInfo;
    }
}
