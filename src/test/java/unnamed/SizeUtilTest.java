/*
 * Packs constraints with SizeUtil and reads each bound back through DensityUtils. It then checks
 * offset, constrain, and the packing's refusal of sizes too large to fit together.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Packed layout constraints: every split of the 62 bits reads back what was packed. */
public class SizeUtilTest {
    /**
     * Integer.MAX_VALUE stands for an unbounded maximum in these constraints.
     */
    static final int INF = Integer.MAX_VALUE;

    static void assertRoundTrip(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long constraints = SizeUtil.constraints(minWidth, maxWidth, minHeight, maxHeight);
        assertEquals(minWidth, DensityUtils.minWidth(constraints));
        assertEquals(maxWidth, DensityUtils.maxWidth(constraints));
        assertEquals(minHeight, DensityUtils.minHeight(constraints));
        assertEquals(maxHeight, DensityUtils.maxHeight(constraints));
    }

    @Test
    public void sizesOfEveryBandReadBack() {
        assertRoundTrip(0, 0, 0, 0);
        assertRoundTrip(10, 1080, 0, INF);
        assertRoundTrip(0, 200000, 5, 8000);
        assertRoundTrip(30000, 30000, 0, 60000);
        assertRoundTrip(0, INF, 100, 262000);
        assertFalse(DensityUtils.hasBoundedHeight(SizeUtil.constraints(0, 100, 0, INF)));
        assertTrue(DensityUtils.hasFixedWidth(SizeUtil.fixed(40, 50)));
    }

    @Test
    public void offsetShrinksWithinZeroAndKeepsUnbounded() {
        // The minimum 10 - 30 stops at 0, the width maximum drops to 70, and the unbounded height
        // maximum stays unbounded despite the -20.
        long constraints = SizeUtil.offset(SizeUtil.constraints(10, 100, 0, INF), -30, -20);
        assertEquals(0, DensityUtils.minWidth(constraints));
        assertEquals(70, DensityUtils.maxWidth(constraints));
        assertEquals(INF, DensityUtils.maxHeight(constraints));
        // Sizes are packed with the width in the high 32 bits: 500 wide is cut to 300, and 20 tall
        // is raised to 100.
        assertEquals(300L << 32 | 100, SizeUtil.constrain(SizeUtil.constraints(0, 300, 100, 200), 500L << 32 | 20));
    }

    @Test(expected = IllegalArgumentException.class)
    public void sizesTooLargeTogetherAreRefused() {
        // Each bound alone fits, as 200000 does above, but two maxima of 100000 together do not.
        SizeUtil.constraints(0, 100000, 0, 100000);
    }
}
