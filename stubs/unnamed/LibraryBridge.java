// Alias layer helper: the library members the aliases hand on to that Kotlin code cannot call
// (@PublishedApi internal, or composables called with an explicit composer), called from Java.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Each static method forwards to one library member and returns its result, so the Kotlin aliases
 * can reach Compose composables and internal functions as plain Java calls; the class keeps no
 * state.
 */
final class LibraryBridge {
    private LibraryBridge() {
    }

    static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) {
        return ComposedModifierKt.materializeModifier(c, m);
    }

    /** kotlinx.coroutines' internal `callUndeliveredElement` (Kotlin code cannot name it). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void callUndeliveredElement(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element,
            kotlin.coroutines.CoroutineContext context) {
        // A null handler makes this call a no-op, whereas kotlinx's callUndeliveredElement takes a
        // non-null Function1 receiver.
        if (onUndeliveredElement != null) {
            kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, element, context);
        }
    }

    static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, c, changed);
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed);
    }

    static void spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) {
        // Always passes 0 as changed, so Spacer treats its modifier as uncertain and compares it
        // itself.
        SpacerKt.Spacer(m, c, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void launchedEffect(androidx.compose.runtime.Composer c, kotlin.jvm.functions.Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, c, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer c) {
        EffectsKt.SideEffect(effect, c, 0);
    }

    static void box(androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer c, int changed) {
        BoxKt.Box(m, c, changed);
    }

    static Object rowScopeInstance() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale,
            float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer c,
            int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha,
                colorFilter, c, changed, defaults);
    }

    static Object columnScopeInstance() {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    }

    static Object boxScopeInstance() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }

    static androidx.compose.runtime.RememberObserver launchedEffectImpl(kotlin.coroutines.CoroutineContext parent,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> task) {
        return new androidx.compose.runtime.LaunchedEffectImpl(parent, task);
    }

    static kotlinx.coroutines.CoroutineScope createCompositionCoroutineScope(androidx.compose.runtime.Composer c) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer c) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, c, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object rememberSaveable(Object[] inputs, androidx.compose.runtime.saveable.Saver saver,
            kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer c, int changed, int defaults) {
        // The key is always null with default bit 4 set, so rememberSaveable derives its own key
        // and a caller cannot supply one.
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ?>) saver, null, (kotlin.jvm.functions.Function0<Object>) init, c, changed, defaults | 4);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static androidx.compose.runtime.State collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial,
            kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer c, int changed, int defaults) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context, c, changed, defaults);
    }

    static androidx.compose.runtime.State<Object> rememberUpdatedState(Object value, androidx.compose.runtime.Composer c) {
        return androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, c, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static androidx.compose.runtime.State animateFloatAsState(float target, androidx.compose.animation.core.AnimationSpec spec,
            String label, kotlin.jvm.functions.Function1 finished, androidx.compose.runtime.Composer c, int changed, int defaults) {
        // visibilityThreshold is fixed at 0.01, the library's default, so callers cannot choose
        // another.
        return androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, finished, c, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void navHost(androidx.navigation.NavHostController controller, String startDestination, androidx.compose.ui.Modifier modifier,
            String route, kotlin.jvm.functions.Function1 enter, kotlin.jvm.functions.Function1 exit, kotlin.jvm.functions.Function1 popEnter,
            kotlin.jvm.functions.Function1 popExit, kotlin.jvm.functions.Function1 builder, androidx.compose.runtime.Composer c) {
        // Mask bits 3 and 9: contentAlignment and sizeTransform take their defaults.
        androidx.navigation.compose.NavHostKt.NavHost(controller, startDestination, modifier, null, route, enter, exit,
                popEnter, popExit, null, builder, c, 0, 0, 8 | 512);
    }

    static androidx.navigation.Navigator<?> composeNavGraphNavigator(androidx.navigation.NavigatorProvider provider) {
        return new androidx.navigation.compose.ComposeNavGraphNavigator(provider);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void localOwnersProvider(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer c, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder, content, c, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void lazyColumn(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer c) {
        // Mask 510: every parameter between the modifier and the content takes its default.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, content, c, 0, 510);
    }

    /** Calls [f] as the Function4 it is (Kotlin's cast would count its lowest arity). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object invoke4(Object f, Object a, Object b, Object c, Object d) {
        return ((kotlin.jvm.functions.Function4) f).invoke(a, b, c, d);
    }

    /** Java calls the content as the Function4 it is (Kotlin's cast would count its lowest arity). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void composable(androidx.navigation.NavGraphBuilder builder, String route, Object content) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, java.util.Collections.emptyList(),
                java.util.Collections.emptyList(), null, null, null, null, null, (kotlin.jvm.functions.Function4) content);
    }
}
