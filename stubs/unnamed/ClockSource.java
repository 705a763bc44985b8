// Alias layer: the names under which the first commit calls an unidentified library clock; each
// hands on to it.
package unnamed;

/** A source of the time (unidentified). */
public interface ClockSource {
    long now();
}
