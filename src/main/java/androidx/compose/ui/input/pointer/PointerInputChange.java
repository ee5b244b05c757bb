package androidx.compose.ui.input.pointer;

/**
 * One pointer in one event: where it is and whether it is down, and where it was before. Positions
 * are packed offsets (x's float bits in the high 32 bits, y's in the low) in the receiving node's
 * coordinates. A handler that uses the change consumes it, so the others leave it alone.
 */
public final class PointerInputChange extends unnamed.PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public final int type;
    public final float pressure;
    public boolean consumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type) {
        super(uptimeMillis, position);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.pressure = 1.0f;
    }

    /** With the pressure and whether the change starts consumed; the last three (scroll delta, ...) are not kept. */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure,
            long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type,
            long scrollDelta, float scale, long originalPosition) {
        super(uptimeMillis, position);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
        this.type = type;
    }

    /** Whether the pointer went up with this change, consumed or not. */
    public boolean changedToUpIgnoreConsumed() {
        return previousPressed && !pressed;
    }

    @Override
    public boolean isConsumed() {
        return consumed;
    }

    @Override
    public void consume() {
        consumed = true;
    }

    /** consume() under its short name. */
    @Override
    public void a() {
        consume();
    }

    /** The same change seen from a node whose origin lies at offsetX, offsetY in this change's coordinates. */
    public PointerInputChange translated(float offsetX, float offsetY) {
        PointerInputChange change = new PointerInputChange(id, uptimeMillis, shift(position, offsetX, offsetY), pressed,
                pressure, previousUptimeMillis, shift(previousPosition, offsetX, offsetY), previousPressed, consumed,
                type, 0L, 1.0f, 0L);
        change.consumed = consumed;
        return change;
    }

    static long shift(long offset, float dx, float dy) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) - dx;
        float y = Float.intBitsToFloat((int) offset) - dy;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
