package unnamed;

import java.util.List;

/** A font family made of font resources, one for each weight it carries (FontFamilies.manrope, jetBrainsMono). */
public final class FontSet {
    public final List<FontDescriptor> fonts;

    public FontSet(List<FontDescriptor> fonts) {
        this.fonts = fonts;
    }

}
