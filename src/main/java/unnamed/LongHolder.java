package unnamed;

/** A long read and written as value (a frame clock's start time, a press's over-slop offset). */
public final class LongHolder {
    private long value;

    public LongHolder(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
