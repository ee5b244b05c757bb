package unnamed;

/** Why the launcher that a file's type is handed to (FileActionLambda kind 1) did not start: no viewer takes it. */
public enum ViewerError {
    NO_VIEWER
}
