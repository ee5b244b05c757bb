package unnamed;

import android.content.Context;

/** The emoji font's loader over a font request (ColorUtils.findEmojiFontProvider): the context and the request. */
public final class FontRequestEmojiConfig {
    public final Context context;
    public final EmojiFontRequest request;

    public FontRequestEmojiConfig(Context context, EmojiFontRequest request) {
        this.context = context;
        this.request = request;
    }
}
