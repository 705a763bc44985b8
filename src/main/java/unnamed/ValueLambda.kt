package unnamed

import android.view.View
import flare.client.app.ui.components.FlareSettingsComponentsKt

/** A settings row's one-argument callback over its state: 9 takes the field's focus, 10 the anchor view. */
class ValueLambda(private val state: ps1<Any?>, private val kind: Int) : ix0 {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> FlareSettingsComponentsKt.inputItemFocusChanged(state, value as ss0)
        10 -> FlareSettingsComponentsKt.itemUpdateView(state, value as View)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
