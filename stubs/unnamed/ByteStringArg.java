// Alias layer: the names under which the first commit calls okio.ByteString; each hands on to it.
package unnamed;

/** ByteString as indexOf takes it. */
public interface ByteStringArg extends ByteString {
}
