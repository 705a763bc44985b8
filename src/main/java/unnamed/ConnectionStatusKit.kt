package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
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

/**
 * The connection's status line: a dot in [activeColor] while the service runs (else [idleColor]),
 * fading while [isPulsing], then [errorMessage] when there is one, "…" while [isLoading], else
 * [animatedStatus]'s content.
 */
object ConnectionStatusLine {
    @JvmStatic fun provide(
        isServiceRunning: Boolean, activeColor: Long, idleColor: Long, isPulsing: Boolean, isLoading: Boolean,
        errorMessage: String?, animatedStatus: ComposableLambda2, composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) { Status(isServiceRunning, activeColor, idleColor, isPulsing, isLoading, errorMessage, animatedStatus) }

    @Composable
    private fun Status(
        isServiceRunning: Boolean, activeColor: Long, idleColor: Long, isPulsing: Boolean, isLoading: Boolean,
        errorMessage: String?, animatedStatus: ComposableLambda2,
    ) {
        val colors = LocalAppColors.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).alpha(if (isPulsing) 0.5f else 1f).background(color(if (isServiceRunning) activeColor else idleColor), CircleShape))
            Spacer(Modifier.width(8.dp))
            when {
                errorMessage != null -> Text(errorMessage, color = colors.error, fontSize = 14.sp)
                isLoading -> Text("…", color = colors.textSecondary, fontSize = 14.sp)
                else -> animatedStatus.invoke(ComposerAdapter.wrap(currentComposer), 0)
            }
        }
    }
}
