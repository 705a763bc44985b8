package unnamed

import flare.client.app.ui.components.FlareSettingsComponentsKt

/** The input row's card click: asks focus for the row's text field. */
class FocusLambda(private val focusRequester: ms0, private val kind: Int) : gx0 {
    override fun invoke(): Any? = when (kind) {
        18 -> FlareSettingsComponentsKt.inputItemRequestFocus(focusRequester)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
