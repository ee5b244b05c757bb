/*
 * Immutable value describing a failed link attempt: the link, an error kind, a message, a code and
 * a retry delay in seconds. equals, hashCode and toString all cover the same five fields, so two
 * results built from equal inputs compare equal and hash alike.
 */
package unnamed;

public final class FailedResult implements LinkFailure {
    public final String code;
    public final PairLink link;
    public final ConnectionErrorKind problem;
    public final String message;
    public final int retryAfterSeconds;

    public FailedResult(PairLink link, ConnectionErrorKind problem, String message, String code, int retryAfterSeconds) {
        this.link = link;
        this.problem = problem;
        this.message = message;
        this.code = code;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) obj;
        // problem is compared with != by reference, while link, message and code go through
        // Equality.areEqual, so a null in those fields is handled.
        if (!Equality.areEqual(this.link, failedResult.link) || this.problem != failedResult.problem || !Equality.areEqual(this.message, failedResult.message) || !Equality.areEqual(this.code, failedResult.code) || this.retryAfterSeconds != failedResult.retryAfterSeconds) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PairLink pairLink = this.link;
        // Fields are folded in order with multiplier 31 and null counts as 0; with every object
        // field null and retryAfterSeconds 5 the result is (((0*31+0)*31+0)*31+0)*31+5 = 5.
        int hashCode = (pairLink == null ? 0 : pairLink.hashCode()) * 31;
        ConnectionErrorKind connectionErrorKind = this.problem;
        int hashCode2 = (hashCode + (connectionErrorKind == null ? 0 : connectionErrorKind.hashCode())) * 31;
        String message = this.message;
        int hashCode3 = (hashCode2 + (message == null ? 0 : message.hashCode())) * 31;
        String code = this.code;
        return Integer.hashCode(this.retryAfterSeconds) + ((hashCode3 + (code != null ? code.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Text starts with "Failed(link=", then problem and message, with code and
        // retryAfterSeconds appended by the helpers and a closing parenthesis at the end.
        StringBuilder sb = new StringBuilder("Failed(link=");
        sb.append(this.link);
        sb.append(", problem=");
        sb.append(this.problem);
        sb.append(", message=");
        ComposeUtils.appendFields(sb, this.message, ", code=", this.code, ", retryAfterSeconds=");
        return Helpers.appendEnd(sb, this.retryAfterSeconds, ")");
    }
}
