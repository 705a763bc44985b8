package unnamed

import flare.client.app.ui.components.dialogs.ManualInputDialogKt

/** A click callback bound to the value it hands on: [kind] picks which one. */
class BoundCallback(private val callback: ValueCallback, private val value: String, private val kind: Int) : Callback {
    override fun invoke(): Any? = when (kind) {
        2 -> ManualInputDialogKt.invokeInputCallback(callback, value)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
