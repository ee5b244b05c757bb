package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * The messages of a sealed WebSocket relayed by the lens bridge: each is the message kind (1 text,
 * 2 binary, 8 close) and its payload, sealed by FrameCipher under the call's key with the
 * message's number in its direction and "hnb3 message" as associated data.
 */
public final class SealCodec {
    static final byte[] MESSAGE_AAD = "hnb3 message".getBytes(StandardCharsets.US_ASCII);

    private SealCodec() {
    }

    public static byte[] seal(byte[] key, long counter, int kind, byte[] payload) {
        byte[] plain = new byte[payload.length + 1];
        plain[0] = (byte) kind;
        System.arraycopy(payload, 0, plain, 1, payload.length);
        return FrameCipher.seal(key, counter, MESSAGE_AAD, plain);
    }

    /** The kind and payload of a sealed message; one that does not open, or is empty, fails. */
    public static MessageCodec open(byte[] key, long counter, byte[] sealed) throws FrameException {
        byte[] plain;
        try {
            plain = FrameCipher.cipher(Cipher.DECRYPT_MODE, key, counter, MESSAGE_AAD).doFinal(sealed);
        } catch (GeneralSecurityException e) {
            throw new FrameException("a message that does not open");
        }
        if (plain.length == 0) throw new FrameException("an empty message");
        byte[] payload = new byte[plain.length - 1];
        System.arraycopy(plain, 1, payload, 0, payload.length);
        return new MessageCodec(plain[0] & 0xff, payload);
    }
}
