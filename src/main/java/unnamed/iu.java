package unnamed;

/** A parse step's result under the short name the table parser gives it: the index it reached (a) and what it read (b). */
public final class iu {
    public final int a;
    public final Object b;

    public iu(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
