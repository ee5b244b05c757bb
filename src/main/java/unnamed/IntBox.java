package unnamed;

/** An int, boxed and writable (an operation's optional offset argument is one). */
public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
