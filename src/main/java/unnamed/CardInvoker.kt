package unnamed

import flare.client.app.ui.components.FlareSettingsComponentsKt

/** The click row's card click: hands [onClick] the row's anchor view. */
class CardInvoker(private val anchorView: ps1<Any?>, private val onClick: ix0, private val kind: Int) : gx0 {
    override fun invoke(): Any? = when (kind) {
        2 -> FlareSettingsComponentsKt.itemClick(onClick, anchorView)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
