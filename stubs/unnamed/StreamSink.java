// Alias layer: the names under which the first commit calls
// androidx.media3.muxer.SeekableMuxerOutput; each hands on to it.
package unnamed;

/** A muxer's output over a file stream. */
public final class StreamSink implements java.io.Closeable {
    public final java.io.FileOutputStream stream;

    public StreamSink(java.io.FileOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() throws java.io.IOException {
        this.stream.close();
    }
}
