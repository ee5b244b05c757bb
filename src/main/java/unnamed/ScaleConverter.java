package unnamed;

import android.content.res.FontScaleConverter;

/**
 * The platform's non-linear font scaling at one font scale (Android 14 and later): convertToPx
 * turns a size in dp into sp, convertToDp a size in sp into dp, as Density's conversions (cc0) use them.
 */
public final class ScaleConverter {
    public final FontScaleConverter platform;

    public ScaleConverter(FontScaleConverter platform) {
        this.platform = platform;
    }

    public float convertToPx(float dp) {
        return platform.convertDpToSp(dp);
    }

    public float convertToDp(float sp) {
        return platform.convertSpToDp(sp);
    }
}
