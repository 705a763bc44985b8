// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer as the lowered Kotlin screens name it. */
public interface UiComposerImpl extends androidx.compose.runtime.Composer {
    boolean shouldExecute(int flags, boolean parametersChanged);
    boolean changedLong(long value);
    boolean changedInt(int value);
    LocalMapAdapter currentLocalMap();
    void end(boolean isNode);
    void endGroup(boolean isNode);
}
