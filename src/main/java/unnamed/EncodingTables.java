package unnamed;

import java.nio.charset.StandardCharsets;

/** Hex encoding: lookup holds the sixteen digits, hash gives the SHA-256 of a text in lower-case hex. */
public final class EncodingTables {
    public static final int[] lookup = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private EncodingTables() {
    }

    public static String hash(String text) {
        byte[] digest = CryptoUtils.sha256(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append((char) lookup[(b >> 4) & 15]).append((char) lookup[b & 15]);
        }
        return hex.toString();
    }
}
