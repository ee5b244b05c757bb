package unnamed;

/**
 * The composer panel's failed-send strip's retry (kind 5, the only kind): the transcript follows its
 * end again and the draft goes out once more (the send of no request), as a send the voice input asks
 * for does.
 */
public final class FollowingSend implements Provider2 {
    public final Mapper2 send;
    public final MutableState follow;
    public final int kind;

    public FollowingSend(Mapper2 send, MutableState follow, int kind) {
        this.send = send;
        this.follow = follow;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        follow.setValue(Boolean.TRUE);
        send.map(null);
        return UnitSingleton.INSTANCE;
    }
}
