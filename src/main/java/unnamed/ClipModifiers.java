package unnamed;

/** Padding2.clip under the name the chat panel takes it by. */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clip(Modifier modifier, ShapeSpec shape) {
        return Padding2.clip(modifier, shape);
    }
}
