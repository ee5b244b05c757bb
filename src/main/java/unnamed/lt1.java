package unnamed;

/** A value read under a recompose scope, as ActionHandler4 kind 12 records it in its scope map's reads (ot1.c). */
public final class lt1 {
    public final Object value;
    public final er2 scope;

    public lt1(Object value, er2 scope) {
        this.value = value;
        this.scope = scope;
    }
}
