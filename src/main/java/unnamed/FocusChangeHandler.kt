package unnamed

import flare.client.app.ui.components.FlareInputFieldsKt

/** A remembered focus-change callback that keeps [focused] in step: [kind] picks which one. */
class FocusChangeHandler(private val focused: MutableValue, private val kind: Int) : ValueCallback {
    override fun invoke(state: Any?): Any? = when (kind) {
        6 -> FlareInputFieldsKt.onHostFocusChanged(focused, state as FocusInfo)
        7 -> FlareInputFieldsKt.onPortFocusChanged(focused, state as FocusInfo)
        8 -> FlareInputFieldsKt.onInputFocusChanged(focused, state as FocusInfo)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
