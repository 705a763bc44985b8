/*
 * Draws the header above the home list: the profiles title, a small status dot and the round
 * import button. The non-composable overload serves lowered callers: it turns the ARGB int into a
 * Color with Color(Int) and composes the composable overload inside the given composer through
 * composeIn. The dot shows the accent only when state equals CONNECTED; every other state shows
 * the border colour.
 */
package flare.client.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import flare.client.app.ui.components.dialogs.composeIn
import unnamed.ClickHandler
import unnamed.ConnectionState
import unnamed.LocalAppColors
import unnamed.Strings

/** The header bar as the lowered profile section calls it, with its composer. */
fun HomeHeaderBar(accentArgb: Int, onClick: ClickHandler, modifier: Modifier, state: ConnectionState, composer: Composer, changed: Int) =
    composeIn(composer) { HomeHeaderBar(Color(accentArgb), onClick, modifier, state) }

/**
 * The title over the home list, with a dot in [accent] while connected, and the round import
 * button in [accent] that runs [onClick].
 */
@Composable
fun HomeHeaderBar(accent: Color, onClick: ClickHandler, modifier: Modifier, state: ConnectionState) {
    val colors = LocalAppColors.current
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The title uses the medium Geologica family, read through geologicaMedium's real font
        // family.
        Text(Strings.current().profilesTitle(), color = colors.textPrimary, fontSize = 22.sp, fontFamily = geologicaMedium.real)
        Box(
            Modifier.padding(start = 10.dp).size(8.dp).clip(CircleShape)
                .background(if (state == ConnectionState.CONNECTED) accent else colors.border),
        )
        // The weighted spacer takes all the width the title and dot leave, so the button sits at
        // the end edge whatever the title's length.
        Spacer(Modifier.weight(1f))
        // The button gets a fresh Modifier, so the caller's modifier shapes only the row.
        FlareHomeComponentsKt.FlareClipboardButton(accent, colors.onAccent, onClick, Modifier)
    }
}
