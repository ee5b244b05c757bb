package unnamed;

/** A flag that a composition local holds (k83.a: whether the composition runs in a layout preview); a is the flag. */
public final class vs1 {
    public final boolean a;

    public vs1(boolean a) {
        this.a = a;
    }
}
