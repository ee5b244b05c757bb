package unnamed;

/** SessionInfo2 under the name ComposeLambda 15 builds it by (kind 27: a selection container's magnifier centre). */
public final class CapturingLambda extends SessionInfo2 {
    public CapturingLambda(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
