package unnamed;

/** Why a file's share or view did not start (FileActionLambda): no app takes it. */
public enum FileActionError {
    NO_ACTIVITY
}
