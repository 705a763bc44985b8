// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer as FlareInputFieldsKt names it. */
public abstract class ComposerCore extends ComposeContext {
    public boolean changedObject(Object value) { return changed(value); }
    public LocalMapAdapter localValues() { return l(); }
}
