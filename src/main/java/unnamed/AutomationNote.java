/*
 * Immutable value for one note of an automation run: its ids, name, text, recipient, timestamp and
 * an optional ask step. Equality, hashing and the text form all cover every field.
 */
package unnamed;

public final class AutomationNote {
    public final String noteId;
    public final String automationId;
    public final String runId;
    public final String noteName;
    public final String text;
    public final String recipient;
    public final long timestamp;
    public final RunAskStep ask;

    public AutomationNote(String noteId, String automationId, String runId, String noteName, String text, String recipient, long timestamp, RunAskStep ask) {
        this.noteId = noteId;
        this.automationId = automationId;
        this.runId = runId;
        this.noteName = noteName;
        this.text = text;
        this.recipient = recipient;
        this.timestamp = timestamp;
        this.ask = ask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutomationNote)) {
            return false;
        }
        AutomationNote autoNote = (AutomationNote) obj;
        // noteId, noteName, text and recipient are compared with equals on this object's value, so
        // they must be non-null here. automationId, runId and ask go through Equality.safeEquals,
        // which lets them be null.
        if (!this.noteId.equals(autoNote.noteId) || !Equality.safeEquals(this.automationId, autoNote.automationId) || !Equality.safeEquals(this.runId, autoNote.runId) || !this.noteName.equals(autoNote.noteName) || !this.text.equals(autoNote.text) || !this.recipient.equals(autoNote.recipient) || this.timestamp != autoNote.timestamp || !Equality.safeEquals(this.ask, autoNote.ask)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int automationHash;
        // Each step multiplies the running result by 31 before adding the next field's hash, in
        // declaration order.
        int result = this.noteId.hashCode() * 31;
        int runHash = 0;
        String automation = this.automationId;
        // A null automationId or runId contributes 0, matching the null-tolerant comparison in
        // equals.
        if (automation == null) {
            automationHash = 0;
        } else {
            automationHash = automation.hashCode();
        }
        result = (result + automationHash) * 31;
        String run = this.runId;
        if (run != null) {
            runHash = run.hashCode();
        }
        // Folds noteName, text and recipient in turn through Helpers.combineHashString with
        // multiplier 31, continuing the same order used in equals.
        result = Helpers.combineHashString(Helpers.combineHashString(Helpers.combineHashString((result + runHash) * 31, 31, this.noteName), 31, this.text), 31, this.recipient);
        long time = this.timestamp;
        result = Helpers.combineHashLong(time, result, 31);
        RunAskStep askRequest = this.ask;
        // The ask hash is added last with no further multiply; a null ask adds nothing.
        if (askRequest != null) {
            return result + askRequest.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: noteId prints as id, noteName as name, recipient
        // as to and timestamp as at.
        StringBuilder sb = ComposeUtils.startBuilder("AutomationNote(id=", this.noteId, ", automationId=", this.automationId, ", runId=");
        ComposeUtils.appendFour(sb, this.runId, ", name=", this.noteName, ", text=");
        ComposeUtils.appendFour(sb, this.text, ", to=", this.recipient, ", at=");
        sb.append(this.timestamp);
        sb.append(", ask=");
        sb.append(this.ask);
        sb.append(")");
        return sb.toString();
    }
}
