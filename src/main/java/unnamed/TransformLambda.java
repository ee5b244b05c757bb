package unnamed;

import androidx.compose.ui.unit.IntSize;

/**
 * A slide's offset for the content's size, packed (x in the high 32 bits, y in the low): kind 14 the details' entry from
 * a whole width to the right, 15 their exit to there.
 */
public final class TransformLambda implements Mapper2 {
    public final int kind;

    public TransformLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object size) {
        return (long) ((IntSize) size).getWidth() << 32;
    }
}
