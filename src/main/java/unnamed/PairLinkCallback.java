package unnamed;

/**
 * A pairing failure's buttons (TailnetPairingContent) over its link: kind 0 signs in with the link's
 * control server, kind 1 tries the link again; both hand the link to their callback.
 */
public final class PairLinkCallback implements Provider2 {
    public final vs0 callback;
    public final PairLink link;
    public final int kind;

    public PairLinkCallback(vs0 callback, PairLink link, int kind) {
        this.callback = callback;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.j(link);
        return kotlin.Unit.INSTANCE;
    }
}
