package unnamed;

/**
 * The sky's backdrop as SkyScene kind 0 lays it out and moves it: the sprites' config, whether it is laid out (once a
 * seed is known), its size, density and font scale, the last frame's time (negative before the first), 200 stars
 * (position, kind, frame, brightness, size, drift) and four glow blobs (position, radius, alpha, drift, twinkle phase
 * and speed, colour and brush). ShaderState, which the star scene (TaskNode kind 10) draws, is one.
 */
public abstract class SkyLayer {
    public final SeedHolder config = new SeedHolder();
    public boolean initialized;
    public float width;
    public float height;
    public float density;
    public float fontScale;
    public float lastTime = -1.0F;
    public final float[] starX = new float[200];
    public final float[] starY = new float[200];
    public final int[] starKinds = new int[200];
    public final int[] starVariants = new int[200];
    public final float[] starBrightness = new float[200];
    public final float[] starSizes = new float[200];
    public final float[] starDriftX = new float[200];
    public final float[] starDriftY = new float[200];
    public final float[] blobX = new float[4];
    public final float[] blobY = new float[4];
    public final float[] blobRadii = new float[4];
    public final float[] blobAlpha = new float[4];
    public final float[] blobDriftX = new float[4];
    public final float[] blobDriftY = new float[4];
    public final float[] blobPhase = new float[4];
    public final float[] blobSpeed = new float[4];
    public final ColorValue[] blobColors = new ColorValue[4];
    public final BlobShader[] blobShaders = new BlobShader[4];

    /** A blob's brush: ShaderState's radial gradient of its colour fading out to radius. */
    public static BlobShader blobShader(float radius, long color) {
        return ShaderState.createGradient(radius, color);
    }
}
