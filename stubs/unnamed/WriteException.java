// Alias layer: the names under which the first commit calls androidx.media3.muxer.MuxerException;
// each hands on to it.
package unnamed;

/** A failure to write or close a muxer's output. */
public class WriteException extends java.io.IOException {
    public WriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
