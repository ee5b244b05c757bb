/*
 * An immutable status for a provider holding a name, a ready flag and an optional error, with
 * value equality and a readable string.
 */
package unnamed;

public final class SttState {
    public final String provider;
    public final boolean ready;
    public final String error;
    /** ready and error under the short names the voice settings read. */
    public final boolean b;
    public final String c;

    public SttState(String provider, String error, boolean ready) {
        this.provider = provider;
        this.ready = ready;
        this.error = error;
        this.b = ready;
        this.c = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SttState)) {
            return false;
        }
        SttState sttState = (SttState) obj;
        // Equality checks provider, ready and error only. b and c are copies of ready and error,
        // so they always agree with them.
        if (!Equality.areEqual(this.provider, sttState.provider)) {
            return false;
        }
        if (this.ready != sttState.ready) {
            return false;
        }
        return Equality.areEqual(this.error, sttState.error);
    }

    @Override
    public final int hashCode() {
        String str = this.provider;
        // The provider hash (0 if null) times 31 is combined with ready, then the error hash (0 if
        // null) is added. These are the same fields equals compares.
        int iCombineHashBoolean = Helpers.combineHashBoolean((str == null ? 0 : str.hashCode()) * 31, 31, this.ready);
        String str2 = this.error;
        return iCombineHashBoolean + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The string form uses the tag Stt.
        StringBuilder sbStartBuilder = new StringBuilder("Stt(provider=").append(this.provider).append(", ready=").append(this.ready).append(", error=");
        return ComposeUtils.appendAndBuild(sbStartBuilder, this.error, ")");
    }
}
