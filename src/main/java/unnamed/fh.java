package unnamed;

/** A default setting made once from an int (DefaultConfig2.DEFAULT holds the one made with 0). */
public final class fh {
    public final int value;

    public fh(int value) {
        this.value = value;
    }
}
