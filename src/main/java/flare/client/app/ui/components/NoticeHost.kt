/*
 * Shows the notices that Notifier.items holds as a column of cards, centred at the top below the
 * status bar. Each card starts CoroutineBlock once, passing it the item, a callback that dismisses
 * the item through Notifier, its progress state and its pressed state. The card's bar reads that
 * progress state. Tapping a card also dismisses it, and the pressed state is taken from the same
 * interaction source that the tap uses.
 */
package flare.client.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.CoroutineBlock
import unnamed.LocalAppColors
import unnamed.NoticeItem
import unnamed.NoticeType
import unnamed.Notifier

/**
 * The in-app notices at the top of the screen, each with its countdown; one goes when its
 * countdown ends (unless it is held down then) or when it is tapped.
 */
@Composable
fun NoticeHost() {
    // collectAsState recomposes the host each time Notifier.items emits a new list.
    val items by Notifier.items.collectAsState()
    Box(Modifier.fillMaxSize().statusBarsPadding().padding(12.dp), contentAlignment = Alignment.TopCenter) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // key(it) ties each card's remembered progress and interaction source to its own item,
            // so removing one card does not hand its state to the card after it.
            items.forEach { key(it) { NoticeCard(it) } }
        }
    }
}

@Composable
private fun NoticeCard(item: NoticeItem) {
    val colors = LocalAppColors.current
    // The bar starts full at 1f. It is read inside the indicator's lambda, so changes to it redraw
    // the bar without recomposing the card.
    val progress = remember { mutableStateOf(1f) }
    val interaction = remember { MutableInteractionSource() }
    // The clickable below uses this same source, so the state is true while the card is held down.
    val held = interaction.collectIsPressedAsState()
    // Because the effect is keyed on the item, it starts once per card and is cancelled when the
    // card leaves the composition.
    LaunchedEffect(item) {
        CoroutineBlock(item, { Notifier.dismiss(item) }, progress, held, null, 2).invoke(this)
    }
    val tint = when (item.notice.type) {
        NoticeType.SUCCESS -> colors.accent
        NoticeType.ERROR -> colors.error
        NoticeType.WARNING -> colors.textSecondary
    }
    // The click has no ripple because its indication is null; a tap dismisses the item directly.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(colors.surface)
            .clickable(interaction, null) { Notifier.dismiss(item) }.padding(14.dp),
    ) {
        Text(item.notice.message, color = colors.textPrimary, fontSize = 14.sp)
        LinearProgressIndicator({ progress.value }, Modifier.fillMaxWidth().padding(top = 8.dp), color = tint, trackColor = colors.fieldBackground)
    }
}
