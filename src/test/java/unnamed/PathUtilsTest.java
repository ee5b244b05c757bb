package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** PathUtils: which entry a pick resolves to, and the file names and paths it shortens. */
public class PathUtilsTest {
    @Test
    public void aPickTriesTheIdThenTheAliasThenTheFallbackThenTheNewest() {
        List entries = Arrays.asList(new CandidateEntry("a", "alpha", 10L), new CandidateEntry("b", "beta", 30L),
                new CandidateEntry("c", null, null), new CandidateEntry("d", null, 30L));
        assertEquals("a", PathUtils.pickName("a", "b", entries));
        assertEquals("b", PathUtils.pickName("beta", "a", entries));
        assertEquals("c", PathUtils.pickName("gone", "c", entries));
        // The newest wins, and of two equally new ones the first in the list.
        assertEquals("b", PathUtils.pickName(null, "gone", entries));
        assertNull(PathUtils.pickName("a", "a", Collections.emptyList()));
    }

    @Test
    public void namesAreCleanedAndHomePathsShortened() {
        assertEquals("my-file.txt", PathUtils.sanitizeFileName("  my file!.txt"));
        assertEquals("~/docs/a.txt", PathUtils.abbreviateHome("/Users/ann/docs/a.txt"));
        assertEquals("~", PathUtils.abbreviateHome("/home/ann"));
        assertEquals("/homeless/x", PathUtils.abbreviateHome("/homeless/x"));
    }
}
