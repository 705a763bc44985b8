// Alias layer: the names under which the first commit calls okio.Buffer; each hands on to it.
package unnamed;

/** A buffer, read as a buffered source (okio's Buffer is final: the name is the interface). */
public interface Buffer2 extends BufferedSource {
}
