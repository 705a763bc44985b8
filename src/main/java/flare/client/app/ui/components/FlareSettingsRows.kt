package flare.client.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeState
import flare.client.app.data.model.DisplayItem
import unnamed.ComposerAdapter
import unnamed.ix0

// The settings rows of FlareSettingsComponentsKt and the section header of FlareTextComponentsKt,
// in the form source-level Kotlin calls them: named arguments, Compose types, plain callbacks.

/** A section's title above its rows. */
@Composable
fun FlareSectionHeader(title: String) {
    FlareTextComponentsKt.FlareSectionHeader(title, ComposerAdapter.wrap(currentComposer), 0)
}

/**
 * A row that opens a page or runs an action. A row that is not [enabled] is drawn at half opacity
 * and ignores clicks. The row has no accented part, so [accentColor] changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FlareSettingsItem(
    title: String,
    modifier: Modifier = Modifier,
    hazeState: HazeState? = null,
    icon: Int = 0,
    tooltip: String? = null,
    value: String? = null,
    showArrow: Boolean = true,
    cornerType: DisplayItem.CornerType = DisplayItem.CornerType.NONE,
    iconColor: Color = Color.Unspecified,
    glassInfoButton: Boolean = true,
    enabled: Boolean = true,
    accentColor: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    val click = remember(onClick, enabled) {
        object : ix0 {
            override fun invoke(view: Any?): Any? = if (enabled) onClick() else Unit
        }
    }
    FlareSettingsComponentsKt.FlareSettingsItem(
        title, unnamed.Modifier(if (enabled) modifier else modifier.alpha(0.5f)), hazeState, icon, tooltip, value, showArrow,
        cornerType, iconColor.value.toLong(), glassInfoButton, click, ComposerAdapter.wrap(currentComposer), 0, 0, 0,
    )
}

/** A row with a switch; [subtitle] is the help its info button shows. Without [accentColor] the switch takes the theme's accent. */
@Composable
fun FlareSettingsToggleItem(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    hazeState: HazeState? = null,
    icon: Int = 0,
    subtitle: String? = null,
    cornerType: DisplayItem.CornerType = DisplayItem.CornerType.NONE,
    accentColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    glassInfoButton: Boolean = true,
) {
    val change = remember(onCheckedChange) {
        object : ix0 {
            override fun invoke(checked: Any?): Any? = onCheckedChange(checked as Boolean)
        }
    }
    // Bit 8 of the defaults mask is accentColor's: the row then reads the theme's accent.
    val defaults = if (accentColor == Color.Unspecified) 0x100 else 0
    FlareSettingsComponentsKt.FlareSettingsToggleItem(
        title, checked, change, unnamed.Modifier(modifier), hazeState, icon, subtitle, cornerType, accentColor.value.toLong(),
        iconColor.value.toLong(), glassInfoButton, ComposerAdapter.wrap(currentComposer), 0, 0, defaults,
    )
}

/** A row with a text field: [title] over [value]; each edit goes to [onValueChange]. */
@Composable
fun FlareSettingsInputItem(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    hazeState: HazeState? = null,
    placeholder: String = "",
    cornerType: DisplayItem.CornerType = DisplayItem.CornerType.NONE,
) {
    val change = remember(onValueChange) {
        object : ix0 {
            override fun invoke(text: Any?): Any? = onValueChange(text as String)
        }
    }
    // The defaults mask takes every parameter's default but title, value, onValueChange, hazeState,
    // placeholder and cornerType.
    FlareSettingsComponentsKt.FlareSettingsInputItem(
        title, value, change, null, hazeState, 0, null, placeholder, null, cornerType, 0L, false, false, 0, 0L, false, null,
        ComposerAdapter.wrap(currentComposer), 0, 0, 0x1FD68,
    )
}
