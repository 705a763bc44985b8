// Alias layer: the names under which the first commit calls okio.Options; each hands on to it.
package unnamed;

/** The byte strings select chooses among (okio's Options is final: the name is the list). */
public interface Options extends java.util.List<ByteString> {
}
