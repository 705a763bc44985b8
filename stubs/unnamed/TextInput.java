// Alias layer: the names under which the first commit calls androidx.compose.foundation.text's
// BasicTextFieldKt; each hands on to it.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TextInput {
    private TextInput() {
    }

    /**
     * `BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, ...)` with one
     * of enabled/readOnly dropped: [enabled] stands for the one given, readOnly takes its default.
     * The changed flags and the defaults mask are the real function's and go through unchanged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void field(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Object cursorBrush, Function3 decorationBox,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, Modifier.of(modifier), enabled, false,
                (TextStyle) Wraps.unwrap(textStyle), (KeyboardOptions) Wraps.unwrap(keyboardOptions), keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
                (Brush) Wraps.unwrap(cursorBrush), decorationBox, composer, changed, changed1, defaults);
    }
}
