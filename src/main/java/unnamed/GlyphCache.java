package unnamed;

import android.text.TextPaint;

/** Asks the system font whether it draws a text as one glyph; each thread reuses one builder. */
public class GlyphCache {
    public static final ThreadLocal<StringBuilder> builders = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();

    public GlyphCache() {
        paint.setTextSize(10.0f);
    }
}
