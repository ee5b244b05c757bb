/*
 * Parses two timeline events from JSON through ModelMapper.parseTimelineEvent, casts each to the
 * type its kind field selects, and checks the fields that fall back to defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A transcript's diagnostic reads as information unless it gives its level; a frame event's JSON null payload is none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimelineEventParseTest {
    @Test
    public void diagnosticsAndFramesParseWithTheirDefaults() throws Exception {
        // The diagnostic gives no level and no parent, so its level falls back to info and its
        // parentId stays null.
        DiagnosticEntry note = (DiagnosticEntry) ModelMapper.parseTimelineEvent(
                new JSONObject("{\"id\":\"e1\",\"ts\":5,\"kind\":\"diagnostic\",\"message\":\"The disk is slow\"}"));
        assertEquals("info", note.level);
        assertEquals("The disk is slow", note.message);
        assertNull(note.parentId);
        // The payload is a JSON null, and the frame must carry a Java null for it.
        FrameEvent frame = (FrameEvent) ModelMapper.parseTimelineEvent(
                new JSONObject("{\"id\":\"e2\",\"ts\":6,\"kind\":\"frame\",\"title\":\"Build\",\"status\":\"done\",\"payload\":null}"));
        assertEquals("Build", frame.title);
        assertEquals("done", frame.status);
        assertNull(frame.payload);
    }
}
