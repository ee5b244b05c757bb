package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Inline markdown read into styled text, under the short name the table's cells give it (MarkdownTableRenderer). */
public final class pa3 {
    private static final int NONE = 0x3fff;

    private pa3() {
    }

    /**
     * The text with its inline markers read: **strong** and __strong__ in semi-bold, `code` in the code colour,
     * *emphasis* and _emphasis_ in italics, ~~struck~~ text struck through, [links](url) and ![images](url) as their
     * text; a backslash keeps the next character as it is, and a marker that is never closed stays as text. A link to an
     * address with a scheme, and a bare http(s) address, is a link (a LinkSpan to its UrlTarget, which a tap opens in
     * the browser) in the accent colour.
     */
    public static ee Z(String text) {
        StringBuilder out = new StringBuilder(text.length());
        List spans = new ArrayList();
        read(text, 0, text.length(), out, spans);
        return new ee(out.toString(), spans);
    }

    private static void read(String text, int from, int to, StringBuilder out, List spans) {
        int i = from;
        while (i < to) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < to) {
                out.append(text.charAt(i + 1));
                i += 2;
                continue;
            }
            if (c == '`') {
                int ticks = run(text, i, to, '`');
                int close = i + ticks;
                while (close < to && !(text.charAt(close) == '`' && run(text, close, to, '`') == ticks)) {
                    close += text.charAt(close) == '`' ? run(text, close, to, '`') : 1;
                }
                if (close < to) {
                    int start = out.length();
                    out.append(text, i + ticks, close);
                    spans.add(new Span(start, out.length(), style(ColorPalette.accentAmber, null, null, null, NONE & ~1), null));
                    i = close + ticks;
                    continue;
                }
                out.append(text, i, i + ticks);
                i += ticks;
                continue;
            }
            if ((text.startsWith("https://", i) || text.startsWith("http://", i)) && (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1)))) {
                int end = i;
                while (end < to && !Character.isWhitespace(text.charAt(end)) && text.charAt(end) != '<') {
                    end++;
                }
                while (end > i && ".,;:!?)'\"".indexOf(text.charAt(end - 1)) >= 0) {
                    end--;
                }
                int start = out.length();
                out.append(text, i, end);
                link(text.substring(i, end), start, out.length(), spans);
                i = end;
                continue;
            }
            String marker = text.startsWith("**", i) ? "**" : text.startsWith("__", i) ? "__" : text.startsWith("~~", i) ? "~~"
                    : c == '*' || (c == '_' && (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1)))) ? String.valueOf(c) : null;
            if (marker != null) {
                int close = text.indexOf(marker, i + marker.length());
                if (close > i + marker.length() && close + marker.length() <= to) {
                    int start = out.length();
                    read(text, i + marker.length(), close, out, spans);
                    TextStyleSpec style = marker.startsWith("~") ? style(0L, null, null, new TextDecorationMask(2), NONE & ~0x1000)
                            : marker.length() == 2 ? style(0L, new FontWeight(600), null, null, NONE & ~4)
                            : style(0L, null, new FontStyleValue(1), null, NONE & ~8);
                    spans.add(new Span(start, out.length(), style, null));
                    i = close + marker.length();
                    continue;
                }
            }
            if (c == '[' || (c == '!' && i + 1 < to && text.charAt(i + 1) == '[')) {
                int open = c == '!' ? i + 1 : i;
                int label = text.indexOf("](", open);
                int end = label < 0 ? -1 : text.indexOf(')', label + 2);
                if (label > 0 && end > 0 && end < to) {
                    int start = out.length();
                    read(text, open + 1, label, out, spans);
                    String url = text.substring(label + 2, end).trim();
                    if (c == '[' && url.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.+")) {
                        link(url, start, out.length(), spans);
                    }
                    i = end + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
    }

    /** The text from start to end as a link to url: a LinkSpan over it, drawn in the accent colour. */
    private static void link(String url, int start, int end, List spans) {
        spans.add(new Span(start, end, style(ColorPalette.accent, null, null, null, NONE & ~1), null));
        spans.add(new Span(start, end, new LinkSpan(new UrlTarget(url)), ""));
    }

    private static int run(String text, int at, int to, char c) {
        int end = at;
        while (end < to && text.charAt(end) == c) {
            end++;
        }
        return end - at;
    }

    private static TextStyleSpec style(long color, FontWeight weight, FontStyleValue fontStyle, TextDecorationMask decoration, int mask) {
        return new TextStyleSpec(color, 0L, weight, fontStyle, null, null, null, 0L, null, null, null, 0L, decoration, null, mask);
    }
}
