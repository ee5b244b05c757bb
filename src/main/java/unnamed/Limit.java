/*
 * Value with a window string, an optional label, optional reset and auto-resume times as Long, and
 * a credits flag. equals and hashCode cover all five fields, and window must not be null because
 * both call it directly.
 */
package unnamed;

public final class Limit {
    public final String window;
    public final String label;
    public final Long resetsAt;
    public final Long autoResumeAt;
    public final boolean usingCredits;

    public Limit(String window, String label, Long resetsAt, Long autoResumeAt, boolean usingCredits) {
        this.window = window;
        this.label = label;
        this.resetsAt = resetsAt;
        this.autoResumeAt = autoResumeAt;
        this.usingCredits = usingCredits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limit)) {
            return false;
        }
        Limit limit = (Limit) other;
        // window is compared with its own equals, the three nullable fields through
        // Equality.equal, and the flag last with ==.
        return this.window.equals(limit.window) && Equality.equal(this.label, limit.label) && Equality.equal(this.resetsAt, limit.resetsAt) && Equality.equal(this.autoResumeAt, limit.autoResumeAt) && this.usingCredits == limit.usingCredits;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, 0 for a null, is added and the running sum multiplied by 31; the
        // flag's hash is added last with no multiply.
        int result = this.window.hashCode() * 31;
        String label = this.label;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        Long resetsAt = this.resetsAt;
        result = (result + (resetsAt == null ? 0 : resetsAt.hashCode())) * 31;
        Long autoResumeAt = this.autoResumeAt;
        result = (result + (autoResumeAt != null ? autoResumeAt.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.usingCredits) + result;
    }

    @Override
    public final String toString() {
        // startBuilder seeds the text with the first five pieces, giving e.g. Limit(window=w,
        // label=null, resetsAt=null, autoResumeAt=null, usingCredits=false).
        StringBuilder sb = ComposeUtils.startBuilder("Limit(window=", this.window, ", label=", this.label, ", resetsAt=");
        sb.append(this.resetsAt);
        sb.append(", autoResumeAt=");
        sb.append(this.autoResumeAt);
        sb.append(", usingCredits=");
        sb.append(this.usingCredits);
        sb.append(")");
        return sb.toString();
    }
}
