package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import flare.client.app.ui.components.dialogs.composeIn
import flare.client.app.ui.components.geologicaMedium

/** The connection's state in words above the ring button. */
object ConnectionStatusKit {
    /** The label as the lowered profile section calls it, with its composer. */
    @JvmStatic fun statusLabel(state: ConnectionState, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        composeIn(composer) { StatusLabel(state, modifier) }

    /** In the accent colour while connected, in the secondary text colour otherwise. */
    @Composable
    fun StatusLabel(state: ConnectionState, modifier: androidx.compose.ui.Modifier) {
        val colors = LocalAppColors.current
        Text(
            Strings.current().statusLabels()[state.ordinal], modifier,
            color = if (state == ConnectionState.CONNECTED) colors.accent else colors.textSecondary,
            fontSize = 15.sp, fontFamily = geologicaMedium.real,
        )
    }
}
