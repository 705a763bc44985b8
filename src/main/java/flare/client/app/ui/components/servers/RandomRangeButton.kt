package flare.client.app.ui.components.servers

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import unnamed.AppStrings

/** The content of the port-range step's random button: its label. */
object RandomRangeButton {
    @JvmStatic @Composable
    fun Content() = Text(AppStrings.current().randomLabel(), fontSize = 14.sp)
}
