package unnamed;

/**
 * The default factory of a composition local whose default is computed from the other locals
 * (DualModeProducer kind 0): that local reads its computed holder instead, so this is never to run.
 */
public final class Glyph implements Provider2 {
    public final int kind;

    public Glyph(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("Unexpected call to default provider");
    }
}
