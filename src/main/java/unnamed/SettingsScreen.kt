/*
 * Builds two Compose settings screens. SettingsScreen lays out a scrolling list of grouped rows,
 * where each tap goes to a caller callback, and it shows the signed-in email as the last group's
 * header. SettingsContent lays out toggle groups whose checked states, expanded rows and text all
 * come from its arguments, and changes go back through callbacks. Both draw the content in an
 * inner Box with a FlareTopBar above it, sharing one hazeState, and register the content as a haze
 * source only while LocalGlassSettings has blur enabled. Rows in a group use TOP and BOTTOM corner
 * types, and a lone row uses ALL.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.R
import flare.client.app.auth.AuthRepository
import flare.client.app.data.model.DisplayItem
import flare.client.app.ui.components.FlareSectionHeader
import flare.client.app.ui.components.FlareSettingsItem
import flare.client.app.ui.components.FlareSettingsToggleItem
import flare.client.app.ui.components.FlareTopBar
import flare.client.app.ui.components.GeologicaRegular

/**
 * Holds no state of its own beyond scroll and the remembered email: each row's tap calls the
 * matching callback and nothing else. The scroll state is shared with FlareTopBar.
 */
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
    // The account row's page (status, devices, balance, referral).
    onAccountClick: () -> Unit = {},
    animate: Boolean,
    contentPadding: Float,
    hazeState: HazeState,
) {
    val strings = Strings.current()
    val scrollState = rememberScrollState()
    Box(Modifier.fillMaxSize()) {
        var sourceModifier = Modifier.fillMaxSize().layered()
        // The content only serves as a haze source when the setting is on
        if (LocalGlassSettings.current.blurEnabled) {
            sourceModifier = sourceModifier.hazeSource(hazeState)
        }
        Box(sourceModifier) {
            // The modifiers before verticalScroll, the background with its screen shape, apply to
            // the visible viewport and stay put while scrolling. The edge insets and paddings
            // after it apply inside the scrolled content, so the 67 dp top and 112 dp bottom gaps
            // scroll along with the rows.
            Column(
                Modifier.fillMaxSize()
                    .background(Palette.screenBackground, ShapeStyles.screen)
                    .verticalScroll(scrollState)
                    .applyEdgeInsets()
                    .padding(top = 67.dp, bottom = 112.dp)
                    .padding(horizontal = 20.dp)
            ) {
                FlareSectionHeader(strings.firstSectionHeader)
                // The first group pairs a TOP row with a BOTTOM row.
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
                // This group has a single row, so it uses ALL.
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
                // remember has no keys, so the repository is built and the email is read once when
                // this enters composition. The value is then kept for as long as it stays there.
                val email = remember { AuthRepository(context).currentEmail() }
                // With a null email, the header falls back to the screen title.
                FlareSectionHeader(email ?: strings.screenTitle)
                FlareSettingsItem(Strings.current().accountTitle(), icon = R.drawable.ic_suitcase,
                    cornerType = DisplayItem.CornerType.TOP, iconColor = Color(0xFF22D3EE), onClick = onAccountClick)
                val onSignOut = onSignOutClick
                FlareSettingsItem(
                    "Sign out",
                    icon = R.drawable.ic_power,
                    cornerType = DisplayItem.CornerType.BOTTOM,
                    iconColor = Color(0xFFFF3B30),
                    onClick = onSignOut,
                )
            }
        }
        // It is drawn last in the Box, so the bar overlays the top of the scrolling content, and
        // it receives the same scroll state.
        FlareTopBar(strings.screenTitle, hazeState, scrollState)
    }
}

/**
 * Every checked state, expanded section and text value here comes from the arguments. A row
 * therefore changes only after the caller updates the matching argument in response to its
 * callback.
 */
