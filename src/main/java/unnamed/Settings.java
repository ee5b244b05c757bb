package unnamed;

/**
 * HTTP/2 settings as a peer sends them: ten slots, and bit i of mask marks slot i as set. Slot 7 is
 * the initial flow-control window of new streams (the frame's id 4), slot 5 the largest frame.
 */
public final class Settings {
    public int mask;
    public final int[] values = new int[10];

    public Settings set(int id, int value) {
        if (id >= 0 && id < this.values.length) {
            this.mask |= 1 << id;
            this.values[id] = value;
        }
        return this;
    }

    /** The initial window size of a stream, 65,535 bytes unless set. */
    public int size() {
        return (this.mask & (1 << 7)) != 0 ? this.values[7] : 65535;
    }
}
