package unnamed;

import android.net.Uri;
import android.provider.FontsContract;

/** A font that a provider gave (FontLoader.fetchFont): its result code (0 ok), its file, and the provider's entry. */
public final class FontResult {
    public final FontsContract.FontInfo info;
    public final int resultCode;
    public final Uri path;

    public FontResult(FontsContract.FontInfo info) {
        this.info = info;
        this.resultCode = info.getResultCode();
        this.path = info.getUri();
    }
}
