/*
 * Keeps two text sets, English and one built from russianTexts, and returns one of them from
 * current() depending on a Compose state flag that setLanguage sets. Each text in AppTexts is
 * written in English and passed through t, which uses that English text as the key into the set's
 * translation map. Texts and lists not passed through t, such as the editor sections, the language
 * names, the fonts and the traffic and days lines, read the same in both languages. Because
 * current() reads state, composables that call it during composition recompose after a language
 * switch.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.Locale

/** The app's texts, in the language chosen in the settings (English or Russian). */
object Strings {
    /**
     * Both sets are built once, when the object is first used; switching language only changes
     * which one current() returns, so neither is ever rebuilt.
     */
    private val english: AppTexts = AppStrings()
    private val russian: AppTexts = AppStrings(russianTexts)

    /** Compose state, so that what shows the texts redraws when the language changes. */
    private var russianChosen by mutableStateOf(false)

    /**
     * Reading russianChosen here is what registers a composable that calls current() for
     * recomposition; get() is only an alias and behaves the same way.
     */
    @JvmStatic fun current(): AppTexts = if (russianChosen) russian else english
    @JvmStatic fun get(): AppTexts = current()

    /** Switches the texts to [language] ("en", "ru", or "auto": the device's language). */
    @JvmStatic fun setLanguage(language: String) {
        // Only "auto" is resolved from the device locale, and only that branch is lowercased. For
        // example, "auto" on a device whose default language is "ru" gives Russian, "auto" on a
        // "de" device gives English, and a direct "RU" gives English, because it is compared
        // unchanged.
        russianChosen = (if (language == "auto") Locale.getDefault().language.lowercase(Locale.ROOT) else language) == "ru"
    }

    /** [prefix] followed by [n], as the lowered code joins a label. */
    @JvmStatic fun concat(n: Int, prefix: String) = prefix + n

    /** Whether [name] is the name a subscription gets when its server gives none. */
    @JvmStatic fun isDefaultName(name: String) = name == current().defaultSubscriptionName()
}

/** The texts, each given in English and looked up in [translations] (English where it has none). */
open class AppTexts(private val translations: Map<String, String> = emptyMap()) {
    /**
     * The English text is itself the key, so changing the wording of a text here without changing
     * the key in the translation map makes that text fall back to English in Russian too.
     */
    protected fun t(english: String) = translations[english] ?: english