@Composable
internal fun SettingsContent(
    showHidden: Boolean,
    onShowHiddenToggle: (Boolean) -> Unit,
    deleteRetweetsTitle: String,
    onDeleteRetweetsClick: () -> Unit,
    isPro: Boolean,
    isFilterActive: Boolean,
    onFilterActiveChange: (Boolean) -> Unit,
    outlineEnabled: Boolean,
    onToggleOutline: (Boolean) -> Unit,
    shapedUiEnabled: Boolean,
    onToggleShapedUi: (Boolean) -> Unit,
    deleteRetweetsActive: Boolean,
    onToggleDeleteRetweets: (Boolean) -> Unit,
    updateSettings: Boolean,
    onToggleUpdateSettings: (Boolean) -> Unit,
    terminalTitle: String,
    onToggleTerminal: (Boolean) -> Unit,
    onToggleTerminalClick: (Boolean) -> Unit,
    isTerminalToggleEnabled: Boolean,
    onEditTerminalLevels: (Boolean) -> Unit,
    terminalLevelsTitle: String,
    onEditLogFormat: (String) -> Unit,
    isLogFormatToggleEnabled: Boolean,
    onToggleLogFormat: (Boolean) -> Unit,
    useCustomLogFormat: Boolean,
    onEditCustomLogFormat: (Boolean) -> Unit,
    isCustomLogFormatEnabled: Boolean,
    onCustomLogFormatEnabledChange: (Boolean) -> Unit,
    updateInterval: String,
    onUpdateIntervalChange: (String) -> Unit,
    onStartLogging: () -> Unit,
    contentPadding: PaddingValues,
    accentColor: Color,
    onBackClick: () -> Unit,
    hazeState: HazeState,
) {
    listOf("debug", "info", "warn", "error", "fatal", "none")
    // Label and value pairs for the two rows under the terminal toggle. The labels are read from
    // AppStrings on every recomposition.
    val booleanOptions =
        listOf(
            AppStrings.get().enabledOptionLabel to true,
            AppStrings.get().disabledOptionLabel to false,
        )
    // Each label maps to the stored interval string. The row whose value equals updateInterval is
    // checked, so a value other than "daily", "weekly" or "monthly" leaves all three rows
    // unchecked.
    val intervalOptions =
        listOf(
            AppStrings.get().dailyLabel to "daily",
            AppStrings.get().weeklyLabel to "weekly",
            AppStrings.get().monthlyLabel to "monthly",
        )

    Box(modifier = Modifier.fillMaxSize()) {
        // The offscreen compositing strategy renders the content into its own layer before it is
        // drawn to the screen.
        val contentModifier =
            Modifier.fillMaxSize().graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        // The content only acts as a blur source when blur is enabled
        Box(
            modifier =
                if (LocalGlassSettings.current.blurEnabled) contentModifier.hazeSource(hazeState) else contentModifier,
        ) {
            // padding(contentPadding) comes first, then the status bar insets, then the fixed 80
            // dp top, 160 dp bottom and 20 dp side gaps. The gaps therefore add to the caller's
            // padding rather than replace it.
            Column(
                modifier =
                    Modifier.fillMaxSize()
                        .background(Color.Transparent)
                        .padding(contentPadding)
                        .statusBarsPadding()
                        .padding(top = 80.dp, bottom = 160.dp)
                        .padding(horizontal = 20.dp),
            ) {
                FlareSectionHeader(AppStrings.get().showHiddenTitle)
                // Clipping the group to a 20 dp rounded shape also clips rows while they expand
                // and collapse.
                Column(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
                    // The toggle uses TOP while the row below it is visible and ALL while that row
                    // is hidden, so the lone row keeps all four corners rounded.
                    FlareSettingsToggleItem(
                        title = AppStrings.get().showHiddenTitle,
                        checked = showHidden,
                        onCheckedChange = onShowHiddenToggle,
                        hazeState = hazeState,
                        cornerType = if (showHidden) DisplayItem.CornerType.TOP else DisplayItem.CornerType.ALL,
                        accentColor = accentColor,
                    )
                    AnimatedVisibility(visible = showHidden) {
                        // The row is shown while showHidden is true, its enabled state follows
                        // isPro, and a click calls onDeleteRetweetsClick.
                        FlareSettingsItem(
                            title = deleteRetweetsTitle,
                            enabled = isPro,
                            cornerType = DisplayItem.CornerType.BOTTOM,
                            accentColor = accentColor,
                            onClick = { onDeleteRetweetsClick() },
                        )
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))

                FlareSectionHeader(AppStrings.get().filterSectionTitle)
                Column(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
                    FlareSettingsToggleItem(
                        title = AppStrings.get().filterActiveTitle,
                        checked = isFilterActive,
                        onCheckedChange = onFilterActiveChange,
                        hazeState = hazeState,
                        cornerType = DisplayItem.CornerType.ALL,
                        accentColor = accentColor,
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                FlareSectionHeader(AppStrings.get().outlineSectionTitle)
                Column(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
                    // The outline toggle stays TOP and the delete-retweets toggle stays BOTTOM.
                    // The shaped-UI row has no corner type given and appears between them only
                    // while outlineEnabled is true.
                    FlareSettingsToggleItem(
                        title = AppStrings.get().outlineTitle,
                        checked = outlineEnabled,
                        onCheckedChange = onToggleOutline,
                        hazeState = hazeState,
                        cornerType = DisplayItem.CornerType.TOP,
                        accentColor = accentColor,
                    )
                    AnimatedVisibility(visible = outlineEnabled) {
                        FlareSettingsToggleItem(
                            title = AppStrings.get().shapedUiTitle,
                            checked = shapedUiEnabled,
                            onCheckedChange = onToggleShapedUi,
                            hazeState = hazeState,
                            accentColor = accentColor,
                        )
                    }
                    FlareSettingsToggleItem(
                        title = AppStrings.get().deleteRetweetsLabel,
                        checked = deleteRetweetsActive,
                        onCheckedChange = onToggleDeleteRetweets,
                        hazeState = hazeState,
                        cornerType = DisplayItem.CornerType.BOTTOM,
                        accentColor = accentColor,
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                FlareSectionHeader(AppStrings.get().terminalSectionTitle)
                Column(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
                    // The toggle shows isTerminalToggleEnabled and reports changes to
                    // onEditTerminalLevels. While it is on, it takes TOP, and a text field and the
                    // two enabled/disabled rows appear below it.
                    FlareSettingsToggleItem(
                        title = AppStrings.get().terminalToggleTitle,
                        checked = isTerminalToggleEnabled,
                        onCheckedChange = onEditTerminalLevels,
                        hazeState = hazeState,
                        subtitle = AppStrings.get().terminalToggleSubtitle,
                        cornerType =
                            if (isTerminalToggleEnabled) DisplayItem.CornerType.TOP else DisplayItem.CornerType.ALL,
                        accentColor = accentColor,
                    )
                    AnimatedVisibility(visible = isTerminalToggleEnabled) {
                        Column {
                            // The field is controlled: it displays terminalLevelsTitle and passes
                            // each edit to onEditLogFormat, so typed text appears only once the
                            // caller passes it back in.
                            OutlinedTextField(
                                value = terminalLevelsTitle,
                                onValueChange = onEditLogFormat,
                                modifier = Modifier.fillMaxWidth(),
                            )
                            // Exactly one of the two rows is checked, the one whose value equals
                            // isLogFormatToggleEnabled; for example, false checks the disabled
                            // row. A tap calls onToggleLogFormat with that row's own value
                            // whatever the new checked state, so tapping the checked row sends the
                            // same value again.
                            booleanOptions.forEach { (label, value) ->
                                FlareSettingsToggleItem(
                                    title = label,
                                    checked = isLogFormatToggleEnabled == value,
                                    onCheckedChange = { onToggleLogFormat(value) },
                                    hazeState = hazeState,
                                    accentColor = accentColor,
                                )
                            }
                        }
                    }
                }

                // Only 12 dp separates this group from the terminal group, and it has no section
                // header of its own.
                Spacer(modifier = Modifier.height(12.dp))

                Column(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
                    // This group is a single standalone row, so it uses ALL.
                    FlareSettingsToggleItem(
                        title = AppStrings.get().customLogFormatTitle,
                        checked = useCustomLogFormat,
                        onCheckedChange = onEditCustomLogFormat,
                        hazeState = hazeState,
                        subtitle = AppStrings.get().customLogFormatSubtitle,
                        cornerType = DisplayItem.CornerType.ALL,
                        accentColor = accentColor,
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))

                FlareSectionHeader(AppStrings.get().updateSectionTitle)
                Column(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
                    // The toggle's checked state and the expansion below it both come from
                    // isCustomLogFormatEnabled, and changes go to onCustomLogFormatEnabledChange.
                    FlareSettingsToggleItem(
                        title = AppStrings.get().updateToggleTitle,
                        checked = isCustomLogFormatEnabled,
                        onCheckedChange = onCustomLogFormatEnabledChange,
                        hazeState = hazeState,
                        cornerType =
                            if (isCustomLogFormatEnabled) DisplayItem.CornerType.TOP else DisplayItem.CornerType.ALL,
                        accentColor = accentColor,
                    )
                    AnimatedVisibility(visible = isCustomLogFormatEnabled) {
                        Column {
                            // A tap on an interval row sends that row's stored string, for example
                            // "weekly" for the weekly row, whether or not the row was already
                            // checked.
                            intervalOptions.forEach { (label, value) ->
                                FlareSettingsToggleItem(
                                    title = label,
                                    checked = updateInterval == value,
                                    onCheckedChange = { onUpdateIntervalChange(value) },
                                    hazeState = hazeState,
                                    accentColor = accentColor,
                                )
                            }
                        }
                    }
                }
                // The footnote sits under the group in the secondary text color at 80% alpha and
                // 13 sp.
                Text(
                    text = AppStrings.get().updateFootnote,
                    modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp),
                    color = LocalAppColors.current.textSecondary.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    fontFamily = GeologicaRegular,
                )

                Spacer(modifier = Modifier.height(24.dp))

                FlareSectionHeader(AppStrings.get().loggingSectionTitle)
                Column(modifier = Modifier.clip(RoundedCornerShape(20.dp))) {
                    // The row displays the start-logging value text, and a click calls
                    // onStartLogging.
                    FlareSettingsItem(
                        title = AppStrings.get().startLoggingTitle,
                        hazeState = hazeState,
                        value = AppStrings.get().startLoggingValue,
                        cornerType = DisplayItem.CornerType.ALL,
                        onClick = { onStartLogging() },
                    )
                }
                // This footnote uses the same style as the update footnote.
                Text(
                    text = AppStrings.get().loggingFootnote,
                    modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 4.dp),
                    color = LocalAppColors.current.textSecondary.copy(alpha = 0.8f),
                    fontSize = 13.sp,
                    fontFamily = GeologicaRegular,
                )
            }
        }

        // It is drawn after the content Box, so the bar overlays the content. It receives
        // contentPadding and the same hazeState, and its back action calls onBackClick.
        FlareTopBar(
            AppStrings.get().settingsTitle,
            hazeState,
            contentPadding,
            onBackClick = onBackClick,
        )
    }
}
