/*
 * Gathers many small one-argument mappings in one class, picked by the kind given at construction.
 * Most cases convert between packed or typed values and AnimationVector1D or Vector2DAnimation, in
 * matching pairs such as 11 and 12 or 17 and 18. Others test or format text, negate integers, or
 * return the unit singleton. Any kind without its own case reads inspectorInfo from an
 * InspectableElement.
 */
package unnamed;

import java.util.Arrays;

public final class ValueConverter2 implements Mapper2 {
    public final int kind;

    public ValueConverter2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object p1) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (kind) {
            case 0: {
                String text = (String) p1;
                // Returns true at the first character other than '-', '|', ':' or space. Blank
                // text, or text made only of those characters, gives false: "|---|:-:|" is false,
                // while "| a |" is true.
                if (!TextChecks.isBlank(text)) {
                    for (int i = 0; i < text.length(); i++) {
                        char c = text.charAt(i);
                        if (c != '-' && c != '|' && c != ':' && c != ' ') {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 1: {
                return unit;
            }
            case 2: {
                return unit;
            }
            case 3: {
                Byte value = (Byte) p1;
                // Formats one byte as two lowercase hex digits. %x treats a negative byte as
                // unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 4: {
                // Plain negation; Integer.MIN_VALUE overflows back to itself.
                return -((Integer) p1).intValue();
            }
            case 5: {
                // Negates, then halves with truncation toward zero: 7 gives -3 and -7 gives 3.
                return -((Integer) p1).intValue() / 2;
            }
            case 6: {
                float value = (Float) p1;
                return new AnimationVector1D(value);
            }
            case 7: {
                int value = (Integer) p1;
                return new AnimationVector1D(value);
            }
            case 8: {
                // The cast drops the fraction toward zero, so 2.9 gives 2.
                return (int) ((AnimationVector1D) p1).value;
            }
            case 9: {
                PaintState state = (PaintState) p1;
                return new AnimationVector1D(state.value);
            }
            case 10: {
                return new PaintState(((AnimationVector1D) p1).value);
            }
            case 11: {
                // The upper 32 bits become the first float and the lower 32 bits the second, each
                // read from its raw bit pattern.
                long l = ((PackedVector) p1).packed;
                return new Vector2DAnimation(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)));
            }
            case 12: {
                Vector2DAnimation vector = (Vector2DAnimation) p1;
                // Inverse of kind 11. The mask on the second half stops its sign bit from
                // spreading into the upper half.
                long l = Float.floatToRawIntBits(vector.v1);
                long l1 = Float.floatToRawIntBits(vector.v2);
                return new PackedVector(l << 32 | l1 & 0xFFFFFFFFL);
            }
            case 13: {
                // Kinds 13 to 16 use the same split and packing as kinds 11 and 12, for Size2 and
                // then Bounds2.
                long l = ((Size2) p1).packed;
                return new Vector2DAnimation(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)));
            }
            case 14: {
                Vector2DAnimation vector = (Vector2DAnimation) p1;
                long l = Float.floatToRawIntBits(vector.v1);
                long l1 = Float.floatToRawIntBits(vector.v2);
                return new Size2(l << 32 | l1 & 0xFFFFFFFFL);
            }
            case 15: {
                long l = ((Bounds2) p1).packedValue;
                return new Vector2DAnimation(Float.intBitsToFloat((int) (l >> 32)), Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)));
            }
            case 16: {
                Vector2DAnimation vector = (Vector2DAnimation) p1;
                long l = Float.floatToRawIntBits(vector.v1);
                long l1 = Float.floatToRawIntBits(vector.v2);
                return new Bounds2(l << 32 | l1 & 0xFFFFFFFFL);
            }
            case 17: {
                // The halves are read as signed ints: a packed 0x00000003FFFFFFFF gives 3 and -1.
                long l = ((PackedPair) p1).packed;
                return new Vector2DAnimation((int) (l >> 32), (int) (l & 0xFFFFFFFFL));
            }
            case 18: {
                Vector2DAnimation vector = (Vector2DAnimation) p1;
                // Rounds each float with Math.round before packing, so 2.5 becomes 3 and -2.5
                // becomes -2.
                int i3 = Math.round(vector.v1);
                long l = Math.round(vector.v2) & 0xFFFFFFFFL;
                return new PackedPair((long) i3 << 32 | l);
            }
            case 19: {
                long l = ((x61) p1).a;
                return new Vector2DAnimation((int) (l >> 32), (int) (l & 0xFFFFFFFFL));
            }
            case 20: {
                Vector2DAnimation vector = (Vector2DAnimation) p1;
                // Both halves are clamped to be non-negative.
                int x = Math.round(vector.v1);
                int width = x < 0 ? 0 : x;
                int y = Math.round(vector.v2);
                int height = y >= 0 ? y : 0;
                // For example, the vector (-1.4, 5.6) packs as 0 in the upper half and 6 in the
                // lower half.
                return new x61((long) width << 32 | height & 0xFFFFFFFFL);
            }
            case 21: {
                RectF2 rect = (RectF2) p1;
                // Copies the four edges one for one, in left, top, right, bottom order; kind 22 is
                // the reverse copy.
                return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 22: {
                FloatRect rect = (FloatRect) p1;
                return new RectF2(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 23: {
                return ((AnimationVector1D) p1).value;
            }
            case 24: {
                return unit;
            }
            case 25: {
                return unit;
            }
            case 26: {
                return unit;
            }
            case 27: {
                String text = (String) p1;
                // Prepends a fixed two-character prefix to the text.
                return "\u25CF\u2009".concat(text);
            }
            case 28: {
                SharedState state = SharedState.INSTANCE;
                return unit;
            }
            default:
                // Every kind without its own case lands here and casts the argument to
                // InspectableElement; any other argument type throws ClassCastException.
                return ((InspectableElement) p1).inspectorInfo;
        }
    }
}
