package unnamed;

/**
 * What a session's status line says it is doing under the name ChatPanelKt builds it by: the first commit's
 * SayMessage3 (a kind, with the text (a path, a command) or the count it names). text is its arg as given (null
 * where the mask leaves it out; SayMessage3 keeps "").
 */
public final class StatusDetail extends SayMessage3 {
    public final String text;

    /** Bit 2 of mask leaves text out, bit 4 leaves count out (0). */
    public StatusDetail(AgentStatus kind, String text, int count, int mask) {
        super(kind, text == null ? "" : text, count, mask);
        this.text = (mask & 2) != 0 ? null : text;
    }
}
