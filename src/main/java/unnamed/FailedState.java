/*
 * Value object for a failed update: the version code, the failure kind and an optional detail
 * text. Equality and hashing use these three, with detail compared null-safely. error is the same
 * object as failure and adds nothing to either.
 */
package unnamed;

public final class FailedState implements UpdateState {
    public final int versionCode;
    public final UpdateError failure;
    public final String detail;
    /** failure, under the name the floating update card reads it by. */
    public final UpdateError error;

    public FailedState(int versionCode, UpdateError failure, String detail) {
        super();
        // failure must not be null, or getClass throws NullPointerException; detail may be null.
        failure.getClass();
        this.versionCode = versionCode;
        this.failure = failure;
        this.detail = detail;
        this.error = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof FailedState)) {
            return false;
        }

        if(this.versionCode != ((FailedState)other).versionCode) {
            return false;
        }

        if(this.failure != ((FailedState)other).failure) {
            return false;
        }

        if(!Equality.q(this.detail, ((FailedState)other).detail)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int versionHash = Integer.hashCode(this.versionCode);
        int multiplier = 31;
        // Standard 31-based combination. For versionCode 2 the result is (2 * 31 + failure hash) *
        // 31 plus the detail hash, or plus 0 when detail is null.
        int result = (versionHash * 31 + this.failure.hashCode()) * multiplier;
        String detail = this.detail;
        int detailHash = detail == null ? 0 : detail.hashCode();
        return result + detailHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Failed(versionCode=");
        builder.append(this.versionCode);
        builder.append(", failure=");
        builder.append(this.failure);
        builder.append(", detail=");
        return ComposeUtils.appendAndBuild(builder, this.detail, ")");
    }
}
