/*
 * Three agent states: needing the user, working, or resting.
 */
package unnamed;

public enum AgentStatus2 {
    NeedsYou,
    Working,
    Resting;
}
