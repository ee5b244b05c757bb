/*
 * A byte reader that is also a ReadableByteChannel. Callers read bytes, primitives, UTF-8 or
 * charset strings, lines and byte strings from it. They can also request, require, skip, peek or
 * copy ahead, and buffer() returns the Buffer it holds. Several reads declare EOFException for
 * input that runs out.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends DataSource, ReadableByteChannel {
    Buffer buffer();

    long readLongValue() throws EOFException;

    ByteString getSegment(long byteCount);

    boolean request(long byteCount);

    int read(byte[] sink);

    int readSource(SelectOptions options);

    String readString(Charset charset);

    void require(long byteCount);

    void copyTo(Buffer sink, long byteCount) throws EOFException;

    InputStream inputStream();

    String readUtf8Line() throws EOFException;

    PeekSource peek();

    byte[] readByteArray() throws EOFException;

    byte readByte();

    void readFully(byte[] sink) throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    short readShort();

    void skip(long byteCount);

    String readUtf8(long byteCount) throws EOFException;
}
