/*
 * Measures the single-line width of a piece of text for a given paint and text direction. getWidth
 * first asks getMetrics for boring-layout metrics. When there are none, or their width is
 * negative, it measures getStrippedText with Layout.getDesiredWidth instead. Metrics, stripped
 * text and width are each worked out on first use and then served from fields, so text and paint
 * must not change after construction.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * Null is a valid cached value here: the text is not boring, or it is right-to-left before API
     * 33. That is why metricsComputed, not a null check, marks the lookup as done.
     */
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public CharSequence strippedText;
    /**
     * NaN marks the width as not yet computed, because any measured width, zero included, is a
     * real number.
     */
    public float cachedWidth = Float.NaN;
    public float cachedIntrinsicWidth = Float.NaN;

    public TextMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic heuristic = l73.b(textDirection);
            int apiLevel = Build.VERSION.SDK_INT;
            // From API 33 the direction heuristic is passed to e1.f. On older levels right-to-left
            // text gets no metrics, so getWidth measures it with getDesiredWidth instead.
            if (apiLevel >= 33) {
                metrics = e1.f(text, paint, heuristic);
            } else if (!heuristic.isRtl(text, 0, text.length())) {
                metrics = BoringLayout.isBoring(text, paint, null);
            } else {
                metrics = null;
            }
            metricsComputed = true;
        }
        return metrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence cached = strippedText;
        if (cached == null) {
            CharSequence input = text;
            if (input instanceof Spanned) {
                Spanned span = (Spanned) input;
                // A copy is made only when a CharacterStyle that does not affect metrics is found.
                // Text without such spans is returned as the same object, and the original text is
                // never altered.
                if (AppHelpers.hasSpanOfType(span, CharacterStyle.class)) {
                    int end = input.length();
                    CharacterStyle[] styles = span.getSpans(0, end, CharacterStyle.class);
                    if (styles != null && styles.length != 0) {
                        int count = styles.length;
                        SpannableString spannable = null;
                        for (int index = 0; index < count; index++) {
                            CharacterStyle style = styles[index];
                            // Metric-affecting spans stay because they change the measured width,
                            // while other styles only change drawing. For example, text with one
                            // size span and one colour span keeps only the size span.
                            if (!(style instanceof MetricAffectingSpan)) {
                                if (spannable == null) {
                                    spannable = new SpannableString(input);
                                }
                                spannable.removeSpan(style);
                            }
                        }
                        if (spannable != null) {
                            input = spannable;
                        }
                    }
                }
            }
            strippedText = input;
            return input;
        }
        cached.getClass();
        return cached;
    }

    public final float getWidth() {
        if (!Float.isNaN(cachedWidth)) {
            return cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        float resolvedWidth;
        if (metrics != null) {
            resolvedWidth = metrics.width;
        } else {
            resolvedWidth = -1;
        }
        TextPaint paint = this.paint;
        // A negative width means there is no usable boring width. The fallback rounds up, so a
        // desired width of 99.2 becomes 100.
        if (resolvedWidth < 0.0f) {
            int end = getStrippedText().length();
            resolvedWidth = (float) Math.ceil(Layout.getDesiredWidth(getStrippedText(), 0, end, paint));
        }
        // A zero width gets no padding. Otherwise 0.5 is added once, either for bg1 or ag1 spans
        // or for non-zero letter spacing. The early return stops text with both from getting 1.0,
        // so 100 becomes 100.5 in either case.
        if (resolvedWidth != 0.0f) {
            CharSequence input = this.text;
            if (input instanceof Spanned) {
                Spanned span = (Spanned) input;
                if (AppHelpers.hasSpanOfType(span, bg1.class) || AppHelpers.hasSpanOfType(span, ag1.class)) {
                    resolvedWidth += 0.5f;
                    cachedWidth = resolvedWidth;
                    return resolvedWidth;
                }
            }
            if (paint.getLetterSpacing() != 0.0f) {
                resolvedWidth += 0.5f;
            }
        }
        cachedWidth = resolvedWidth;
        return resolvedWidth;
    }
}
