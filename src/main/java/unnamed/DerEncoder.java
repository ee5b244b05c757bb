package unnamed;

import java.io.ByteArrayOutputStream;

/** DER (ASN.1) encoding of the pieces of a certificate request: tagged values, sequences and object ids. */
public final class DerEncoder {
    private DerEncoder() {
    }

    /** The tag byte, the DER length of the contents, then the contents. */
    public static byte[] tagged(int tag, byte[] contents) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(contents.length + 6);
        out.write(tag);
        int length = contents.length;
        if (length < 128) {
            out.write(length);
        } else {
            // Long form: 0x80 plus the count of length bytes, then the length big-endian.
            int bytes = length > 0xffffff ? 4 : length > 0xffff ? 3 : length > 0xff ? 2 : 1;
            out.write(0x80 | bytes);
            for (int shift = (bytes - 1) * 8; shift >= 0; shift -= 8) out.write(length >>> shift);
        }
        out.write(contents, 0, length);
        return out.toByteArray();
    }

    /** A SEQUENCE of the already encoded elements, in order. */
    public static byte[] sequence(byte[][] elements) {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        for (byte[] element : elements) contents.write(element, 0, element.length);
        return tagged(0x30, contents.toByteArray());
    }

    /** An OBJECT IDENTIFIER from its dotted form, e.g. "2.5.4.3". */
    public static byte[] objectId(String dotted) {
        String[] parts = dotted.split("\\.");
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        // The first two arcs share one value, 40 * first + second.
        long[] arcs = new long[parts.length - 1];
        arcs[0] = Long.parseLong(parts[0]) * 40 + Long.parseLong(parts[1]);
        for (int i = 2; i < parts.length; i++) arcs[i - 1] = Long.parseLong(parts[i]);
        for (long arc : arcs) {
            // Base 128, high bit set on every byte but the last.
            int groups = 1;
            while (groups < 10 && (arc >>> (7 * groups)) != 0) groups++;
            for (int g = groups - 1; g >= 0; g--) {
                int b = (int) ((arc >>> (7 * g)) & 0x7f);
                contents.write(g > 0 ? b | 0x80 : b);
            }
        }
        return tagged(0x06, contents.toByteArray());
    }
}
