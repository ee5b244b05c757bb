package unnamed;

/**
 * The session header's Compact (SessionListItem, kind 7; the context bar's button and its usage sheet's): the screen's
 * send (its onNavigate, which sends a phrase into the session) sends the "/compact" command, which summarises the
 * conversation so far to free context (chat_compact_note).
 */
public final class MapperLambda implements Provider2 {
    public final Mapper2 send;
    public final int kind;

    public MapperLambda(Mapper2 send, int kind) {
        this.send = send;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        send.map("/compact");
        return UnitSingleton.INSTANCE;
    }
}
