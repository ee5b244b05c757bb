package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Seals and opens the frames of a sealed bridge call: AES-GCM under the call's key, the frame's
 * sequence number (from 0) and its direction (0 to the phone, 1 from it) as the nonce, and the
 * frame kind as associated data, so a frame that is changed, dropped, reordered, turned back or
 * moved between kinds does not open. SealCodec seals a relayed WebSocket's messages the same way.
 */
public final class FrameCipher {
    public static final byte[] DATA_AAD = "hnb3 data".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] END_AAD = "hnb3 end".getBytes(StandardCharsets.US_ASCII);

    private FrameCipher() {
    }

    public static byte[] seal(byte[] key, long sequence, byte[] aad, byte[] plain) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, key, sequence, aad).doFinal(plain);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] open(byte[] key, long sequence, byte[] aad, byte[] sealed) throws FrameException {
        try {
            return cipher(Cipher.DECRYPT_MODE, key, sequence, aad).doFinal(sealed);
        } catch (GeneralSecurityException e) {
            throw new FrameException("a frame that does not open");
        }
    }

    static Cipher cipher(int mode, byte[] key, long sequence, byte[] aad) throws GeneralSecurityException {
        byte[] nonce = ByteBuffer.allocate(12).put(0, (byte) (mode == Cipher.ENCRYPT_MODE ? 1 : 0)).putLong(4, sequence).array();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(aad);
        return cipher;
    }
}
