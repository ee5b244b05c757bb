package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import java.text.BreakIterator;
import java.util.List;

/**
 * One paragraph's intrinsic widths: its text with its character style ranges, in the paint of its
 * style (size, weight and family through the font resolver, letter spacing). The widest it can be is
 * its width on one line; the narrowest, the width of its widest unbreakable piece (a word with no
 * trailing space). Both are measured once, when first asked for.
 */
public final class ParagraphBuilder implements Tracked {
    public final CharSequence text;
    public final TextPaint paint;
    private float minIntrinsicWidth = Float.NaN;
    private float maxIntrinsicWidth = Float.NaN;

    /** placeholders and the last flag leave the widths as they are. */
    public ParagraphBuilder(String text, TextStyle2 style, List spanStyles, List placeholders, Density2 fontResolver,
            Density density, boolean flag) {
        this.text = TextComposables.TextNode.spanned(new AnnotatedString(text, spanStyles), density);
        TextStyleSpec span = style.spanStyle;
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        float size = TextUnit.toPx(span.fontSize, density, 0.0f);
        paint.setTextSize(Float.isNaN(size) ? 14.0f * density.getFontScale() * density.getDensity() : size);
        int weight = span.fontWeight != null ? span.fontWeight.weight : FontWeight.NORMAL.weight;
        if (fontResolver != null) {
            paint.setTypeface(fontResolver.resolve(span.fontFeatures, weight));
        }
        if (TextUnit.type(span.lineHeight) == TextUnit.EM) {
            paint.setLetterSpacing(TextUnit.value(span.lineHeight));
        }
    }

    @Override
    public float getMinIntrinsicWidth() {
        if (Float.isNaN(minIntrinsicWidth)) {
            BreakIterator breaks = BreakIterator.getLineInstance();
            breaks.setText(text.toString());
            float widest = 0.0f;
            for (int start = breaks.first(), end = breaks.next(); end != BreakIterator.DONE; start = end, end = breaks.next()) {
                int last = end;
                while (last > start && Character.isWhitespace(text.charAt(last - 1))) {
                    last--;
                }
                widest = Math.max(widest, Layout.getDesiredWidth(text, start, last, paint));
            }
            minIntrinsicWidth = (float) Math.ceil(widest);
        }
        return minIntrinsicWidth;
    }

    @Override
    public float getMaxIntrinsicWidth() {
        if (Float.isNaN(maxIntrinsicWidth)) {
            maxIntrinsicWidth = (float) Math.ceil(Layout.getDesiredWidth(text, paint));
        }
        return maxIntrinsicWidth;
    }

    /** The fonts come from the app's resources, loaded at once: none of them changes later. */
    @Override
    public boolean isStale() {
        return false;
    }
}
