// Alias layer: the names under which the first commit calls androidx.media3.muxer.Muxer; each hands
// on to it.
package unnamed;

/** A muxer writing to a sink; close finishes it and closes the sink. */
public final class DataWriter {
    public final StreamSink sink;

    public DataWriter(StreamSink sink) {
        this.sink = sink;
    }

    public void close() throws WriteException {
        try {
            this.sink.close();
        } catch (java.io.IOException e) {
            throw new WriteException("Failed to close the output", e);
        }
    }
}
