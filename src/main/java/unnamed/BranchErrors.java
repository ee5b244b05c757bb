package unnamed;

/** A `when` that matched no branch (RunnableDispatcher kind 18): Errors.noWhenBranchMatched. */
public final class BranchErrors {
    public static void noMatch() {
        Errors.noWhenBranchMatched();
    }
}
