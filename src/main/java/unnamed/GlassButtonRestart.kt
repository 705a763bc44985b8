/*
 * Keeps the arguments FlareGlassButton resolved and, when called with a composer and flags, hands
 * all of them to FlareButtonsKt.rebuildFlareGlassButton.
 */
package unnamed

import flare.client.app.ui.components.FlareButtonsKt

/** FlareGlassButton's restart block: runs it again with the arguments it resolved. */
class GlassButtonRestart(
    private val onClick: ClickHandler,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val content: BoxContent,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The untyped arguments are cast: the composer to Composer and the flags to Int. An argument
     * of any other type throws ClassCastException.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? =
        FlareButtonsKt.rebuildFlareGlassButton(onClick, modifier, enabled, content, changed, defaults, composer as Composer, flags as Int)
}
