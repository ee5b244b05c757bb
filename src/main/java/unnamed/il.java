package unnamed;

/**
 * A switch's change under the short name the glasses settings' road section (ComposeLambdaHolder body 8) builds it by:
 * ForwardingSink's kind over the screen's settings callback (11 moving, 12 eclipse: the setting's ToggleEvent).
 */
public final class il implements vs0 {
    private final ForwardingSink sink;

    public il(Mapper2 delegate, int kind) {
        this.sink = new ForwardingSink(delegate, kind);
    }

    @Override
    public Object j(Object value) {
        return sink.map(value);
    }
}
