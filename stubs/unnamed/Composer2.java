// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

/** The composer with real member names (more of them, and the fields, in ComposerImpl). */
public abstract class Composer2 extends ComposerImpl {
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedLong(long value) { return changed(value); }
    public boolean changedRef(Object value) { return changed(value); }
    public boolean defaultsInvalid() { return getDefaultsInvalid(); }
    public void endGroup(boolean isNode) { p(isNode); }
}
