/*
 * Immutable user message with a delivery status, attachments, an optional command run and its
 * output, a sent time and a waiting id. The mask-taking constructor fills chosen fields with
 * defaults, and copy$default rebuilds a message with a new status or output. equals, hashCode and
 * toString cover the eight stored fields; content and details only alias text and files.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class UserMessage implements Keyed {
    public final String key;
    public final String text;
    public final MessageDeliveryState status;
    public final List files;
    public final CommandRun command;
    public final List output;
    public final long sentAt;
    public final String waitingId;
    /** text and files under the names the transcript's first message reads them by (AttachmentListContent 0). */
    public final String content;
    public final List details;

    public UserMessage(String key, String text, MessageDeliveryState status, List files, CommandRun command, List output, long sentAt, String waitingId) {
        // Throws if text, files or output is null. key is not checked here, but hashCode requires
        // it to be non-null.
        text.getClass();
        files.getClass();
        output.getClass();
        this.key = key;
        this.text = text;
        this.status = status;
        this.files = files;
        this.command = command;
        this.output = output;
        this.sentAt = sentAt;
        this.content = text;
        this.details = files;
        this.waitingId = waitingId;
    }

    public UserMessage(String key, String text, MessageDeliveryState status, List files, CommandRun command, List output, long sentAt, String waitingId, int defaultsMask) {
        // Bits 4, 8, 16, 32, 64 and 128 replace status, files, command, output, sentAt and
        // waitingId with null, an empty list, null, an empty list, 0 and null. key and text always
        // come from the arguments. Example: mask 40 (8 | 32) empties files and output.
        this(key, text, (defaultsMask & 4) != 0 ? null : status, (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : files, (defaultsMask & 16) != 0 ? null : command, (defaultsMask & 32) != 0 ? EmptyList.INSTANCE : output, (defaultsMask & 64) != 0 ? 0L : sentAt, (defaultsMask & 128) != 0 ? null : waitingId);
    }

    /** copy$default under the name a sent record's stage change calls it by (SentRecord.withStage). */
    public static UserMessage copy(UserMessage source, MessageDeliveryState newStatus, List newOutput, int mask) {
        return copy$default(source, newStatus, newOutput, mask);
    }

    public static UserMessage copy$default(UserMessage source, MessageDeliveryState newStatus, List newOutput, int mask) {
        String key = source.key;
        String text = source.text;
        // Here a set bit keeps the source value, the reverse of the constructor: mask 36 keeps
        // both status and output, mask 32 takes newStatus and keeps the output, and mask 0 takes
        // both new values.
        MessageDeliveryState status = (mask & 4) != 0 ? source.status : newStatus;
        List files = source.files;
        CommandRun command = source.command;
        List output = (mask & 32) != 0 ? source.output : newOutput;
        long sentAt = source.sentAt;
        String waitingId = source.waitingId;
        // Fails on a null key, text, files or output before the new message is built.
        key.getClass();
        text.getClass();
        files.getClass();
        output.getClass();
        return new UserMessage(key, text, status, files, command, output, sentAt, waitingId);
    }

    public final boolean hasStatus() {
        return this.status != null;
    }

    public final boolean isQueued() {
        // True only for QueuedStep or QueuedReply; a null status gives false.
        return this.status == MessageDeliveryState.QueuedStep || this.status == MessageDeliveryState.QueuedReply;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserMessage)) return false;
        UserMessage that = (UserMessage) other;
        if (!Equality.equal(this.key, that.key)) return false;
        if (!Equality.equal(this.text, that.text)) return false;
        // Status is compared by reference.
        if (this.status != that.status) return false;
        if (!Equality.equal(this.files, that.files)) return false;
        if (!Equality.equal(this.command, that.command)) return false;
        if (!Equality.equal(this.output, that.output)) return false;
        if (this.sentAt != that.sentAt) return false;
        return Equality.equal(this.waitingId, that.waitingId);
    }

    @Override // unnamed.Keyed
    public final String getKey() {
        return this.key;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier chain over the eight fields in declaration order, using 0 for a null
        // status, command or waitingId.
        int result = Helpers.combineHashString(this.key.hashCode() * 31, 31, this.text);
        MessageDeliveryState status = this.status;
        int result2 = (result + (status == null ? 0 : status.hashCode())) * 31;
        int result3 = Helpers.combineHashList(this.files, result2, 31);
        CommandRun command = this.command;
        int result4 = (result3 + (command == null ? 0 : command.hashCode())) * 31;
        int result5 = Helpers.combineHashList(this.output, result4, 31);
        int result6 = Helpers.combineHashLong(this.sentAt, result5, 31);
        String waitingId = this.waitingId;
        return result6 + (waitingId != null ? waitingId.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "User(key=" + this.key + ", text=" + this.text + ", status=" + this.status + ", files=" + this.files + ", command=" + this.command + ", output=" + this.output + ", sentAt=" + this.sentAt + ", waitingId=" + this.waitingId + ")";
    }
}
