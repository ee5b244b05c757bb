package unnamed;

import java.text.BreakIterator;

/**
 * How a selection that a drag makes is widened (ModelMapper.NO_ADJUSTMENT, WORD_ADJUSTMENT): adjust gives the range
 * (packed, start high) to select in text for the range the pointer spans.
 */
public interface AdjustStrategy {
    long adjust(CharSequence text, long range);

    /** The range widened at each end to the word that end is in (ModelMapper.WORD_ADJUSTMENT). */
    static long words(CharSequence text, long range) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        int start = (int) (range >> 32);
        int end = (int) range;
        boolean reversed = start > end;
        int low = Math.min(start, end);
        int high = Math.max(start, end);
        if (low > 0 && low < text.length() && !words.isBoundary(low)) {
            low = words.preceding(low);
        }
        if (high == low && high < text.length()) {
            high = words.following(high);
        } else if (high > 0 && high < text.length() && !words.isBoundary(high)) {
            high = words.following(high);
        }
        return reversed ? RangeUtils.packRange(high, low) : RangeUtils.packRange(low, high);
    }
}
