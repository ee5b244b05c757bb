package unnamed;

/**
 * Where SemanticsMerger kind 19 records a launch (CodexParser.repository). Nothing in the first commit
 * implements it or sets the holder (13:20 decision: its plainest form).
 */
public interface LaunchRepository {
    void recordLaunch(Object launch);
}
