// Alias layer: the names under which the first commit calls androidx.compose.foundation's
// ClickableKt; each hands on to it.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource

object Clickables {
    /**
     * `clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)`; mask bits 4,
     * 8, 16 take the defaults of enabled, onClickLabel and role.
     */
    @JvmStatic fun clickable(m: androidx.compose.ui.Modifier, interactionSource: InteractionTracker?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int) =
        Modifier.of(m).clickable(
            Wraps.unwrap(interactionSource) as MutableInteractionSource?, indication,
            enabled = if (mask and 4 != 0) true else enabled, onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        ) { onClick() }.alias()
}
