/*
 * Holds the manual-input dialog's text, fonts, accent colour and callbacks, and renders the
 * dialog's content through ManualInputDialogKt when invoked as a composable block.
 */
package unnamed

import flare.client.app.ui.components.dialogs.ManualInputDialogKt

/** The manual-input dialog's content, handed to GlassDialog as its composable block. */
class ManualInputContentLambda(
    private val title: String,
    private val mediumFont: FontFamilyHolder,
    private val regularFont: FontFamilyHolder,
    private val accentColor: Int,
    private val value: String,
    private val placeholder: String,
    private val onValueChange: ValueCallback,
    private val onCancel: Callback,
    private val onConfirm: ValueCallback,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast unchecked, so anything but a Composer and an Int throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = ManualInputDialogKt.renderManualInputContentEntry(title,
        mediumFont, regularFont, accentColor, value, placeholder, onValueChange, onCancel, onConfirm, composer as Composer,
        changed as Int)
}
