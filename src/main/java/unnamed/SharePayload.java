package unnamed;

import java.util.List;

/** What another app shared with ShareActivity: its text (or null) and the streams it handed over (a ShareSheet's footnote and files). */
public final class SharePayload extends ShareSheet implements ImageList {
    public final String content;
    public final List items;

    public SharePayload(String content, List items) {
        super(items, content);
        this.content = content;
        this.items = items;
    }
}
