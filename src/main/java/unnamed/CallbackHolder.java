package unnamed;

/* Holds an optional callback; two holders are equal when they share the same callback instance. */
public final class CallbackHolder {
    public static final CallbackHolder DEFAULT;
    public final Mapper2 callback;
    /** The callback of the done action, under the name the IME action handler reads. */
    public final Mapper2 primaryCallback;

    static {
        Mapper2 noCallback = null;
        DEFAULT = new CallbackHolder(noCallback, 63);
    }

    /**
     * Bit 0 of defaults discards the passed callback. DEFAULT passes 63, so its callback is null.
     */
    public CallbackHolder(Mapper2 callback, int defaults) {
        callback = (defaults & 1) != 0 ? null : callback;
        this.callback = callback;
        this.primaryCallback = callback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality compares callback identity, so two holders with null callbacks are equal.
        if ((o instanceof CallbackHolder) && this.callback == ((CallbackHolder) o).callback) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        Mapper2 callback = this.callback;
        // A null callback hashes to 0. Equal holders share one instance, so their hashes match.
        if (callback != null) {
            i = callback.hashCode();
        } else {
            i = 0;
        }
        return i * 28629151;
    }
}
