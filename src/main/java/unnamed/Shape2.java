package unnamed;

/** A glass shape as RenderEffectLayer draws it: its material. */
public final class Shape2 {
    public final GlassMaterial material;

    public Shape2(GlassMaterial material) {
        this.material = material;
    }
}
