package unnamed;

/** The control bytes of a hash table without slots (ListStore's layout): the end sentinel at once, then an empty group. */
public final class ScatterDefaults {
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL, -1L};

    private ScatterDefaults() {
    }
}
