/*
 * Single-argument function with four behaviours chosen by kind. Kind 0 returns its
 * DefaultsProvider unchanged. Kind 1 makes two ih0.f0 calls with points scaled from the draw
 * scope's size and returns Unit. Kind 2 returns group 1 of a regex match, and any other kind
 * returns null for its string.
 */
package unnamed;

import kotlin.Unit;

public final class MultiTransform implements Mapper2 {
    public final int kind;

    public MultiTransform(int i) {
        this.kind = i;
    }

    @Override
    public final Object map(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                DefaultsProvider defaultsProvider = (DefaultsProvider) obj;
                defaultsProvider.getClass();
                return defaultsProvider;
            }
            case 1: {
                ih0 drawScope = (ih0) obj;
                drawScope.getClass();
                long color = cw0.o;
                float strokeWidth = drawScope.E(1.2f);
                // Sizes are packed as two float bit patterns: width in the high word, height in the low word
                long start = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.2f) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // First call: from (0.2 of width, 0) to (0.2 of width, 0.6 of height); for a 100
                // by 50 size that is (20, 0) to (20, 30).
                float x = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.2f;
                float y = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.6f;
                long xBits = Float.floatToRawIntBits(x);
                ih0.f0(drawScope, color, start, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, strokeWidth, 0, 0.0f, 496);
                // The size is unpacked again for each point rather than cached.
                float x2 = Float.intBitsToFloat((int) (drawScope.d() >> 32)) * 0.2f;
                float y2 = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.6f;
                long x2Bits = Float.floatToRawIntBits(x2);
                long middle = Float.floatToRawIntBits(y2) & 0xffffffffL | x2Bits << 32;
                float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float y3 = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) * 0.6f;
                long widthBits = Float.floatToRawIntBits(width);
                // Second call: from (0.2 of width, 0.6 of height) to (full width, 0.6 of height),
                // so for 100 by 50 it runs from (20, 30) to (100, 30), starting where the first
                // one ended.
                ih0.f0(drawScope, color, middle, Float.floatToRawIntBits(y3) & 0xffffffffL | widthBits << 32, strokeWidth, 0, 0.0f, 496);
                return Unit.INSTANCE;
            }
            case 2: {
                RegexMatchResult regexMatchResult = (RegexMatchResult) obj;
                regexMatchResult.getClass();
                // Returns capture group 1 as a String, cast from whatever MatchGroups.get yields.
                return (String) ((MatchGroups) regexMatchResult.a()).get(1);
            }
            default: {
                ((String) obj).getClass();
                return null;
            }
        }
    }
}
