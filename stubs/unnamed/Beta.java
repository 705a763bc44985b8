// Alias layer: the names under which the first commit calls an unidentified library type; each
// hands on to it.
package unnamed;

/** The second of a PairHolder (unidentified: the name is a plain type). */
public interface Beta {
}
