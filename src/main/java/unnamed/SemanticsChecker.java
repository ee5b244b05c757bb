package unnamed;

/**
 * A host's semantics check as it is posted (RunnableDispatcher kind 1): the owner laid out first, the check, and the
 * flag that let it be posted. The first commit names it SemanticsHolder there, a name the build gives a text field's
 * laid-out state (TailscaleHelpers.isEnabledFor).
 */
public abstract class SemanticsChecker {
    public SemanticsOwnerHolder owner;
    public boolean pendingCheck;

    public abstract void checkForSemanticsChanges();
}
