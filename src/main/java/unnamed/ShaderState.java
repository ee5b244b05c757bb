/*
 * Holds the state of an animated sky scene on top of SkyLayer: timing and scale fields, parallel
 * arrays of 200 entries and of 4 entries, and second names for arrays that the superclass already
 * holds. createGradient builds a four-stop gradient from one base color for a given radius.
 */
package unnamed;

public final class ShaderState extends SkyLayer {
    public long lastFrameTime;
    public float startX;
    public float startY;
    public boolean isRunning;
    public long startTime;
    public final StateSnapshot2 tracker = new StateSnapshot2();
    public final RippleAnimationState motionState = new RippleAnimationState();
    public float scaleFactor = 1.0F;
    public float maxScale = -1.0F;
    /**
     * These eight arrays share one indexing, so entry i is spread across all of them and i must
     * stay below 200.
     */
    public final float[] timestampsMs = new float[200];
    public final float[] xOffsets = new float[200];
    public final int[] colorIndices = new int[200];
    public final int[] styleIndices = new int[200];
    public final float[] widths = new float[200];
    public final float[] heights = new float[200];
    public final float[] alphas = new float[200];
    public final float[] rotations = new float[200];
    /**
     * The four-slot arrays are indexed in step in the same way, with i below 4.
     */
    public final float[] cornerXs = new float[4];
    public final float[] cornerYs = new float[4];
    public final float[] tintR = new float[4];
    public final float[] tintG = new float[4];
    public final float[] tintB = new float[4];
    public final float[] tintA = new float[4];
    public final float[] bounds = new float[4];
    public final float[] origins = new float[4];
    public final f10[] colors = new f10[4];
    public float alphaScale = 1.0F;
    public final BrushEntry[] brushes = new BrushEntry[4];
    /**
     * The star scene as TaskNode kind 10 draws it, under its names for the backdrop's (SkyLayer's) arrays: four glow
     * spots (position, radius, alpha, brush, twinkle frequency and phase) fading in from glowStart, the drops' layout
     * and the sprites, and 200 stars (kind 0 to 3, frame 0 to 5 and scale) fading in from starStart.
     */
    public long glowStart;
    /**
     * Field initializers run after the SkyLayer constructor, so each alias holds the array that
     * the superclass field held at that moment. Writes through either name reach the same array,
     * but the alias does not follow if that superclass field is later reassigned.
     */
    public final float[] glowX = blobX;
    public final float[] glowY = blobY;
    public final float[] glowRadius = blobRadii;
    public final float[] glowAlpha = blobAlpha;
    public final float[] glowFrequency = blobSpeed;
    public final float[] glowPhase = blobPhase;
    public final DialShape[] glowBrush = blobShaders;
    public final DropLayout drops = new DropLayout();
    public final SeedHolder sprites = config;
    public long starStart;
    public final float[] starScale = starSizes;
    public final int[] starKind = starKinds;
    public final int[] starFrame = starVariants;

    /**
     * The stops sit at 0, 0.3, 0.6 and 1. The first uses baseColor as given, and the others use
     * f10.b applied to it with 0.55, 0.2 and 0, so one radius and color set the whole gradient.
     */
    public static Gradient createGradient(float radius, long baseColor) {
        k32[] stops = new k32[4];
        stops[0] = new k32(0.0F, new f10(baseColor));
        stops[1] = new k32(0.3F, new f10(f10.b(0.55F, baseColor)));
        stops[2] = new k32(0.6F, new f10(f10.b(0.2F, baseColor)));
        stops[3] = new k32(1.0F, new f10(f10.b(0.0F, baseColor)));
        return SpriteFactory.gradient(stops, 0L, radius);
    }
}
