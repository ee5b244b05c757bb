package unnamed;

/** An outline made of a path (Continuation2 kind 5 clips a text range's layer to it). */
public final class m73 {
    public final m9 path;

    public m73(m9 path) {
        this.path = path;
    }
}
