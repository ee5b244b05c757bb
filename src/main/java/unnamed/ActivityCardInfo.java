package unnamed;

/** What an agent's activity card shows (ComposableLambda2 13 and 14, StatusUi.ActivityCard/CodexCard): no file reads a member of it. */
public interface ActivityCardInfo {
}
