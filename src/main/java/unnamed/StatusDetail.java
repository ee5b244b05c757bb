package unnamed;

import java.util.Objects;

/** What a session's status line says it is doing: a kind, with the text (a path, a command) or the count it names. */
public final class StatusDetail {
    public final AgentStatus kind;
    public final String text;
    public final int count;

    public StatusDetail(AgentStatus kind, String text, int count) {
        this.kind = kind;
        this.text = text;
        this.count = count;
    }

    /** Bit 2 of mask leaves text out (null), bit 4 leaves count out (0). */
    public StatusDetail(AgentStatus kind, String text, int count, int mask) {
        this(kind, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? 0 : count);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StatusDetail)) return false;
        StatusDetail that = (StatusDetail) other;
        return kind == that.kind && Objects.equals(text, that.text) && count == that.count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, text, count);
    }
}
