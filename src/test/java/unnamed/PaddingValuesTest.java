package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Content padding: start and end fall on the left or right by the layout direction; a negative side is refused. */
public class PaddingValuesTest {
    @Test
    public void startAndEndFollowTheDirectionAndNegativePaddingFails() {
        PaddingValues padding = new PaddingValues(8f, 4f, 16f, 2f);
        assertEquals(8f, padding.calculateLeftPadding(LayoutDirection.Ltr), 0f);
        assertEquals(16f, padding.calculateLeftPadding(LayoutDirection.Rtl), 0f);
        assertEquals(8f, padding.calculateRightPadding(LayoutDirection.Rtl), 0f);
        assertThrows(IllegalArgumentException.class, () -> new PaddingValues(0f, -1f, 0f, 0f));
    }
}
