package unnamed;

/** A value packed in a long (two floats, as PackedOffset packs them) that an animation moves to. */
public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
