package unnamed;

/**
 * The emoji loader's state as its metadata callback (StateCallback) fills it: its owner (a), the matcher built over
 * the loaded metadata (b) and the metadata (c).
 */
public final class ki0 {
    public final mi0 a;
    public ApiClient b;
    public wa1 c;

    public ki0(mi0 owner) {
        this.a = owner;
    }
}
