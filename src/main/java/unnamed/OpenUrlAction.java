package unnamed;

import android.content.Context;

/** Opens url in the browser (the update card's "Open in browser", kinds 1 and 2, which do the same). */
public final class OpenUrlAction implements Provider2 {
    public final int kind;
    public final Context context;
    public final String url;

    public OpenUrlAction(int kind, Context context, String url) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public Object invoke() {
        ChatPanelKt.openUrl(context, url);
        return UnitSingleton.INSTANCE;
    }
}
