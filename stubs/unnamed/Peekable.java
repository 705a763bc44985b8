// Alias layer: the names under which the first commit calls okio.BufferedSource; each hands on to
// it.
package unnamed;

/** A buffered source, as peek returns it. */
public interface Peekable extends BufferedSource {
}
