// Alias layer: the names under which the first commit calls okio.Source; each hands on to it.
package unnamed;

/** A source of bytes. */
public interface Source extends okio.Source {
}
