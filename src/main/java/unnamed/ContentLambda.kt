package unnamed

import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.components.FlareSettingsComponentsKt

/** The value row's card content: icon, title, tooltip button and value. */
class ContentLambda(
    private val icon: Int,
    private val iconColor: Long,
    private val value: String,
    private val accentColor: Long,
    private val title: String,
    private val tooltip: String?,
    private val glassInfoButton: Boolean,
    private val hazeState: HazeState?,
    private val tooltipVisible: ps1<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        FlareSettingsComponentsKt.valueItemRowContent(icon, iconColor, value, accentColor, title, tooltip, glassInfoButton,
            hazeState, tooltipVisible, scope as uw, composer as s00, changed as Int)
}
