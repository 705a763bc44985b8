/*
 * Declares a buffered byte reader that is both a Source and a ReadableByteChannel, offering reads
 * of bytes, shorts, ints, strings and lines, lookahead through peek, request and require,
 * skipping, index search, option selection and an InputStream view.
 */
package unnamed;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    ByteString readByteString(long byteCount);

    Buffer2 getBuffer();

    String readUtf8(long byteCount);

    long indexOf(ByteStringArg byteStringArg);

    String readString(Charset charset);

    boolean request(long byteCount);

    Peekable peek();

    String readUtf8Line();

    byte readByte();

    int readInt();

    short readShort();

    void skip(long byteCount);

    int select(Options options);

    void require(long byteCount);

    InputStream inputStream();
}
