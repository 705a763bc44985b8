// Alias layer: the names under which the first commit calls an unidentified library type; each
// hands on to it.
package unnamed;

/** A clock that NegatingWrapper leaves unchanged (unidentified: the name is a plain type). */
public interface FixedClock extends ClockSource {
}
