package unnamed;

/** Kind-numbered providers ChatRepository holds (PROVIDER_0 to 2); nothing in the code reads them. */
public final class p7 {
    public final int kind;

    public p7(int kind) {
        this.kind = kind;
    }
}
