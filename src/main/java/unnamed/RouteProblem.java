package unnamed;

/**
 * Which routes to the computer a failed connection check still found answering (AppHelpers.getConnectionProblem):
 * both, only the local one, only the tailnet one, or a local answer from another computer.
 */
public enum RouteProblem {
    WrongMac, Both, LocalOnly, TailnetOnly
}
