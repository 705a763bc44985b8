// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer as FlareButtonsKt and FlareRingButtonKt name it (its members are ComposerImpl's). */
public abstract class Composer2 extends ComposerImpl {
    /** compositeKeyHashCode as the account cards read it, refreshed by the adapter after each call. */
    public long hash;

    /** createNode(factory). */
    public void insertNode(Object factory) { createNode(factory); }
}
