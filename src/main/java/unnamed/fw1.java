package unnamed;

/** A list item's key by kind: 29 a provider's (ConfigHolder2) id, as the providers list keys its rows. */
public final class fw1 implements Mapper2 {
    public final int kind;

    public fw1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object item) {
        return ((ConfigHolder2) item).id;
    }
}
