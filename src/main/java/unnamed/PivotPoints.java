package unnamed;

/** Transform origins (packed, as Timestamp packs them) under the name AnimationSpecs reads. */
public final class PivotPoints {
    public static final long center = Timestamp.CENTER;

    private PivotPoints() {
    }
}
