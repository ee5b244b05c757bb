package unnamed;

/** A marker object that stands for itself only (a traversal key, an empty value); kind tells the markers apart. */
public final class Sentinel {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }
}
