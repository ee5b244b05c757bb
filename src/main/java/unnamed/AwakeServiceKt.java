package unnamed;

/** clip under the name the share sheet's thumbnails are clipped by (ComposeLambda3 15): Padding2.clip. */
public final class AwakeServiceKt {
    private AwakeServiceKt() {
    }

    public static Modifier clip(Modifier modifier, ShapeSpec shape) {
        return Padding2.clip(modifier, shape);
    }
}
