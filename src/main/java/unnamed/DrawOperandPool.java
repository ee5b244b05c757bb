package unnamed;

/** A draw scope's canvas transform as the voice wave turns it (WaveRenderer): DrawTransform is one. */
public interface DrawOperandPool {
    void rotate(float degrees, long pivot);

    /** Turns the canvas by degrees about the pivot (a packed offset), under the name WaveRenderer calls. */
    default void translate(float degrees, long pivot) {
        rotate(degrees, pivot);
    }
}
