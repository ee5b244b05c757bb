package unnamed;

/** {"t":"approval","approval":{...}}: a session asks the user to approve something. */
public final class ApprovalEvent implements AgentMessage {
    public final ApprovalRequest request;

    public ApprovalEvent(ApprovalRequest request) {
        this.request = request;
    }
}
