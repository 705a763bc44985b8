// Alias layer: the names under which the first commit calls androidx.compose.foundation.text's
// BasicTextFieldKt; each hands on to it.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.VisualTransformation

/** `BasicTextField(...)` under its minified holder's name (see TextInput.field). */
object ym {
    /**
     * The decoration box gets the inner text field under its minified name; the changed flags and
     * the defaults mask are the real function's and go through unchanged.
     */
    @JvmStatic fun a(value: String, onValueChange: ix0, modifier: androidx.compose.ui.Modifier, enabled: Boolean,
        textStyle: Any?, keyboardOptions: Any?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Any?, decorationBox: xy,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) {
        val decoration: Function3<Any?, Any?, Any?, Any?> = { inner, c, flags ->
            @Suppress("UNCHECKED_CAST")
            val field = inner as Function2<Any?, Any?, Any?>
            decorationBox.invoke(object : wx0 {
                override fun invoke(c2: Any?, flags2: Any?) = field.invoke(Wraps.unwrap(c2), flags2)
            }, c, flags)
        }
        TextInput.field(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions, singleLine,
            maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decoration, composer,
            changed, changed1, defaults)
    }
}
