package unnamed;

import java.util.Objects;

/**
 * The status line of a chat (ChatPanelKt): working, needing the user or failed, what it is doing,
 * how many of its todos are done of the total, and whether the working line is highlighted.
 */
public final class ChatStatus {
    public final ChatStatusKind kind;
    public final StatusDetail detail;
    public final int done;
    public final int total;
    public final boolean highlighted;

    public ChatStatus(ChatStatusKind kind, StatusDetail detail, int done, int total, boolean highlighted) {
        this.kind = kind;
        this.detail = detail;
        this.done = done;
        this.total = total;
        this.highlighted = highlighted;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChatStatus)) return false;
        ChatStatus that = (ChatStatus) other;
        return kind == that.kind && Objects.equals(detail, that.detail) && done == that.done && total == that.total && highlighted == that.highlighted;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, detail, done, total, highlighted);
    }
}
