// Alias layer: the names under which the first commit calls okio.ByteString; each hands on to it.
package unnamed;

/** An immutable byte sequence (okio's constructor is internal: the name is a plain type). */
public interface ByteString {
}
