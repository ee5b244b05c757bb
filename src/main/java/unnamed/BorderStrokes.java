package unnamed;

/** A border's stroke (ModifierCompanion.border): its width in dp and its colour. */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static Stroke create(float width, long color) {
        return new Stroke(width, color);
    }

    public static final class Stroke {
        public final float width;
        public final long color;

        Stroke(float width, long color) {
            this.width = width;
            this.color = color;
        }
    }
}
