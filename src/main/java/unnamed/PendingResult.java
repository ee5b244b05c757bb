package unnamed;

/** A decision on a session's request as ActionRunner3 mode 8 hands it to the repository: an ApprovalOutcome is one. */
public interface PendingResult {
}
