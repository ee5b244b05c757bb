package unnamed;

/** A draw scope as the glass layers draw on it (every DrawScope is one): its size, and graphics layers recorded and drawn. */
public interface DrawTarget {
    long size();

    /** Records what block draws on a scope of intSize (an int size, width in the high 32 bits) into layer. */
    void record(long intSize, Mapper2 block, PaintHolder layer);

    /** Draws layer's recorded drawing at this scope's origin. */
    void drawLayer(PaintHolder layer);
}
