/*
 * Byte-level helpers for request signing and key agreement: SHA-256 and HMAC-SHA256 over several
 * byte arrays, and URL-safe unpadded Base64 in both directions. They also cover hex parsing, a
 * six-digit code derived from a hash, query-string cleanup, and an X25519-style scalar
 * multiplication built on BigInteger. computeHnb3Signature and signRequest build a
 * newline-separated string, HMAC it with the given key and Base64url-encode the result, while
 * generateOtp hashes its inputs and reduces them to digits. The static block sets the prime only
 * after the field initializers above have run.
 */
package unnamed;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

import kotlin.text.CharsKt;
import kotlin.text.Charsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {
    public static final BigInteger curveA24 = BigInteger.valueOf(121665);
    public static final BigInteger curvePrime;
    public static final byte[] basePoint = {9, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Computed once when the class loads, with the same sha256 and toBase64Url used for any other
     * input.
     */
    public static final String emptyHash = toBase64Url(sha256(new byte[0]));
    /**
     * Allows only URL-safe alphabet characters and matches the empty string. The '=' padding
     * character is not in the set, so base64UrlDecode accepts only unpadded input.
     */
    public static final RegexPattern urlSafePattern = new RegexPattern("^[A-Za-z0-9_-]*$");

    static {
        // field prime 2^255 - 19
        BigInteger power = BigInteger.ONE.shiftLeft(255);
        BigInteger prime = power.subtract(BigInteger.valueOf(19L));
        curvePrime = prime;
    }

    public static final String computeHnb3Signature(byte[] key, String kidId, String kidPubSuccessPublicKey, String kidPubB64u, String encPubCommitmentB64u, String token, String authTimestamp, String authNonce) throws InvalidKeyException, NoSuchAlgorithmException {
        kidId.getClass();
        token.getClass();
        authTimestamp.getClass();
        authNonce.getClass();
        // The signed text is the literal tag "hnb3", then kidId, the two public-key strings, token
        // and authTimestamp, each followed by a newline, and finally authNonce with no trailing
        // newline. Any change to this order or separator changes every signature. Only four of the
        // inputs are null-checked here.
        StringBuilder builder = new StringBuilder("hnb3\n");
        ComposeUtils.appendFields(builder, kidId, "\n", kidPubSuccessPublicKey, "\n");
        ComposeUtils.appendFields(builder, kidPubB64u, "\n", encPubCommitmentB64u, "\n");
        ComposeUtils.appendFields(builder, token, "\n", authTimestamp, "\n");
        return toBase64Url(hmacSha256(key, toUtf8Bytes(builder.append(authNonce).toString())));
    }

    /** A lens call's signature, as GlassesManager checks it: computeHnb3Signature over the call's token, method, path, query, time, nonce and body hash. */
    public static final String signRequest(byte[] key, String token, String method, String path, String query, String timestamp, String nonce, String bodyHash) throws InvalidKeyException, NoSuchAlgorithmException {
        // Arguments are passed by position: token fills the kidId slot, method the next one, and
        // so on down to bodyHash in the authNonce slot. The signed text is therefore "hnb3",
        // token, method, path, query, timestamp and nonce on their own lines, then bodyHash.
        return computeHnb3Signature(key, token, method, path, query, timestamp, nonce, bodyHash);
    }

    public static final String generateOtp(byte[] first, byte[] second, byte[] third, byte[] otpKey) {
        otpKey.getClass();
        byte[] digest = sha256(toUtf8Bytes("hnb2-code\n"), first, second, third, otpKey);
        // The first four digest bytes are read big-endian as an unsigned 32-bit value, then
        // reduced mod 1,000,000 and zero-padded to six digits. For example, bytes 00 00 03 E8 give
        // 1000 and the code "001000".
        long j = (digest[0] & 255L) << 24;
        long j2 = j | ((digest[1] & 255L) << 16) | ((digest[2] & 255L) << 8) | (digest[3] & 255L);
        Object[] args = {Long.valueOf(j2 % 1000000)};
        String str = String.format(Locale.ROOT, "%06d", Arrays.copyOf(args, args.length));
        return str;
    }

    public static final byte[] hexToBytes(String s) {
        s.getClass();
        // Each two characters become one byte. An odd trailing character is ignored, and a non-hex
        // pair makes parseInt throw NumberFormatException. Values above 127, such as "ff" = 255,
        // wrap to negative bytes through the cast.
        int length = s.length() / 2;
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            String pair = s.substring(i * 2, (i * 2) + 2);
            CharsKt.checkRadix(16);
            result[i] = (byte) Integer.parseInt(pair, 16);
        }
        return result;
    }

    public static final byte[] hmacSha256(byte[] key, byte[]... parts) throws InvalidKeyException, NoSuchAlgorithmException {
        key.getClass();
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        // Feeding the parts in order gives the same MAC as one call over their concatenation, so
        // callers can split the message freely.
        for (byte[] part : parts) {
            mac.update(part);
        }
        byte[] result = mac.doFinal();
        return result;
    }

    public static final BigInteger littleEndianToBigInteger(byte[] bytes) {
        // Reverses the bytes into big-endian order and reads them with sign 1, so the result is
        // never negative, and an empty array gives zero. Example: {1, 2} becomes 0x0201 = 513.
        if (bytes.length != 0) {
            byte[] reversed = new byte[bytes.length];
            int length = bytes.length - 1;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    reversed[length - i] = bytes[i];
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            bytes = reversed;
        }
        return new BigInteger(1, bytes);
    }

    public static final byte[] sha256(byte[]... parts) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                messageDigest.update(part);
            }
            byte[] digest = messageDigest.digest();
            return digest;
        } catch (Throwable th) {
            // Any failure, such as a missing SHA-256 provider, is rethrown unchecked, so callers
            // need no throws clause.
            throw sneakyThrow(th);
        }
    }

    public static final String stripHnbParam(String str) {
        // null is treated as an empty query. Empty pieces from "&&" or a trailing "&" are dropped,
        // then any parameter whose URL-decoded name equals "hnb" is removed; if decoding fails,
        // the raw name is compared instead. Example: "a=1&&hnb=x&b" becomes "a=1&b", and "%68nb=2"
        // is removed too because it decodes to "hnb".
        String query = str == null ? "" : str;
        Iterable pieces = StringUtils.split(query, new char[]{'&'});
        ArrayList nonEmpty = new ArrayList();
        for (Object obj : pieces) {
            if (((String) obj).length() > 0) {
                nonEmpty.add(obj);
            }
        }
        ArrayList kept = new ArrayList();
        for (Object obj2 : nonEmpty) {
            String name = StringUtils.substringBefore('=', (String) obj2);
            Object decoded;
            try {
                decoded = URLDecoder.decode(name, "UTF-8");
            } catch (Throwable th) {
                decoded = new ResultFailure(th);
            }
            if (!Equality.areEqual(decoded instanceof ResultFailure ? name : decoded, "hnb")) {
                kept.add(obj2);
            }
        }
        return CollectionUtils.joinToString(kept, "&", null, null, null, 62);
    }

    public static final byte[] toUtf8Bytes(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        return bytes;
    }

    public static final String toBase64Url(byte[] bytes) {
        String s = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        return s;
    }

    public static final byte[] base64UrlDecode(String s) {
        Object result;
        // Input is rejected up front when it is null, when it holds any character outside the
        // URL-safe alphabet, or when its length mod 4 is 1, a length no Base64 text can have. Any
        // decoder exception also yields null, so callers only need to test for null.
        if (s == null || !urlSafePattern.matches(s) || s.length() % 4 == 1) {
            return null;
        }
        try {
            result = Base64.getUrlDecoder().decode(s);
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        return (byte[]) (result instanceof ResultFailure ? null : result);
    }

    public static final byte[] x25519(byte[] scalarBytes, byte[] u) {
        u.getClass();
        if (scalarBytes.length != 32 || u.length != 32) {
            Errors.illegalArgument("32 bytes each");
            return null;
        }
        // The scalar is clamped on a copy, so the caller's array is left unchanged. The low three
        // bits of byte 0 and the top bit of byte 31 are cleared, and bit 6 of byte 31 is set.
        byte[] clamped = Arrays.copyOf(scalarBytes, scalarBytes.length);
        clamped[0] = (byte) (clamped[0] & 248);
        byte b = (byte) (clamped[31] & Byte.MAX_VALUE);
        clamped[31] = b;
        clamped[31] = (byte) (b | 64);
        BigInteger scalar = littleEndianToBigInteger(clamped);
        byte[] uCopy = Arrays.copyOf(u, u.length);
        // The top bit of the input coordinate is ignored, and the value is reduced mod curvePrime
        // before the ladder starts.
        uCopy[31] = (byte) (uCopy[31] & Byte.MAX_VALUE);
        BigInteger x_1 = littleEndianToBigInteger(uCopy).mod(curvePrime);
        BigInteger x_2 = BigInteger.ONE;
        BigInteger z_2 = BigInteger.ZERO;
        BigInteger x_3 = x_1;
        BigInteger z_3 = x_2;
        boolean swap = false;
        // Montgomery ladder over the bits of the clamped scalar
        for (int i = 254; -1 < i; i--) {
            boolean bit = scalar.testBit(i);
            if (swap != bit) {
                BigInteger tmp = x_3;
                x_3 = x_2;
                x_2 = tmp;
            } else {
                BigInteger tmp = z_2;
                z_2 = z_3;
                z_3 = tmp;
            }
            BigInteger aA = x_2.add(z_3).mod(curvePrime);
            BigInteger aAA = aA.multiply(aA).mod(curvePrime);
            BigInteger bB = x_2.subtract(z_3).mod(curvePrime);
            BigInteger bBB = bB.multiply(bB).mod(curvePrime);
            BigInteger e = aAA.subtract(bBB).mod(curvePrime);
            BigInteger cB = x_3.add(z_2).mod(curvePrime);
            BigInteger dA = x_3.subtract(z_2).mod(curvePrime).multiply(aA).mod(curvePrime);
            BigInteger daCb = cB.multiply(bB).mod(curvePrime);
            BigInteger t0 = dA.add(daCb).mod(curvePrime);
            BigInteger t1 = dA.subtract(daCb).mod(curvePrime);
            x_3 = t0.multiply(t0).mod(curvePrime);
            z_3 = x_1.multiply(t1.multiply(t1).mod(curvePrime)).mod(curvePrime);
            x_2 = aAA.multiply(bBB).mod(curvePrime);
            z_2 = e.multiply(aAA.add(curveA24.multiply(e)).mod(curvePrime)).mod(curvePrime);
            swap = bit;
        }
        if (swap) {
            x_2 = x_3;
        } else {
            z_3 = z_2;
        }
        // Division by z uses Fermat inversion: raising z to curvePrime minus 2, modulo the prime,
        // gives its inverse.
        BigInteger result = x_2.multiply(z_3.modPow(curvePrime.subtract(BigInteger.valueOf(2L)), curvePrime)).mod(curvePrime);
        // toByteArray is big-endian and may return an extra leading zero sign byte or fewer than
        // 32 bytes. Copying the lowest 32 bytes in reverse yields a fixed 32-byte little-endian
        // result, with zero high bytes where needed.
        byte[] bigEndian = result.toByteArray();
        byte[] output = new byte[32];
        int iMin = Math.min(32, bigEndian.length);
        for (int i2 = 0; i2 < iMin; i2++) {
            output[i2] = bigEndian[(bigEndian.length - 1) - i2];
        }
        return output;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
