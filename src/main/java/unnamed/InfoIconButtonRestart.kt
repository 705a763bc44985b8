package unnamed

import flare.client.app.ui.components.FlareButtonsKt

/** FlareInfoIconButton's restart block: runs it again with the arguments it resolved. */
class InfoIconButtonRestart(
    private val onClick: ClickHandler,
    private val modifier: Modifier,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        FlareButtonsKt.rebuildFlareInfoIconButton(onClick, modifier, color, changed, defaults, composer as Composer, flags as Int)
}
