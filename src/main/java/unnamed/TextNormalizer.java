package unnamed;

import java.text.Normalizer;

/** Unicode normalization: composed (NFC) or decomposed (NFD). */
public final class TextNormalizer {
    public static String normalize(String text, boolean composed) {
        return Normalizer.normalize(text, composed ? Normalizer.Form.NFC : Normalizer.Form.NFD);
    }
}
