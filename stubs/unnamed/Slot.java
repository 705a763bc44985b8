// Alias layer: the names under which the first commit calls kotlin.Function; each hands on to it.
package unnamed;

/** A function of some arity, as the settings sections type their handler (ActionHandler or SuspendFunction2). */
public interface Slot {
}
