package unnamed

import dev.chrisbanes.haze.HazeState
import flare.client.app.ui.components.FlareSettingsComponentsKt
import flare.client.app.ui.components.JournalScreenLambdas

/**
 * The value row's card content: icon, title, tooltip button and value (Function3); or, built with
 * kind 1 alone, the journal's delete icon (Function2).
 */
class ContentLambda(
    private val icon: Int,
    private val iconColor: Long,
    private val value: String,
    private val accentColor: Long,
    private val title: String,
    private val tooltip: String?,
    private val glassInfoButton: Boolean,
    private val hazeState: HazeState?,
    private val tooltipVisible: ps1<Any?>?,
) : Function3<Any?, Any?, Any?, Any?>, Function2<Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(0, 0L, "", 0L, "", null, false, null, null)

    /** Which of the two it is: the delete icon (no tooltip state) takes two arguments, the row content three. */
    override val arity: Int get() = if (tooltipVisible == null) 2 else 3

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        FlareSettingsComponentsKt.valueItemRowContent(icon, iconColor, value, accentColor, title, tooltip, glassInfoButton,
            hazeState, tooltipVisible, scope as uw, composer as s00, changed as Int)

    override fun invoke(composer: Any?, changed: Any?): Any? =
        JournalScreenLambdas.deleteIcon(composer as Composer, changed as Int)
}
