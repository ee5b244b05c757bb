/*
 * Parses connection-log lines with EventJsonParser.parseEvent and checks the EventRecord field
 * that each short JSON key fills, then checks three inputs that must come back null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A line of the connection log reads back; an unknown reason becomes Info, a broken line is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventJsonParserTest {
    @Test
    public void logLinesReadBackAndBrokenOnesAreDropped() {
        EventRecord e = EventJsonParser.parseEvent(
                "{\"at\":5,\"k\":\"Probe\",\"r\":\"Weird\",\"rt\":\"Local\",\"t\":\"\",\"x\":\"no answer\",\"ms\":40}");
        assertEquals(5L, e.timestamp);
        assertEquals(NetEventType.Probe, e.level);
        assertEquals(FailureReason.Info, e.category);
        assertEquals(RouteType.Local, e.route);
        // An empty t string reads back as a null label rather than an empty one.
        assertNull(e.label);
        assertEquals("no answer", e.detail);
        assertEquals(Long.valueOf(40L), e.latencyMs);
        // Without at the line is dropped, even though its kind is valid.
        assertNull(EventJsonParser.parseEvent("{\"k\":\"Probe\"}"));
        // A k that names no event type drops the line, unlike an unknown r, which falls back to
        // Info above.
        assertNull(EventJsonParser.parseEvent("{\"at\":1,\"k\":\"Nope\"}"));
        // A non-numeric ms drops the whole line rather than just leaving latencyMs null.
        assertNull(EventJsonParser.parseEvent("{\"at\":1,\"k\":\"Link\",\"ms\":\"soon\"}"));
    }
}
