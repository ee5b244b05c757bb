package unnamed;

/** Packed unit directions (x in the high 32 bits, y in the low, as float bits). */
public final class Directions {
    /** Up and to the left: where the ring HUD's light comes from when its own direction is too short to use. */
    public static final long fallback = ((long) Float.floatToRawIntBits(-0.7071f) << 32) | (Float.floatToRawIntBits(-0.7071f) & 0xffffffffL);

    private Directions() {
    }
}
