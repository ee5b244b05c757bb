package unnamed;

/** A map keyed by ints in groups of eight slots (ContentCaptureHolder.map): the keys, and a metadata byte per slot. */
public abstract class IntSlotMap {
    public int[] keys;
    public long[] metadata;
}
