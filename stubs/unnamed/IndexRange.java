// Alias layer: the names under which the first commit calls kotlin.ranges.IntRange; each hands on
// to it.
package unnamed;

/** The range of a match group (kotlin's IntRange is final: the name is a plain type). */
public interface IndexRange {
}
