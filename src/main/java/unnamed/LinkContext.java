package unnamed;

import android.content.Context;

/** What opens a text's links (ActionTask label 6): the context whose activities view them. */
public final class LinkContext {
    public final Context context;

    public LinkContext(Context context) {
        this.context = context;
    }
}
