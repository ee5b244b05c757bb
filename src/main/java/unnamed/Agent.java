/*
 * Identifies one agent within a session as an edit key. The key string is built once in the
 * constructor, and equality and hashing both use the two ids.
 */
package unnamed;

/** Edit key identifying one agent of a session. */
public final class Agent implements EditKey {
    public final String sessionId;
    public final String agentId;
    public final String key;

    public Agent(final String sessionId, final String agentId) {
        // A null id throws a NullPointerException here, before any field is set.
        sessionId.getClass();
        agentId.getClass();
        this.sessionId = sessionId;
        this.agentId = agentId;
        // For session "s1" and agent "a2", the key is "agent:s1:a2".
        this.key = "agent:" + sessionId + ":" + agentId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Agent)) {
            return false;
        }
        final Agent agent = (Agent) other;
        if (!Equality.equal(this.sessionId, agent.sessionId)) {
            return false;
        }
        if (!Equality.equal(this.agentId, agent.agentId)) {
            return false;
        }
        return true;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        // Combines both ids, the same two that equals compares, so equal agents hash alike.
        return this.agentId.hashCode() + (this.sessionId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return ComposeUtils.concatFiveStrings("Agent(sessionId=", this.sessionId, ", agentId=", this.agentId, ")");
    }
}
