package unnamed;

/**
 * The composer under the short names some callers use (Composer is one): j reads a composition local, c tells whether
 * a float changed since the last composition, O reads the remembered slot and i0 writes it. It also holds the carried
 * composer's change-list state as SwitchTask 9 saves and restores it around a block: batch, the change list's writer;
 * savedState, the slot reader; savedOffsets and savedStack, the reader's overrides. This composer applies its changes as
 * it composes (README, "The composer"), so nothing sets them.
 */
public abstract class Composer2 {
    public BatchWriter batch;
    public SavedState savedState;
    public int[] savedOffsets;
    public SavedStack savedStack;
    /** The slot reader whose position BatchWriter.seek writes out. */
    public SlotReader slots;

    public abstract Object consume(Object local);

    public abstract boolean changed(float value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public Object j(Object local) {
        return consume(local);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public Object O() {
        return rememberedValue();
    }

    public void i0(Object value) {
        updateRememberedValue(value);
    }
}
