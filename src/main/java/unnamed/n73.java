package unnamed;

/** A text and its layout state under a short name (Continuation2 kind 5): a the layout state, b the text; c clamps a range to a layout. */
public abstract class n73 {
    public k42 a;
    public ee b;

    public static de c(de range, j73 layout) {
        return layout.c(range);
    }
}
