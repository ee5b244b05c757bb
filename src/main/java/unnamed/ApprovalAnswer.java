package unnamed;

/**
 * How an approval was answered: its decision ("allow", "deny", or "elsewhere" when another device
 * answered first) and the reason given with it, if any. AgentSessionRepository keeps them by
 * approval id.
 */
public final class ApprovalAnswer {
    public final String decision;
    public final String reason;

    public ApprovalAnswer(String decision, String reason) {
        this.decision = decision;
        this.reason = reason;
    }
}
