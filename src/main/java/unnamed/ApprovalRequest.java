/*
 * Immutable value object for one approval request, holding sixteen fields. equals compares all
 * sixteen: expiresAt, reason, plan, agentId and agentLabel go through Equality.equal, and the
 * other object fields are compared with their own equals. hashCode folds the fields with the
 * multiplier 31 in the same order, with null nullable fields adding 0. toString prints every field
 * under the label WApproval.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ApprovalRequest {
    public final String id;
    public final String sessionId;
    public final long createdAt;
    public final Long expiresAt;
    public final String kind;
    public final String toolName;
    public final String summary;
    public final Map input;
    public final String reason;
    public final boolean canAlways;
    public final boolean canSession;
    public final List questions;
    public final String plan;
    public final String agentId;
    public final String agentLabel;
    public final List edits;

    /**
     * An approval known only by its id, what it asks to run and why (the demo's walk-through, WorkflowDemoScript);
     * every other field is empty. mask is the bits of the fields left at their defaults.
     */
    public ApprovalRequest(String id, String summary, String reason, int mask) {
        // Fills every other field with a non-null empty value or false, except expiresAt, plan,
        // agentId and agentLabel, which are left null. This keeps equals and hashCode, which call
        // methods directly on the non-nullable fields, free of null receivers.
        this(id, "", 0L, null, "", "", summary, Collections.emptyMap(), reason, false, false,
                Collections.emptyList(), null, null, null, Collections.emptyList());
    }

    public ApprovalRequest(String id, String sessionId, long createdAt, Long expiresAt,
            String kind, String toolName, String summary, Map input, String reason,
            boolean canAlways, boolean canSession, List questions, String plan, String agentId,
            String agentLabel, List edits) {
        this.id = id;
        this.sessionId = sessionId;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.kind = kind;
        this.toolName = toolName;
        this.summary = summary;
        this.input = input;
        this.reason = reason;
        this.canAlways = canAlways;
        this.canSession = canSession;
        this.questions = questions;
        this.plan = plan;
        this.agentId = agentId;
        this.agentLabel = agentLabel;
        this.edits = edits;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; an object of any other type is never equal.
        if (this != other) {
            if (other instanceof ApprovalRequest) {
                ApprovalRequest that = (ApprovalRequest) other;
                return this.id.equals(that.id)
                        && this.sessionId.equals(that.sessionId)
                        && this.createdAt == that.createdAt
                        && Equality.equal(this.expiresAt, that.expiresAt)
                        && this.kind.equals(that.kind)
                        && this.toolName.equals(that.toolName)
                        && this.summary.equals(that.summary)
                        && this.input.equals(that.input)
                        && Equality.equal(this.reason, that.reason)
                        && this.canAlways == that.canAlways
                        && this.canSession == that.canSession
                        && this.questions.equals(that.questions)
                        && Equality.equal(this.plan, that.plan)
                        && Equality.equal(this.agentId, that.agentId)
                        && Equality.equal(this.agentLabel, that.agentLabel)
                        && this.edits.equals(that.edits);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is id's hash times 31, and the later fields are folded in one at a time through
        // the Helpers combiners.
        int result = Helpers.combineHashString(this.id.hashCode() * 31, 31, this.sessionId);
        result = Helpers.combineHashLong(this.createdAt, result, 31);
        Long expiry = this.expiresAt;
        // A null expiresAt contributes 0 before the sum is multiplied by 31.
        result = Helpers.combineHashString((result + (expiry == null ? 0 : expiry.hashCode())) * 31, 31, this.kind);
        result = Helpers.combineHashString(result, 31, this.toolName);
        result = Helpers.combineHashString(result, 31, this.summary);
        // input's hash is added to the running result and the sum is multiplied by 31 before
        // reason is added.
        int inputHash = (this.input.hashCode() + result) * 31;
        String text = this.reason;
        result = Helpers.combineHashBoolean(
                Helpers.combineHashBoolean((inputHash + (text == null ? 0 : text.hashCode())) * 31, 31,
                        this.canAlways),
                31, this.canSession);
        result = Helpers.combineHashList(this.questions, result, 31);
        text = this.plan;
        // From here on the folding is written out inline: add the field's hash (0 when null), then
        // multiply by 31.
        result += text == null ? 0 : text.hashCode();
        result *= 31;
        text = this.agentId;
        result += text == null ? 0 : text.hashCode();
        text = this.agentLabel;
        // agentLabel and edits are folded last, in the same order as the final terms of equals.
        return (result * 31 + (text != null ? text.hashCode() : 0)) * 31 + this.edits.hashCode();
    }

    @Override
    public final String toString() {
        // The text begins with WApproval rather than the class name, which matters when searching
        // logs for these values.
        return "WApproval(id=" + this.id + ", sessionId=" + this.sessionId
                + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt
                + ", kind=" + this.kind + ", toolName=" + this.toolName
                + ", summary=" + this.summary + ", input=" + this.input
                + ", reason=" + this.reason + ", canAlways=" + this.canAlways
                + ", canSession=" + this.canSession + ", questions=" + this.questions
                + ", plan=" + this.plan + ", agentId=" + this.agentId
                + ", agentLabel=" + this.agentLabel + ", edits=" + this.edits + ")";
    }
}
