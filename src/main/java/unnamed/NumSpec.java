package unnamed;

/** Save steps by kind: 22 saves the selection registrar (ItemRegistry) as its next id (ValueConverter3 kind 22 restores it). */
public final class NumSpec implements ContentLambda9 {
    public final int kind;

    public NumSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        return ((ItemRegistry) value).nextId.get();
    }
}
