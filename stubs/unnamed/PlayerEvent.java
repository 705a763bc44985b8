// Alias layer: the names under which the first commit calls androidx.activity.BackEventCompat; each
// hands on to it.
package unnamed;

/** A back gesture's event (BackEventCompat is final: the name is a plain type). */
public interface PlayerEvent {
}
