/*
 * Checks that two generators built from the same seed pair give identical draws from each method,
 * and that each draw stays in its range. It also checks that a seed one higher gives at least one
 * different nextInt over 100 draws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XorShiftRandomTest {

    @Test
    public void sameSeedsRepeatTheDrawsAndNearbySeedsDiverge() {
        // The second argument is 24231 >> 31, which is 0 for this positive seed.
        XorShiftRandom first = new XorShiftRandom(24231, 24231 >> 31);
        XorShiftRandom again = new XorShiftRandom(24231, 24231 >> 31);
        XorShiftRandom nearby = new XorShiftRandom(24232, 24232 >> 31);
        int differing = 0;
        for (int i = 0; i < 100; i++) {
            int value = first.nextInt();
            assertEquals(value, again.nextInt());
            if (value != nearby.nextInt()) {
                differing++;
            }
            int bits = first.sampleInt(8);
            assertEquals(bits, again.sampleInt(8));
            // Eight bits span 0 to 255.
            assertTrue(bits >= 0 && bits <= 255);
            float factor = first.nextFloat();
            assertEquals(factor, again.nextFloat(), 0f);
            assertTrue(factor >= 0f && factor < 1f);
            int bounded = first.nextIntBounded(10);
            assertEquals(bounded, again.nextIntBounded(10));
            assertTrue(bounded >= 0 && bounded < 10);
        }
        assertNotEquals(0, differing);
        // Asking for zero bits yields 0.
        assertEquals(0, first.sampleInt(0));
    }
}