    fun clipboardEmptyMessage() = t("The clipboard is empty")
    /**
     * This is an alias, so it always returns the same text as clipboardEmptyMessage.
     */
    fun clipboardEmpty() = clipboardEmptyMessage()
    fun unsupportedFile() = t("Only .json and .txt files can be imported")
    fun unavailableMessage() = t("Not available yet")
    fun batterySettingsErrorMessage() = t("Could not open the battery settings")
    fun permissionGrantedMessage() = t("Permission granted")
    fun toggleOn() = t("On")
    fun toggleOff() = t("Off")
    fun linkCopied() = t("Link copied")
    fun shareVia() = t("Share via")
    fun linkEmpty() = t("The link is empty")
    fun couldNotGenerateLink() = t("Could not make a link for this profile")
    fun qrFailed() = t("Could not make the QR code")
    fun notificationsEnabled() = t("Notifications enabled")
    fun notificationsDenied() = t("Notifications are off")
    fun vpnPermissionDenied() = t("The VPN permission was not given")
    fun themeChanged() = t("Theme changed")
    /**
     * The format placeholders are part of the lookup key, and a translation has to keep the same
     * placeholders in the same order for formatting with the same arguments to work.
     */
    fun splitTunnelingDescFormat() = t("%d apps, %d sites")
    fun dialogTitle() = t("Add a config")
    fun dialogText() = t("Paste a share link, a sing-box config or a subscription URL.")
    fun share() = t("Share")
    fun copy() = t("Copy")
    /**
     * This delegates to defaultSubscriptionName, so both share one key and one translation.
     */
    fun defaultName() = defaultSubscriptionName()
    fun whitelistMode() = t("Only the chosen ones use the VPN")
    fun blacklistMode() = t("All but the chosen ones use the VPN")
    fun usageAccessTitle() = t("Usage access")
    fun usageAccessText() = t("To start the VPN with the chosen apps, the app needs usage access.")
    fun openSettings() = t("Open settings")
    fun unrecognizedImportMessage() = t("No profile or subscription found in the text")
    fun importFailedFormat() = t("Import failed: %s")
    fun profilesImportedFormat() = t("Imported %d profiles")
    fun subscriptionImportedFormat() = t("Subscription \"%s\" added: %d profiles")
    /**
     * isDefaultName compares a name against this text in the current language. If the Russian map
     * translates it, a name stored while English was chosen no longer counts as the default after
     * a switch to Russian.
     */
    fun defaultSubscriptionName() = t("Subscription")
    fun profileDeletedFormat() = t("Profile \"%s\" deleted")
    fun subscriptionDeletedFormat() = t("Subscription \"%s\" deleted")
    fun ipPortLabel() = t("IP address and port")
    fun manualInputHint() = t("Paste a share link or a subscription URL")
    fun cancel() = t("Cancel")
    fun confirm() = t("Confirm")
    fun editTitle() = t("Edit subscription")
    fun nameLabel() = t("Name")
    fun urlLabel() = t("URL")
    fun linksLabel() = t("Links")
    fun cancelLabel() = t("Cancel")
    fun save() = t("Save")
    fun next() = t("Next")
    fun finish() = t("Finish")
    fun qrCodeTitle() = t("QR code")
    fun dataManagementTitle() = t("Data")
    fun importFileHint() = t("Import profiles and subscriptions from a .json or .txt file.")
    fun importFile() = t("Import from a file")
    fun splitTunnelingTitle() = t("Split tunnelling")
    fun appsTab() = t("Apps")
    fun sitesTab() = t("Sites")
    fun appTriggerLabel() = t("Start with selected apps")
    fun notificationsAction() = t("Allow notifications")
    fun batteryAction() = t("Ignore battery optimisation")
    fun scanQr() = t("Scan a QR code")
    /**
     * The titles and onboardingTexts both have seven entries in the same step order, so a step
     * added or removed in one list needs the same change in the other.
     */
    fun onboardingTitles() = listOf("Welcome", "Permissions", "Fragmentation", "Multiplexing", "Split tunnelling: apps",
        "Split tunnelling: sites", "All set").map(::t)
    fun onboardingTexts() = listOf(
        "A few steps to set the app up.",
        "Notifications show the connection's state; without battery optimisation the system keeps the VPN running.",
        "Fragmentation splits the first packets of a connection, which gets past some blocks.",
        "Multiplexing carries several connections over one, which saves handshakes.",
        "Choose which apps go through the VPN in the split tunnelling settings.",
        "Sites can be sent through the VPN or around it, one a line.",
        "You can change all of this later in the settings.",
    ).map(::t)
    fun navTabs() = listOf("Home", "Settings", "Server").map(::t)
    fun builtInLabel() = t("Built-in")
    fun notUpdatedLabel() = t("Not updated")
    fun notDownloadedLabel() = t("Not downloaded")
    fun proxyLabel() = t("Proxy")
    fun directLabel() = t("Direct")
    fun blockLabel() = t("Block")
    fun bypassLanLabel() = t("Bypass LAN")
    fun blockAdsLabel() = t("Block ads")
    fun ruleSetsHeader() = t("Rule sets")
    fun noProfilesMessage() = t("No profiles yet: import a link or a subscription")
    fun profilesTitle() = t("Profiles")
    fun standaloneGroupName() = t("Profiles without subscription")
    fun collapseAll() = t("Collapse all")
    fun importLabel() = t("Import")
    fun editLabel() = t("Edit")
    fun shareLabel() = t("Share")
    fun deleteLabel() = t("Delete")
    fun refresh() = t("Refresh")
    /**
     * These are four labels in a fixed order, each translated on its own. Reordering the list
     * changes which label sits at each position.
     */
    fun statusLabels() = listOf("Disconnected", "Connecting…", "Connected", "Disconnecting…").map(::t)
    fun profileUpdated() = t("Profile updated")
    fun advancedTitle() = t("Advanced")
    fun tunStackLabel() = t("TUN stack")
    fun muxLabel() = t("Multiplexing")
    fun muxProtocolLabel() = t("Multiplexing protocol")
    fun muxPaddingLabel() = t("Multiplexing padding")
    fun packetTypeLabel() = t("Packet encoding")
    fun fragmentationLabel() = t("Fragmentation")
    fun logLevelLabel() = t("Core log level")
    fun onLabel() = t("On")
    fun offLabel() = t("Off")
    fun languageTitle() = t("Language")
    /**
     * The keys are the values setLanguage accepts. Only "System" is translated, while each
     * language's name is shown in that language whatever is chosen.
     */
    fun languages() = listOf("auto" to t("System"), "en" to "English", "ru" to "Русский")
    fun journalTitle() = t("Journal")
    fun journalEmpty() = t("The log is empty")
    fun editorTitle() = t("Edit profile")
    fun saveLabel() = t("Save")
    fun scannerHint() = t("Point the camera at a QR code")
    fun back() = t("Back")
    fun profileSaved() = t("Profile saved")
    fun jsonEditorTitle() = t("Edit JSON")
    fun jsonLabel() = t("JSON")
    fun invalidJsonFormat() = t("Invalid JSON: %s")
    fun invalidPort() = t("The port must be a number from 1 to 65535")
    fun addressEmpty() = t("The address is empty")
    fun linkNotRecognized() = t("The edited link could not be read")
    /**
     * These section names are not passed through t, so they stay in English in Russian as well.
     */
    fun editorSections() = listOf("Server", "Transport", "Security", "Advanced")
    fun allowInsecureLabel() = t("Allow insecure")
    fun chachaLabel() = t("ChaCha20")
    fun journalVersion(name: String) = "Version $name"
    fun journalClear() = t("Clear the log")
    fun codeCopied() = t("Code copied")
    fun accountTitle() = t("Account")
    fun noPlan() = t("No active plan")
    /**
     * This text is not translated. String.format uses the default locale, so the decimal separator
     * follows the device: usedGb 1.25 with limitGb 50 gives "1.3 of 50 GB used" on an
     * English-locale device, because %.1f rounds half up.
     */
    fun trafficUsed(usedGb: Double, limitGb: Long) = String.format("%.1f of %d GB used", usedGb, limitGb)
    fun daysLeft(days: Int) = "$days days left"
    fun topUp() = t("Top up")
    fun newPhotoLabel() = t("New background photo")
    fun pingAllLabel() = t("Ping all")
    fun refreshAllLabel() = t("Refresh all")
    fun pingFailed() = t("No answer")
    fun pingLabel() = t("Ping")
    fun speedTestLabel() = t("Speed test")
    fun speedTestResultFormat() = t("Fastest: %s, %d ms")
    fun noProfileSelected() = t("Select a profile first")

