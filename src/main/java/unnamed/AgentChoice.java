/*
 * Enumerates three choices: either single option, or both together.
 */
package unnamed;

public enum AgentChoice {
    Claude,
    Both,
    Codex;

    AgentChoice() {
    }
}
