package unnamed;

import java.util.List;

/** A font family made of font resources, one for each weight it carries (FontFamilies.manrope, jetBrainsMono). */
public final class FontSet extends Defaults4 {
    public final List<FontDescriptor> fonts;

    public FontSet(List<FontDescriptor> fonts) {
        this.fonts = fonts;
    }

    /** The font whose weight is nearest the one asked for (the first such on a tie). */
    public FontDescriptor fontFor(int weight) {
        FontDescriptor best = null;
        for (FontDescriptor font : fonts) {
            if (best == null || Math.abs(font.weight.weight - weight) < Math.abs(best.weight.weight - weight)) {
                best = font;
            }
        }
        return best;
    }

}
