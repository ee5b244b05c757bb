package unnamed;

/** 4 x 4 transform matrices as 16 floats, column by column (a graphics matrix). */
public final class Matrices {
    private Matrices() {
    }

    public static float[] identity() {
        float[] matrix = new float[16];
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1.0f;
        return matrix;
    }

    /** The packed offset (x float bits high, y low) moved by matrix, with the perspective divide. */
    public static long map(float[] matrix, long offset) {
        float x = OffsetMath.x(offset);
        float y = OffsetMath.y(offset);
        float w = matrix[3] * x + matrix[7] * y + matrix[15];
        return OffsetMath.pack((matrix[0] * x + matrix[4] * y + matrix[12]) / w, (matrix[1] * x + matrix[5] * y + matrix[13]) / w);
    }
}
