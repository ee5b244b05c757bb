/*
 * Builds two static font sets when the class loads: one from the manrope resource at five weights
 * and one from jetbrains_mono at three. Each entry comes from a factory that pairs the font
 * resource with a FontWeight and a single variation setting carrying the same weight number, so
 * both always agree.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class FontFamilies {

    public static final FontSet manrope;
    public static final FontSet jetBrainsMono;

    static {
        manrope = new FontSet(
                Objects.requireNonNull(Arrays.asList(
                        createManrope(200),
                        createManrope(400),
                        createManrope(500),
                        createManrope(600),
                        createManrope(700))
                ));

        jetBrainsMono = new FontSet(
                Objects.requireNonNull(Arrays.asList(
                        createJetBrainsMono(400),
                        createJetBrainsMono(500),
                        createJetBrainsMono(700))
                ));
    }

    /**
     * Weights outside 1 to 1000 go to ArgumentChecker.check with the value in the message, for
     * example 0 or 1001. This happens after the FontWeight has already been constructed.
     */
    public static final FontDescriptor createManrope(int param) {
        final FontWeight weight = new FontWeight(param);
        if (1 > param || param >= 1001) {
            ArgumentChecker.check("'wght' value must be in [1, 1000]. Actual: " + param);
        }

        final FontVariationSetting[] settings = new FontVariationSetting[]{new FontVariationSetting(param)};
        return new FontDescriptor(R.font.manrope, weight, new Settings2(settings));
    }

    /**
     * Same weight check and setting as createManrope, but for the monospace resource.
     */
    public static final FontDescriptor createJetBrainsMono(int param) {
        final FontWeight weight = new FontWeight(param);
        if (1 > param || param >= 1001) {
            ArgumentChecker.check("'wght' value must be in [1, 1000]. Actual: " + param);
        }

        final FontVariationSetting[] settings = new FontVariationSetting[]{new FontVariationSetting(param)};
        return new FontDescriptor(R.font.jetbrains_mono, weight, new Settings2(settings));
    }
}
