package unnamed;

/** The material of a glass shape (RenderEffectLayer's): the blend mode its blurred layer is drawn with. */
public final class GlassMaterial {
    public final Blend blend;

    public GlassMaterial(int blendMode) {
        this.blend = new Blend(blendMode);
    }

    /** A Compose blend mode's number. */
    public static final class Blend {
        public final int mode;

        public Blend(int mode) {
            this.mode = mode;
        }
    }
}
