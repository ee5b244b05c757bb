package unnamed;

/**
 * The weights the sky's backdrop picks a star's kind and frame by (SkyScene kind 0): BlurTileRenderer's tables, the
 * four kinds' shares (OFFSETS, which add up to 1) and, per kind, its six frames' shares (WEIGHTS).
 */
public final class StarKinds {
    public static final float[] kindWeights = BlurTileRenderer.OFFSETS;
    public static final float[][] variantWeights = BlurTileRenderer.WEIGHTS;

    private StarKinds() {
    }
}