    // The settings menu.
    val screenTitle = t("Settings")
    /**
     * Every val in these blocks is evaluated through t once, when the instance is constructed, in
     * declaration order; the translation map is a constructor parameter and is already set by
     * then. Each language has its own instance, so a switch picks up the other set's values.
     */
    val firstSectionHeader = t("Connection")
    val wrenchItemTitle = t("Basic")
    val boxItemTitle = t("Advanced")
    val secondSectionHeader = t("Servers")
    val speedItemTitle = t("Ping")
    val thirdSectionHeader = t("Appearance")
    val brushItemTitle = t("Theme")
    val languageItemTitle = t("Language")

    // The settings page of SettingsContent.
    val settingsTitle = t("Advanced")
    /**
     * These texts repeat keys that functions such as onLabel and offLabel also use, so they share
     * one translation with them.
     */
    val enabledOptionLabel = t("On")
    val disabledOptionLabel = t("Off")
    val dailyLabel = t("Daily")
    val weeklyLabel = t("Weekly")
    val monthlyLabel = t("Monthly")
    val showHiddenTitle = t("Show hidden profiles")
    val filterSectionTitle = t("Filter")
    val filterActiveTitle = t("Filter profiles")
    val outlineSectionTitle = t("Outline")
    val outlineTitle = t("Outline")
    val shapedUiTitle = t("Shaped panels")
    val deleteRetweetsLabel = t("Remove duplicates")
    val terminalSectionTitle = t("Core log")
    val terminalToggleTitle = t("Log levels")
    val terminalToggleSubtitle = t("Choose which levels the log keeps")
    val customLogFormatTitle = t("Custom log format")
    val customLogFormatSubtitle = t("Write the log in your own format")
    val updateSectionTitle = t("Updates")
    val updateToggleTitle = t("Update automatically")
    val updateFootnote = t("Files are fetched again at the interval chosen.")
    val loggingSectionTitle = t("Logging")
    val startLoggingTitle = t("Start logging")
    val startLoggingValue = t("Log")
    val loggingFootnote = t("The log is kept on the device.")

