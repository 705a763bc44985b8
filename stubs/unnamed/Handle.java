// Alias layer: the other slot type of the request queue copy (a class merged into it by the build,
// unidentified, library-internal), so the plainest type.
package unnamed;

/** A slot in a request list. */
public class Handle {
}
