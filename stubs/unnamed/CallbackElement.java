// Alias layer: the names under which the first commit calls
// androidx.compose.ui.semantics.AppendedSemanticsElement (made by Modifier.semantics); each hands on to it.
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;

/** `Modifier.semantics(mergeDescendants, properties)`, the element alone. */
public final class CallbackElement extends Modifier {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public CallbackElement(boolean mergeDescendants, ActionHandler properties) {
        super(SemanticsModifierKt.semantics(androidx.compose.ui.Modifier.Companion, mergeDescendants,
                (kotlin.jvm.functions.Function1) properties));
    }
}
