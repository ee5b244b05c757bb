package unnamed;

/** ClipModifiers.clip under the name HypernovaUiUtils calls. */
public final class Clips {
    private Clips() {
    }

    public static Modifier clip(Modifier modifier, ShapeSpec shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
