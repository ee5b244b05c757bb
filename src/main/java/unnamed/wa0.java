package unnamed;

/** SessionInfo2 under the name ComposeLambdaHolder and SwitchContinuation build it by (the same kinds). */
public final class wa0 extends SessionInfo2 {
    public wa0(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
