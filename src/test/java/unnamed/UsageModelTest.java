package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The widget's saved state (UsageModel.parseSnapshot, as WidgetManager reads it) and the reply command's check (acceptName). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UsageModelTest {
    private static final String USAGE = "{\"fiveHour\":0.5,\"sevenDay\":0.25,\"fiveResetAt\":10,\"sevenResetAt\":20,\"known\":true,\"limited\":false,\"weekLimited\":false}";

    @Test
    public void aSnapshotParsesWithItsDefaultsAndAMissingKeyGivesNull() throws Exception {
        UsageStatus status = UsageModel.parseSnapshot(new JSONObject("{\"usage\":" + USAGE + ",\"conn\":\"Live\",\"working\":1,\"needs\":0,"
                + "\"rows\":[{\"id\":\"s1\",\"title\":\"t\",\"project\":\"p\",\"activity\":\"a\",\"state\":\"Working\"}],"
                + "\"account\":\"\",\"leadAgent\":\"other\"}"));
        assertEquals(ConnectionState2.Live, status.connection);
        assertEquals(1, status.rows.size());
        assertEquals(ActivityState.Working, ((SessionRow) status.rows.get(0)).state);
        assertNull(status.account);
        assertNull(status.macName);
        assertEquals("claude", status.leadAgent);

        assertNull(UsageModel.parseSnapshot(new JSONObject("{\"usage\":" + USAGE + ",\"conn\":\"Live\",\"needs\":0}")));
        assertNull(UsageModel.parseSnapshot(new JSONObject("{\"usage\":" + USAGE + ",\"conn\":\"Nowhere\",\"working\":1,\"needs\":0}")));
    }

    @Test
    public void aCommandMustBeShortNormalizedAndFreeOfControlCharacters() {
        assertEquals("git status", UsageModel.acceptName(240, "git status"));
        assertNull(UsageModel.acceptName(5, "git status"));
        assertNull(UsageModel.acceptName(240, "ls\u0007"));
        assertNull(UsageModel.acceptName(240, "e\u0301"));
        assertNull(UsageModel.acceptName(240, ""));
    }
}
