// Alias layer: the names under which the first commit calls androidx.compose.runtime.Composer;
// each hands on to it.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * The composer under its minified name: one-letter members, fields T (key hash) and S (inserting).
 * The root of the class names (they carry fields); it takes every interface name of the composer,
 * so any name converts to any other, as the one runtime object does.
 */
public abstract class uy0 implements androidx.compose.runtime.Composer, Composer, s00, UiComposerImpl,
        UiComposer, RuntimeComposer, ComposerApi, ComposerContext, ComposerHandle, BaseComposer {
    /** compositeKeyHashCode, refreshed by the adapter after each call. */
    public long T;
    /** inserting, refreshed by the adapter after each call. */
    public boolean S;

    public uy0 b0(int key) { return (uy0) startRestartGroup(key); }
    public xc2 t() { return (xc2) endRestartGroup(); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean d(int value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    /** shouldExecute with its arguments in the real order reversed. */
    public boolean S(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public void X() { startDefaults(); }
    public boolean B() { return getDefaultsInvalid(); }
    public void q() { endDefaults(); }
    public void V() { skipToGroupEnd(); }
    /** rememberedValue, an empty slot given as the tree's typed marker (ComposerCompanion.a). */
    public Object P() {
        Object value = rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerCompanion.a : value;
    }
    public void j0(Object value) { updateRememberedValue(value); }
    public <T> T j(CompositionLocal<T> key) { return consume(key); }
    /** `consume` of a local held under the tree's name, the value as the tree reads it. */
    public Object j(CompositionLocalKey key) {
        unnamed.CompositionLocal local = (unnamed.CompositionLocal) key;
        return local.wrap(consume(local.real));
    }
    public void a0(int key) { startReplaceGroup(key); }
    /** The generic end: ends the last group the lowered code opened, a node when isNode. */
    public abstract void p(boolean isNode);
    public abstract LocalMapAdapter l();
    public void d0() { startReusableNode(); }
    public <T> void k(Function0<? extends T> factory) { createNode(factory); }
    public void m0() { useNode(); }
}
