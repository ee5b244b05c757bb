/*
 * Value type wrapping one long. Two instances are equal exactly when their at values match, and
 * hashCode uses Long.hashCode so that equal instances hash alike.
 */
package unnamed;

public final class OnceTrigger implements ComposeDefaults {
    public final long at;

    public OnceTrigger(long at) {
        this.at = at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnceTrigger)) {
            return false;
        }
        OnceTrigger onceTrigger = (OnceTrigger) obj;
        return this.at == onceTrigger.at;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.at);
    }

    @Override
    public final String toString() {
        // An at of 5 renders as Once(at=5).
        return "Once(at=" + this.at + ")";
    }
}
