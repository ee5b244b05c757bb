package unnamed;

public final class ShaderState {
    public long lastFrameTime;
    public float startX;
    public float startY;
    public boolean isRunning;
    public long startTime;
    public final RippleAnimationState motionState = new RippleAnimationState();
    public float scaleFactor = 1.0F;
    public float maxScale = -1.0F;
    /**
     * The eight 200-slot arrays are parallel and share one index. The 4-slot arrays below share
     * another.
     */
    public final float[] timestampsMs = new float[200];
    public final float[] xOffsets = new float[200];
    public final int[] colorIndices = new int[200];
    public final int[] styleIndices = new int[200];
    public final float[] widths = new float[200];
    public final float[] heights = new float[200];
    public final float[] alphas = new float[200];
    public final float[] rotations = new float[200];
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
}
