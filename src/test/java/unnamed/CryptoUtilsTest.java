/*
 * Checks CryptoUtils.x25519 against fixed vectors. A private key with the base point must give the
 * expected public key, and the same key with the peer's public key must give the expected shared
 * secret. It also checks that base64UrlDecode returns null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The glasses' key agreement: X25519 as RFC 7748 gives it (section 6.1). */
public class CryptoUtilsTest {

    @Test
    public void x25519GivesTheRfcPublicKeyAndSharedSecret() {
        byte[] alicePrivate = CryptoUtils.hexToBytes("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a");
        byte[] bobPublic = CryptoUtils.hexToBytes("de9edb7d7b7dc1b4d35b61c2ece435373f8343c85b78674dadfc7e146f882b4f");
        assertEquals("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a",
                hex(CryptoUtils.x25519(alicePrivate, CryptoUtils.basePoint)));
        assertEquals("4a5d9d5ba4ce2de1728e3bf480350f25e07e21c947d19e3376f09b3c1e161742",
                hex(CryptoUtils.x25519(alicePrivate, bobPublic)));
        // '+' and '/' belong to standard base64, not to the URL-safe alphabet, so this input is
        // expected to decode to null.
        assertNull(CryptoUtils.base64UrlDecode("a+b/"));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // For a Byte argument %x adds 256 to a negative value, so every byte prints as exactly
            // two lower-case hex digits.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
