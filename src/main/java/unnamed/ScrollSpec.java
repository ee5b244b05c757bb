package unnamed;

/** An EnterSpec as ChatSessionPanel types it (AnimationSpecs makes them): a combines two, as plus does. */
public final class ScrollSpec extends EnterSpec {

    public ScrollSpec(TransitionData data) {
        super(data);
    }

    public ScrollSpec a(EnterSpec other) {
        return new ScrollSpec(plus(other).data);
    }
}
