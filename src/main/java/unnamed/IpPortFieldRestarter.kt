/*
 * Keeps the host and port values, their change callbacks, the modifier, accent colour, optional
 * icon and flag words, so the IP and port field can be drawn again through
 * FlareInputFieldsKt.restartIpPortField.
 */
package unnamed

import flare.client.app.ui.components.FlareInputFieldsKt

/** FlareWizardIpPortField's restart block: runs it again with the arguments it resolved. */
class IpPortFieldRestarter(
    private val hostValue: String,
    private val onHostValueChange: ValueCallback,
    private val portValue: String,
    private val onPortValueChange: ValueCallback,
    private val modifier: UiModifier,
    private val accentColor: Long,
    private val iconRes: Int?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The composer must be a ComposerApi and the flags an Int. The stored changed and defaults
     * words are passed on beside them unchanged.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? = FlareInputFieldsKt.restartIpPortField(hostValue, onHostValueChange,
        portValue, onPortValueChange, modifier, accentColor, iconRes, changed, defaults, composer as ComposerApi, flags as Int)
}
