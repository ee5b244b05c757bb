package unnamed;

/**
 * The status line of a chat under the name ChatPanelKt builds it by: the first commit's BarModel (working,
 * needing the user or failed; what it is doing; how many of its todos are done of the total; the fifth flag),
 * with ChatPanelKt's names for its fields.
 */
public final class ChatStatus extends BarModel {
    /** tone, as ChatPanelKt reads it. */
    public final ChatStatusKind kind;
    /** say, as ChatPanelKt reads it. */
    public final StatusDetail detail;
    /** canStop, under the name ChatPanelKt gives the flag it passes. */
    public final boolean highlighted;

    public ChatStatus(ChatStatusKind kind, StatusDetail detail, int done, int total, boolean highlighted) {
        super(kind, detail, done, total, highlighted);
        this.kind = kind;
        this.detail = detail;
        this.highlighted = highlighted;
    }
}
