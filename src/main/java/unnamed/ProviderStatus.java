/*
 * Immutable description of a provider: a state string, a text, two nullable Long values and a
 * budget flag. code and error both copy state. equals, hashCode and toString use only the five
 * constructor values, so equal instances also share code and error. state must be non-null, since
 * hashCode calls it directly.
 */
package unnamed;

public final class ProviderStatus {
    public final String state;
    public final String text;
    public final Long since;
    public final Long resetsAt;
    public final boolean budget;
    /** The state ("limited", "no_credit", "bad_key", "down", ...), as the session header reads a backend's health code. */
    public final String code;
    /** The state again, under the name the editor's save reads a bad key by (VerifyKeyAction). */
    public final String error;

    public ProviderStatus(String state, String text, Long since, Long resetsAt, boolean budget) {
        this.state = state;
        this.text = text;
        this.since = since;
        this.resetsAt = resetsAt;
        this.budget = budget;
        this.code = state;
        this.error = state;
    }

    // Bit 8 of the mask leaves resetsAt unset; budget is always false here.
    public ProviderStatus(String str, String str2, Long l, Long l2, int mask) {
        // Worked masks: 8 or 12 drop l2 and leave resetsAt null, while 0, 1 or 7 keep l2 as
        // passed.
        this(str, str2, l, (mask & 8) != 0 ? null : l2, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderStatus)) {
            return false;
        }
        ProviderStatus that = (ProviderStatus) other;
        if (!Equality.areEqual(state, that.state)) {
            return false;
        }
        if (!Equality.areEqual(text, that.text)) {
            return false;
        }
        if (!Equality.areEqual(since, that.since)) {
            return false;
        }
        if (!Equality.areEqual(resetsAt, that.resetsAt)) {
            return false;
        }
        return budget == that.budget;
    }

    @Override
    public final int hashCode() {
        // The hash folds state, text, since, resetsAt and budget in that order, multiplying by 31
        // between steps. Null Longs add 0. Because the same five fields drive equals, equal
        // objects hash alike.
        int hashCode = this.state.hashCode();
        int hashCode2 = Helpers.combineHashString(hashCode * 31, 31, this.text);
        Long l = this.since;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;

        Long l2 = this.resetsAt;
        return Boolean.hashCode(this.budget) + ((((hashCode3) + (l2 != null ? l2.hashCode() : 0)) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = ComposeUtils.startBuilder("ProviderStatus(state=", this.state, ", text=", this.text, ", since=");
        sb.append(this.since);
        sb.append(", resetsAt=");
        sb.append(this.resetsAt);
        sb.append(", budget=");
        sb.append(this.budget);
        sb.append(")");
        return sb.toString();
    }
}
