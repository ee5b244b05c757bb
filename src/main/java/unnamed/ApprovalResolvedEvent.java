/*
 * Carries an approval's id with the decision it was answered with and the reason, if any, as the
 * approval.resolved message gives them.
 */
package unnamed;

/** {"t":"approval.resolved","id","decision","reason"}: an approval was answered (here or elsewhere). */
public final class ApprovalResolvedEvent implements AgentMessage {
    public final String id;
    public final String decision;
    public final String reason;

    public ApprovalResolvedEvent(String id, String decision, String reason) {
        this.id = id;
        this.decision = decision;
        this.reason = reason;
    }
}
