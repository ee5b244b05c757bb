package unnamed;

import java.util.List;

/**
 * A session's transcript as loaded page by page (GET /v1/sessions/{id}/events, NodeStateHandler kind 3):
 * the cursor to ask the next page after, and the events so far.
 */
public final class EventsPage {
    public final String cursor;
    public final List items;

    public EventsPage(String cursor, List items) {
        this.cursor = cursor;
        this.items = items;
    }
}
