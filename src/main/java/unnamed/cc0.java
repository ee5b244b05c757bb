/*
 * Default conversions built on two values each implementer supplies, b() and m(). E multiplies by
 * b(), I0 and F0 divide by it, and B, Q and s0 also pass through m(). Packed longs hold two 32-bit
 * float halves, which are split, converted one at a time and repacked, while one sentinel value
 * passes through unchanged.
 */
package unnamed;

public interface cc0 {
    default long B(float f) {
        float[] scales = ConverterTable.scales;
        // Below 1.03 this is plain division by m(). At or above it, the converter from
        // ConverterTable.forScale is used when one exists, and the same division otherwise.
        if (m() >= 1.03F) {
            ScaleConverter converter = ConverterTable.forScale(m());
            return d31.C(converter != null ? converter.convertToPx(f) : f / m(), 4294967296L);
        }
        return d31.C(f / m(), 4294967296L);
    }

    default long B0(float f) {
        return B(I0(f));
    }

    default long C(long l) {
        // both packed halves are NaN: the value is unspecified and passes through
        if (l != 9205357640488583168L) {
            return Padding2.pack(I0(Float.intBitsToFloat((int) (l >> 32))), I0(Float.intBitsToFloat((int) (l & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }

    default float E(float f) {
        return b() * f;
    }

    default float F0(int i) {
        return i / b();
    }

    default float I0(float f) {
        return f / b();
    }

    default float Q(long l) {
        // The tag read by e83.b must be 4294967296L, the tag B writes through d31.C; any other tag
        // goes to ErrorHelpers.illegalState.
        if (!f83.a(e83.b(l), 4294967296L)) {
            ErrorHelpers.illegalState("Only Sp can convert to Px");
        }
        float[] scales = ConverterTable.scales;
        if (m() >= 1.03F) {
            ScaleConverter converter = ConverterTable.forScale(m());
            if (converter == null) {
                float c = e83.c(l);
                return m() * c;
            }
            return converter.convertToDp(e83.c(l));
        }
        float c = e83.c(l);
        return m() * c;
    }

    float b();

    default int e0(float f) {
        float f1 = E(f);
        if (Float.isInfinite(f1)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(f1);
    }

    float m();

    default long o0(long l) {
        if (l != 9205357640488583168L) {
            float f = E(of0.b(l));
            float f1 = E(of0.a(l));
            return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f1) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float s0(long l) {
        if (!f83.a(e83.b(l), 4294967296L)) {
            ErrorHelpers.illegalState("Only Sp can convert to Px");
        }
        return E(Q(l));
    }
}
