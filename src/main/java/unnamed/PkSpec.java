package unnamed;

/** An ExitSpec as ChatSessionPanel types it (AnimationSpecs makes them): a combines two, as plus does. */
public final class PkSpec extends ExitSpec {

    public PkSpec(TransitionData data) {
        super(data);
    }

    public PkSpec a(ExitSpec other) {
        return new PkSpec(plus(other).data);
    }
}
