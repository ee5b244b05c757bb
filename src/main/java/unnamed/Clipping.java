package unnamed;

/** A modifier that clips its content to a shape (Padding2.clip), under the holder name the list rows call. */
public final class Clipping {
    private Clipping() {
    }

    public static Modifier clip(Modifier modifier, ShapeSpec shape) {
        return Padding2.clip(modifier, shape);
    }
}