    // The settings pages.
    fun settingsPageTitle(route: String) = when (route) {
        "settings/basic" -> t("Basic")
        "settings/ping" -> t("Ping")
        "settings/subscriptions" -> t("Subscriptions")
        "settings/routing" -> t("Routing")
        "settings/theme" -> t("Theme")
        else -> screenTitle
    }
    /**
     * The settings pages that follow read their titles here; settingsPageTitle above falls back to
     * screenTitle for any route it doesn't list.
     */
    fun statusNotificationLabel() = t("Status notification")
    fun bestProfileOnlyLabel() = t("Best profile only when connected")
    fun updateCheckLabel() = t("Update check")
    /**
     * Any value other than "daily" or "monthly" gives the weekly label; for example, "yearly" or
     * an empty string shows "Weekly".
     */
    fun frequencyLabel(frequency: String) = when (frequency) { "daily" -> dailyLabel; "monthly" -> monthlyLabel; else -> weeklyLabel }
    fun dataSectionHeader() = t("Data")
    fun pingStyleLabel() = t("Ping style")
    fun userAgentLabel() = t("User agent")
    fun themeModeLabel() = t("Theme")
    /**
     * The order System, Light, Dark matches ThemeManager's themeMode codes: 1 is light, 2 is dark
     * and any other value follows the system.
     */
    fun themeModes() = listOf("System", "Light", "Dark").map(::t)
    fun customColorLabel() = t("Custom accent colour")
    fun animationsLabel() = t("Animations")
    fun backgroundLabel() = t("Background")
    /**
     * Any type other than exactly "photo" is labelled as a gradient.
     */
    fun backgroundName(type: String) = if (type == "photo") t("Photo") else t("Gradient")
    fun gradientSpeedLabel() = t("Gradient speed")
    fun glassLabel() = t("Glass")
    fun fontLabel() = t("Font")

    /** The fonts the theme page offers, by key (the app's font files are named after it). */
    fun fonts() = linkedMapOf("geologica" to "Geologica", "inter" to "Inter")
    fun accentColorLabel() = t("Accent colour")
    /**
     * The key's first character is uppercased before the lookup, so "violet" is looked up as
     * "Violet". An unknown key still returns its capitalised English form.
     */
    fun accentName(key: String) = t(key.replaceFirstChar { it.uppercase() })
}
