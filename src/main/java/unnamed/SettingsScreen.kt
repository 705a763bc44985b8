package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.R
import flare.client.app.auth.AuthRepository
import flare.client.app.data.model.DisplayItem
import flare.client.app.ui.components.FlareSectionHeader
import flare.client.app.ui.components.FlareSettingsItem
import flare.client.app.ui.components.FlareTopBar

@Composable
fun SettingsScreen(
    onWrenchClick: () -> Unit,
    onBoxClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onSpeedClick: () -> Unit,
    onSignOutClick: () -> Unit,
    onBrushClick: () -> Unit,
    onLanguageClick: () -> Unit,
    showBack: Boolean,
    animate: Boolean,
    contentPadding: Float,
    hazeState: HazeState,
) {
    val strings = currentStrings()
    val scrollState = rememberScrollState()
    Box(Modifier.fillMaxSize()) {
        // hazeSource is chained after layered(), so the haze samples the layered content.
        var sourceModifier = Modifier.fillMaxSize().layered()
        // The content only serves as a haze source when the setting is on
        if (LocalVisualSettings.current.blurEnabled) {
            sourceModifier = sourceModifier.hazeSource(hazeState)
        }
        Box(sourceModifier) {
            // The top bar is drawn over this column, so the top padding keeps the first section
            // from starting beneath it.
            Column(
                Modifier.fillMaxSize()
                    .background(Palette.screenBackground, ShapeStyles.screen)
                    .verticalScroll(scrollState)
                    .applyEdgeInsets()
                    .padding(top = 67.dp, bottom = 112.dp)
                    .padding(horizontal = 20.dp)
            ) {
                FlareSectionHeader(strings.firstSectionHeader)
                // TOP followed by BOTTOM joins two items into one rounded group; ALL marks a
                // single standalone item.
                FlareSettingsItem(
                    strings.wrenchItemTitle,
                    icon = R.drawable.ic_settings_wrench_filled,
                    cornerType = DisplayItem.CornerType.TOP,
                    iconColor = Color(0xFF34C759),
                    onClick = onWrenchClick,
                )
                FlareSettingsItem(
                    strings.boxItemTitle,
                    icon = R.drawable.ic_settings_box_filled,
                    cornerType = DisplayItem.CornerType.BOTTOM,
                    iconColor = Color(0xFFFFB300),
                    onClick = onBoxClick,
                )
                Spacer(Modifier.height(24.dp))
                FlareSectionHeader(strings.secondSectionHeader)
                FlareSettingsItem(
                    strings.speedItemTitle,
                    icon = R.drawable.ic_speedometer_filled,
                    cornerType = DisplayItem.CornerType.ALL,
                    iconColor = Color(0xFF9B51E0),
                    onClick = onSpeedClick,
                )
                Spacer(Modifier.height(24.dp))
                FlareSectionHeader(strings.thirdSectionHeader)
                FlareSettingsItem(
                    strings.brushItemTitle,
                    icon = R.drawable.ic_settings_brush_filled,
                    cornerType = DisplayItem.CornerType.TOP,
                    iconColor = Color(0xFF56CCF2),
                    onClick = onBrushClick,
                )
                FlareSettingsItem(
                    strings.languageItemTitle,
                    icon = R.drawable.ic_language_filled,
                    cornerType = DisplayItem.CornerType.BOTTOM,
                    iconColor = Color(0xFFFF9500),
                    onClick = onLanguageClick,
                )
                Spacer(Modifier.height(24.dp))
                val context = LocalContext.current
                // Remembered without keys, so the email is read once while this screen stays
                // composed; a later sign-in or sign-out shows only after it leaves and re-enters
                // composition.
                val email = remember { AuthRepository(context).currentEmail() }
                // With no stored email the header falls back to the screen title.
                FlareSectionHeader(email ?: strings.screenTitle)
                val onSignOut = remember { {} }
                FlareSettingsItem(
                    "Sign out",
                    icon = R.drawable.ic_power,
                    cornerType = DisplayItem.CornerType.ALL,
                    iconColor = Color(0xFFFF3B30),
                    onClick = onSignOut,
                )
            }
        }
        // Declared last in the Box, so it draws above the scrolling content; it shares scrollState
        // to follow the scroll position.
        FlareTopBar(strings.screenTitle, hazeState, scrollState)
    }
}
