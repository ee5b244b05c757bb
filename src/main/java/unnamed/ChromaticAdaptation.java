package unnamed;

/**
 * A chromatic adaptation (ColorUtils.convertToSrgb): matrix takes XYZ to the cone responses in which a colour's white is
 * moved to another white (column-major, as combineColorTransforms reads it).
 */
public enum ChromaticAdaptation {
    BRADFORD(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final float[] matrix;

    ChromaticAdaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
