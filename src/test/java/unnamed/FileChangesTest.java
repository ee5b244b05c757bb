package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Demo mode's changes: only staged files unless all are asked for, the rest counted, and their lines summed. */
public class FileChangesTest {
    @Test
    public void stagedOnlyUnlessAllAreShown() {
        WorkChangesSummary staged = FileChanges.summarize(false);
        assertEquals(3, staged.files.size());
        assertEquals(1, staged.others);
        assertEquals(91, staged.totalAdd);
        assertEquals(8, staged.totalDel);

        WorkChangesSummary all = FileChanges.summarize(true);
        assertEquals(4, all.files.size());
        assertEquals(0, all.others);
        assertEquals(22, all.totalDel);
    }
}
