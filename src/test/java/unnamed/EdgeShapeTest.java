/*
 * Checks the rectangles that EdgeShape outlines produce for a 100 by 40 size at density 2, in
 * left-to-right layout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Shape outlines: the edge shapes reach 30 dp past their edges, the rectangle shape is its size. */
public class EdgeShapeTest {
    /**
     * Packs width 100 into the high 32 bits and height 40 into the low 32 bits as raw float bits,
     * the form outline takes for a size.
     */
    static final long SIZE = ((long) Float.floatToRawIntBits(100f) << 32) | Float.floatToRawIntBits(40f);

    @Test
    public void edgeShapesReachPastTheirEdgesAndTheRectangleFitsItsSize() {
        Density density = new DensityScale(2f, 1f);
        // The top-edge rectangle runs 60 past both its top and its bottom (-60 to 40+60), and the
        // left-edge one 60 past both its left and its right (-60 to 100+60).
        assertEquals(new RectF2(0f, -60f, 100f, 100f), ((RectOutline) EdgeShape.TOP_EDGE.outline(SIZE, LayoutDirection.Ltr, density)).rect);
        assertEquals(new RectF2(-60f, 0f, 160f, 40f), ((RectOutline) EdgeShape.LEFT_EDGE.outline(SIZE, LayoutDirection.Ltr, density)).rect);
        // EdgeShape(2) gives the plain rectangle from the origin to the size itself.
        assertEquals(new RectF2(0f, 0f, 100f, 40f), ((RectOutline) new EdgeShape(2).outline(SIZE, LayoutDirection.Ltr, density)).rect);
    }
}
