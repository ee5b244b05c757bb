package unnamed;

import java.nio.charset.StandardCharsets;

/** Text encodings of digests (the lens bridge keeps a device's key as the hex of its token's digest). */
public final class Encodings {
    private Encodings() {
    }

    /** The SHA-256 digest of token's UTF-8 bytes, as lower-case hex. */
    public static String digestToken(String token) {
        StringBuilder hex = new StringBuilder(64);
        for (byte b : CryptoUtils.sha256(token.getBytes(StandardCharsets.UTF_8))) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
}
