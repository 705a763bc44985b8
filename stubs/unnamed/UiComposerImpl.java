// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer as the lowered Kotlin screens name it. */
public interface UiComposerImpl extends Composer, ComposerHandle {
    boolean shouldExecute(int flags, boolean parametersChanged);
    boolean changedLong(long value);
    boolean changedInt(int value);
    LocalMapAdapter currentLocalMap();
    default LocalMapAdapter currentLocals() { return currentLocalMap(); }
    /** `compoundKeyHash`, re-declared here as the main screen reads it (the real one is marked internal). */
    @Override int getCompoundKeyHash();
    /** The composite key hash, as `keyHash`. */
    default long getKeyHash() { return getCompositeKeyHashCode(); }
    /** `consume` of a local held under the tree's name. */
    Object consume(CompositionLocal local);
    void end(boolean isNode);
    void endGroup(boolean isNode);
    default void startGroup(int key) { startReplaceGroup(key); }

    /** `key(dataKey) { ... }`'s group: a movable group keyed on [dataKey], closed by end(false). */
    default void startGroupWithData(Object dataKey, int key, int kind, Object data) { startMovableGroup(key, dataKey); }
}
