package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The automation budget editor: a change to one field keeps the other, and a budget without limits is null. */
public class PairEmitterTest {
    @Test
    public void editingOneFieldKeepsTheOtherAndAnEmptyBudgetIsNone() {
        List seen = new ArrayList();
        Mapper2 onChange = seen::add;
        new PairEmitter(onChange, new Budget(30, 50), 0).map(45);
        new PairEmitter(onChange, new Budget(30, null), 1).map(80);
        new PairEmitter(onChange, new Budget(30, null), 0).map(null);
        assertEquals(new Budget(45, 50), seen.get(0));
        assertEquals(new Budget(30, 80), seen.get(1));
        assertNull(seen.get(2));
    }
}
