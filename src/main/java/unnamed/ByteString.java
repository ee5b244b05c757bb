package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable sequence of bytes, compared by content. Header names, frame payloads and WebSocket
 * binary messages travel in it.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    public transient int hashCode;

    /** Keeps the array as given; callers hand over ownership. */
    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String s) {
        return new ByteString(s.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return this.data.length;
    }

    public byte getByte(int index) {
        return this.data[index];
    }

    public byte[] toByteArray() {
        return this.data.clone();
    }

    /** Returns this when no byte is an ASCII capital, else a copy with A-Z lowered. */
    public ByteString toAsciiLowercase() {
        byte[] data = this.data;
        for (int i = 0; i < data.length; i++) {
            byte c = data[i];
            if (c < 'A' || c > 'Z') continue;
            byte[] lowered = data.clone();
            for (int j = i; j < lowered.length; j++) {
                byte d = lowered[j];
                if (d >= 'A' && d <= 'Z') lowered[j] = (byte) (d + 32);
            }
            return new ByteString(lowered);
        }
        return this;
    }

    /** True when the first byteCount bytes of this and prefix are equal. */
    public boolean startsWith(int byteCount, ByteString prefix) {
        if (byteCount > this.data.length || byteCount > prefix.data.length) return false;
        for (int i = 0; i < byteCount; i++) {
            if (this.data[i] != prefix.data[i]) return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteString && Arrays.equals(((ByteString) other).data, this.data));
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = Arrays.hashCode(this.data);
            this.hashCode = result;
        }
        return result;
    }
}
