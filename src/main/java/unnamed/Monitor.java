package unnamed;

/** A lock object that a holder synchronizes on (ApiClient's locale cache and its mode 4 state). */
public final class Monitor {
    public final int kind;

    public Monitor(int kind) {
        this.kind = kind;
    }
}
