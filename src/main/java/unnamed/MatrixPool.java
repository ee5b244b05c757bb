package unnamed;

/** A fresh 4x4 matrix for HypernovaUiHelpers.getMatrixValues to fill: the identity (Matrices.identity). */
public final class MatrixPool {
    private MatrixPool() {
    }

    public static float[] obtain() {
        return Matrices.identity();
    }
}
