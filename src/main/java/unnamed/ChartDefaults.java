package unnamed;

/** The start placement of a spaced arrangement (w3 kind 8) under the name CardContentLambda builds it by. */
public final class ChartDefaults extends w3 {
    public ChartDefaults(int kind) {
        super(kind);
    }
}
