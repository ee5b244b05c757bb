/*
 * Immutable chat part recording an approval: an id and timestamp exposed through ChatPart, an
 * approval id, and a summary and resolution that may be null. equals, hashCode and toString all
 * use the same five fields, so two instances built from equal values compare equal and hash alike
 * in sets and maps.
 */
package unnamed;

public final class Approval implements ChatPart {
    public final String approvalId;
    public final String id;
    public final String resolution;
    public final String summary;
    public final long timestamp;

    /**
     * Parameter order differs from the field layout: approvalId comes second and timestamp last,
     * so positional callers must follow this signature.
     */
    public Approval(String id, String approvalId, String summary, String resolution, long timestamp) {
        this.id = id;
        this.timestamp = timestamp;
        this.approvalId = approvalId;
        this.summary = summary;
        this.resolution = resolution;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Approval) {
                Approval approval = (Approval) obj;
                // id and approvalId are dereferenced directly, so both must be non-null; summary
                // and resolution go through Equality.equal and may be null.
                if (this.id.equals(approval.id) && this.timestamp == approval.timestamp && this.approvalId.equals(approval.approvalId) && Equality.equal(this.summary, approval.summary) && Equality.equal(this.resolution, approval.resolution)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ChatPart
    public final String getId() {
        return this.id;
    }

    @Override // unnamed.ChatPart
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int combined = Helpers.hashString(Helpers.hashLong(this.timestamp, hashCode, 31), 31, this.approvalId);
        String summary = this.summary;
        // A null summary or resolution contributes 0, which matches the null-tolerant comparison
        // in equals.
        int hashCode2 = (combined + (summary == null ? 0 : summary.hashCode())) * 31;
        String resolution = this.resolution;
        return hashCode2 + (resolution != null ? resolution.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Approval(id=");
        sb.append(this.id);
        sb.append(", ts=");
        sb.append(this.timestamp);
        ComposeUtils.appendPairs(sb, ", approvalId=", this.approvalId, ", summary=", this.summary);
        return sb.append(", resolution=").append(this.resolution).append(")").toString();
    }
}
