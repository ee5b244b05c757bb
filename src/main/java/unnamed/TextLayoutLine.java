/*
 * Holds one laid-out text line: its segments, offsets, range and layout settings. Size, attribute,
 * renderer and reset queries go to the wrapped TextSource. shift moves each non-skipped segment by
 * delta in place, and cached item positions too when asked. It then returns a new record over the
 * same segment list, or null when the move is refused.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Map;

public class TextLayoutLine implements TextSource {

    public TextLayoutLine(TextSegment line, int startOffset, boolean rtl, float spacing,
                   TextSource source, float indent, boolean justified,
                   CoroutineScope scope, Density style, long range,
                   List segments, int lineStart, int lineEnd,
                   int maxLines, LayoutParams layoutParams,
                   int flags, int lineCount) {
        this.line = line;
        this.startOffset = startOffset;
        this.rtl = rtl;
        this.spacing = spacing;
        this.source = source;
        this.indent = indent;
        this.justified = justified;
        this.scope = scope;
        this.style = style;
        this.range = range;
        this.segments = segments;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.maxLines = maxLines;
        this.layoutParams = layoutParams;
        this.flags = flags;
        this.lineCount = lineCount;
    }

    public final TextSegment line;
    public final int startOffset;
    public final boolean rtl;
    public final float spacing;
    public final TextSource source;
    public final float indent;
    public final boolean justified;
    public final CoroutineScope scope;
    public final Density style;
    public final long range;
    public final List segments;
    public final int lineStart;
    public final int lineEnd;
    public final int maxLines;
    public final LayoutParams layoutParams;
    public final int flags;
    public final int lineCount;

    @Override
    public final Map getAttributes() { return source.getAttributes(); }

    @Override
    public final void reset() { source.reset(); }

    @Override
    public final int getWidth() { return source.getWidth(); }

    @Override
    public final Mapper2 getRenderer() { return source.getRenderer(); }

    @Override
    public final int getHeight() { return source.getHeight(); }

    /** Places the children (reset, under the name the build's layouts call). */
    @Override
    public final void placeChildren() { reset(); }

    /** The alignment lines (getAttributes, under the name the build's layouts read). */
    @Override
    public final Map getAlignmentLines() { return getAttributes(); }

    public final TextLayoutLine shift(int delta, boolean adjustItems) {
        if (justified) return null;
        List segs = segments;
        if (segs.isEmpty() || line == null) return null;
        int count = line.count;
        // The start moves opposite to delta: startOffset 5 and delta 2 give newStart 3, which
        // passes only if the line's count is above 3.
        int newStart = startOffset - delta;
        if (newStart < 0 || newStart >= count) return null;

        TextSegment first = (TextSegment) CollectionUtils.first(segs);
        TextSegment last = (TextSegment) CollectionUtils.last(segs);
        // Skipped end segments refuse the shift, since the loop below leaves skipped segments
        // where they are.
        if (first.skipped || last.skipped) return null;

        int firstStart = first.start;
        int lastEnd = last.start + last.count;
        int lineSpanEnd = lineEnd;

        // Each end must keep more room than the distance moved. For delta 3, lineStart 10,
        // first.start 4, lineEnd 20 and last.start 15 the margins are 6 and 5, and min 5 > 3, so
        // it proceeds. A zero delta still needs both margins above zero.
        if (!(delta < 0
                ? Math.min(firstStart + first.count - lineStart, lastEnd - lineSpanEnd) > -delta
                : Math.min(lineStart - firstStart, lineSpanEnd - last.start) > delta)) {
            return null;
        }

        // The result is marked rtl when this line was, or when delta is positive.
        boolean anyRtl = rtl || delta > 0;
        for (int i = 0, n = segs.size(); i < n; i++) {
            TextSegment seg = (TextSegment) segs.get(i);
            boolean segRtl = seg.rtl;
            int[] offsets = seg.offsets;
            if (seg.skipped) continue;

            // Changes the segment objects themselves, so this line and the returned one both see
            // the moved positions.
            seg.start += delta;
            for (int j = 0, m = offsets.length; j < m; j++) {
                boolean isStartIdx = (j & 1) == 0;
                // Offsets are taken in pairs: a left-to-right segment moves its even entries, a
                // right-to-left one its odd entries.
                if ((segRtl && !isStartIdx) || (!segRtl && isStartIdx)) {
                    offsets[j] += delta;
                }
            }
            if (adjustItems) {
                for (int k = 0, m2 = seg.items.size(); k < m2; k++) {
                    MeasurerCache cache = seg.cache;
                    Object key = seg.key;
                    ItemMeasurer measurer = (ItemMeasurer) cache.entries.get(key);
                    // Slots come from the measurer cached under the segment's key; a missing
                    // measurer or slot leaves that item as it is.
                    ItemSlot slot = measurer != null ? measurer.mSlots[k] : null;
                    if (slot != null) {
                        long v = slot.packed;
                        int x, y;
                        // packed keeps one int in the high 32 bits and one in the low 32.
                        // Right-to-left segments shift the low value, others the high one.
                        if (segRtl) {
                            x = (int) (v >> 32);
                            y = (int) (v & 0xFFFFFFFFL) + delta;
                        } else {
                            x = (int) (v >> 32) + delta;
                            y = (int) (v & 0xFFFFFFFFL);
                        }
                        slot.packed = (((long) x) << 32) | ((long) y & 0xFFFFFFFFL);
                    }
                }
            }
        }

        return new TextLayoutLine(line, newStart, anyRtl, delta, source,
                indent, justified, scope, style, range, segs,
                lineStart, lineEnd, maxLines, layoutParams, flags, lineCount);
    }

    /**
     * Height goes in the high 32 bits and width in the low. Masking the width stops a negative
     * value from filling the high half.
     */
    public final long packedSize() {
        return (((long) source.getHeight()) << 32) | ((long) source.getWidth() & 0xFFFFFFFFL);
    }
}
