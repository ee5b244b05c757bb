package unnamed;

/**
 * Records one press event: the time it happened plus five flags for sending, whether sending is
 * possible, voice, link state and permission. equals treats two states as the same only when the
 * time and every flag match, and hashCode folds the same six fields in the same order, so the two
 * stay consistent. toString prints the fields under the shorter label Down rather than the class
 * name.
 */
public final class DownState implements DownEvent {
    public final long at;
    public final boolean canSend;
    public final boolean linked;
    public final boolean permitted;
    public final boolean send;
    public final boolean voice;

    /**
     * Constructor arguments run at, send, canSend, voice, linked, permitted, which differs from
     * the field declaration order; callers must follow the parameter order.
     */
    public DownState(long at, boolean send, boolean canSend, boolean voice, boolean linked, boolean permitted) {
        this.at = at;
        this.send = send;
        this.canSend = canSend;
        this.voice = voice;
        this.linked = linked;
        this.permitted = permitted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownState)) {
            return false;
        }
        DownState downState = (DownState) obj;
        // The timestamp is part of equality, so two presses with identical flags at different
        // times are not equal.
        return this.at == downState.at &&
                this.send == downState.send &&
                this.canSend == downState.canSend &&
                this.voice == downState.voice &&
                this.linked == downState.linked &&
                this.permitted == downState.permitted;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of at times 31, folds send, canSend, voice and linked each with
        // multiplier 31, then adds permitted unscaled.
        return Boolean.hashCode(this.permitted) +
                Helpers.combineHashBoolean(
                        Helpers.combineHashBoolean(
                                Helpers.combineHashBoolean(
                                        Helpers.combineHashBoolean(
                                                Long.hashCode(this.at) * 31,
                                                31,
                                                this.send),
                                        31,
                                        this.canSend),
                                31,
                                this.voice),
                        31,
                        this.linked);
    }

    @Override
    public final String toString() {
        long j = this.at;
        boolean z = this.send;
        boolean z2 = this.canSend;
        boolean z3 = this.voice;
        boolean z4 = this.linked;
        boolean z5 = this.permitted;
        StringBuilder sb = new StringBuilder("Down(at=");
        sb.append(j);
        sb.append(", send=");
        sb.append(z);
        sb.append(", canSend=");
        sb.append(z2);
        sb.append(", voice=");
        sb.append(z3);
        sb.append(", linked=");
        sb.append(z4);
        sb.append(", permitted=");
        sb.append(z5);
        sb.append(")");
        return sb.toString();
    }
}
