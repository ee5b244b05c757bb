/*
 * Immutable value holding a UserMessage with its stage, a timestamp and flags, with structural
 * equals, hashCode and toString over all seven fields. copy builds a variant under a bit mask, and
 * withStage uses it to move the record to a new stage while recomputing the message's delivery
 * state.
 */
package unnamed;

public final class SentRecord {
    public final UserMessage item;
    public final String after;
    public final AutomationStatus stage;
    public final long macAt;
    public final Boolean typed;
    public final String clientId;
    public final boolean seen;

    public SentRecord(UserMessage item, String after, AutomationStatus stage, long macAt, Boolean typed, String clientId, boolean seen) {
        this.item = item;
        this.after = after;
        this.stage = stage;
        this.macAt = macAt;
        this.typed = typed;
        this.clientId = clientId;
        this.seen = seen;
    }

    // A set bit in mask keeps the original field; a cleared bit takes the given value.
    public static SentRecord copy(SentRecord record, UserMessage item, String after, AutomationStatus stage, long macAt, Boolean typed, int mask) {
        // clientId is always taken from record, and seen has no parameter: bit 64 keeps it,
        // otherwise the copy has seen set to true.
        return new SentRecord(((mask & 1) != 0) ? record.item : item, ((mask & 2) != 0) ? record.after : after, ((mask & 4) != 0) ? record.stage : stage, ((mask & 8) != 0) ? record.macAt : macAt, ((mask & 16) != 0) ? record.typed : typed, record.clientId, ((mask & 64) != 0) ? record.seen : true);
    }

    public final SentRecord withStage(AutomationStatus stage) {
        MessageDeliveryState queueKind;
        // The delivery state follows the stage's ordinal: 0 and 1 give Sending, 2 gives
        // QueuedReply only when typed is exactly Boolean.FALSE (null or TRUE give QueuedStep), 3
        // clears it to null, and any other ordinal goes to Unreachable.fail.
        switch(stage.ordinal()) {
            case 0: 
            case 1: {
                queueKind = MessageDeliveryState.Sending;
                break;
            }
            case 2: {
                queueKind = Equality.areEqual(this.typed, Boolean.FALSE) ? MessageDeliveryState.QueuedReply : MessageDeliveryState.QueuedStep;
                break;
            }
            case 3: {
                queueKind = null;
                break;
            }
            default: {
                Unreachable.fail();
                return null;
            }
        }

        // Mask 0x7A leaves bits 1 and 4 clear, so only item and stage are replaced; after, macAt,
        // typed, clientId and seen carry over, seen too because bit 64 is set.
        return SentRecord.copy(this, UserMessage.copy(this.item, queueKind, null, 251), null, stage, 0L, null, 0x7A);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SentRecord)) {
            return false;
        }

        SentRecord that = (SentRecord) other;
        // item is dereferenced here and stage in hashCode, so both must be non-null, while after,
        // typed and clientId may be null.
        if(!this.item.equals(that.item)) {
            return false;
        }

        if(!Equality.areEqual(this.after, that.after)) {
            return false;
        }

        if(this.stage != that.stage) {
            return false;
        }

        if(this.macAt != that.macAt) {
            return false;
        }

        if(!Equality.areEqual(this.typed, that.typed)) {
            return false;
        }

        if(!Equality.areEqual(this.clientId, that.clientId)) {
            return false;
        }

        if(this.seen != that.seen) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same seven fields equals compares, so equal records hash
        // alike; a null after, typed or clientId contributes 0.
        int hash = this.item.hashCode() * 0x1F;
        hash = (hash + (this.after == null ? 0 : this.after.hashCode())) * 0x1F;
        hash = (this.stage.hashCode() + hash) * 0x1F;
        hash = Helpers.combineHashLong(this.macAt, hash, 0x1F);
        hash = (hash + (this.typed == null ? 0 : this.typed.hashCode())) * 0x1F;
        hash = (hash + (this.clientId != null ? this.clientId.hashCode() : 0)) * 0x1F;
        return Boolean.hashCode(this.seen) + hash;
    }

    @Override
    public final String toString() {
        return "Sent(item=" + this.item + ", after=" + this.after + ", stage=" + this.stage + ", macAt=" + this.macAt + ", typed=" + this.typed + ", clientId=" + this.clientId + ", seen=" + this.seen + ")";
    }
}
