package unnamed

import flare.client.app.ui.components.FlareRingButtonKt

/** A click callback a composable remembers: [kind] picks which one. */
class RememberedCallback(private val kind: Int, private val onClick: ClickHandler) : ClickHandler {
    override fun invoke(): Any? = when (kind) {
        2 -> FlareRingButtonKt.invokeOnClick(onClick)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
