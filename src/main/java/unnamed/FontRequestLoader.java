package unnamed;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

/**
 * The emoji font's loader over a font request (ColorUtils.findEmojiFontProvider): the context and the request. load
 * keeps the callback and runs the load (RunnableDispatcher kind 7) on the executor: the font fetched from its provider,
 * the emoji metadata read from its 'meta' table into the emoji trie (MetadataHolder), the callback told.
 */
public final class FontRequestLoader extends FontLoader {
    public final EmojiFontRequest request;
    public Executor executor;

    public FontRequestLoader(Context context, EmojiFontRequest request) {
        super(context);
        this.request = request;
    }

    public void load(q91 callback) {
        Executor runner;
        synchronized (lock) {
            this.callback = callback;
            runner = executor != null ? executor : Runnable::run;
        }
        runner.execute(new RunnableDispatcher(7, this));
    }

    /** The request's first font; a failed fetch or an empty answer throws. */
    @Override
    public FontResult fetchFont() throws Exception {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null,
                new FontRequest(request.authority, request.packageName, request.query, request.certificates));
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontResult(fonts[0]);
    }
}
