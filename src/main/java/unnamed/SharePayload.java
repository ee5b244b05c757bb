package unnamed;

import java.util.List;

/** What another app shared with ShareActivity: its text (or null) and the streams it handed over. */
public final class SharePayload implements ImageList {
    public final String content;
    public final List items;

    public SharePayload(String content, List items) {
        this.content = content;
        this.items = items;
    }
}
