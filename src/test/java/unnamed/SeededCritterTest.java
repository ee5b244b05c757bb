package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** SeededCritter: a session's orb is drawn from its text, the same each time, facing along a unit direction. */
public class SeededCritterTest {
    @Test
    public void theSameTextGivesTheSameCritterFacingAUnitDirection() {
        SeededCritter first = new SeededCritter("session-1");
        SeededCritter again = new SeededCritter("session-1");
        assertEquals(first.baseScale, again.baseScale, 0f);
        assertEquals(first.velocityX, again.velocityX, 0f);
        assertEquals(first.dirX, again.dirX, 0f);
        assertNotEquals(first.velocityX, new SeededCritter("session-2").velocityX, 0f);
        float length = first.dirX * first.dirX + first.dirY * first.dirY + first.dirZ * first.dirZ;
        assertEquals(1f, length, 1e-5f);
    }
}
