package unnamed

/** The app's texts. */
object Strings {
    private val english = AppTexts()

    @JvmStatic fun current(): AppTexts = english
    @JvmStatic fun get(): AppTexts = english

    /** [prefix] followed by [n], as the lowered code joins a label. */
    @JvmStatic fun concat(n: Int, prefix: String) = prefix + n
}

class AppTexts {
    fun clipboardEmptyMessage() = "The clipboard is empty"
    fun clipboardEmpty() = clipboardEmptyMessage()
    fun unsupportedFile() = "Only .json and .txt files can be imported"
    fun unavailableMessage() = "Not available yet"
    fun batterySettingsErrorMessage() = "Could not open the battery settings"
    fun permissionGrantedMessage() = "Permission granted"
    fun toggleOn() = "On"
    fun toggleOff() = "Off"
    fun linkCopied() = "Link copied"
    fun shareVia() = "Share via"
    fun linkEmpty() = "The link is empty"
    fun couldNotGenerateLink() = "Could not make a link for this profile"
    fun qrFailed() = "Could not make the QR code"
    fun notificationsEnabled() = "Notifications enabled"
    fun notificationsDenied() = "Notifications are off"
    fun vpnPermissionDenied() = "The VPN permission was not given"
    fun themeChanged() = "Theme changed"
    fun splitTunnelingDescFormat() = "%d apps, %d sites"
    fun dialogTitle() = "Add a config"
    fun dialogText() = "Paste a share link, a sing-box config or a subscription URL."
    fun share() = "Share"
    fun copy() = "Copy"
    fun defaultName() = defaultSubscriptionName()
    fun whitelistMode() = "Only the chosen ones use the VPN"
    fun blacklistMode() = "All but the chosen ones use the VPN"
    fun usageAccessTitle() = "Usage access"
    fun usageAccessText() = "To start the VPN with the chosen apps, the app needs usage access."
    fun openSettings() = "Open settings"
    fun unrecognizedImportMessage() = "No profile or subscription found in the text"
    fun importFailedFormat() = "Import failed: %s"
    fun profilesImportedFormat() = "Imported %d profiles"
    fun subscriptionImportedFormat() = "Subscription \"%s\" added: %d profiles"
    fun defaultSubscriptionName() = "Subscription"
    fun profileDeletedFormat() = "Profile \"%s\" deleted"
    fun subscriptionDeletedFormat() = "Subscription \"%s\" deleted"
    fun ipPortLabel() = "IP address and port"
    fun manualInputHint() = "Paste a share link or a subscription URL"
    fun cancel() = "Cancel"
    fun confirm() = "Confirm"
    fun editTitle() = "Edit subscription"
    fun nameLabel() = "Name"
    fun urlLabel() = "URL"
    fun linksLabel() = "Links"
    fun cancelLabel() = "Cancel"
    fun save() = "Save"
    fun next() = "Next"
    fun finish() = "Finish"
    fun qrCodeTitle() = "QR code"
    fun dataManagementTitle() = "Data"
    fun importFileHint() = "Import profiles and subscriptions from a .json or .txt file."
    fun importFile() = "Import from a file"
    fun splitTunnelingTitle() = "Split tunnelling"
    fun appsTab() = "Apps"
    fun sitesTab() = "Sites"
    fun appTriggerLabel() = "Start with selected apps"
    fun notificationsAction() = "Allow notifications"
    fun batteryAction() = "Ignore battery optimisation"
    fun onboardingTitles() = listOf("Welcome", "Permissions", "Fragmentation", "Multiplexing", "Split tunnelling: apps",
        "Split tunnelling: sites", "All set")
    fun onboardingTexts() = listOf(
        "A few steps to set the app up.",
        "Notifications show the connection's state; without battery optimisation the system keeps the VPN running.",
        "Fragmentation splits the first packets of a connection, which gets past some blocks.",
        "Multiplexing carries several connections over one, which saves handshakes.",
        "Choose which apps go through the VPN in the split tunnelling settings.",
        "Sites can be sent through the VPN or around it, one a line.",
        "You can change all of this later in the settings.",
    )
    fun navTabs() = listOf("Home", "Settings")
    fun builtInLabel() = "Built-in"
    fun notUpdatedLabel() = "Not updated"
    fun notDownloadedLabel() = "Not downloaded"
    fun proxyLabel() = "Proxy"
    fun directLabel() = "Direct"
    fun blockLabel() = "Block"
    fun noProfilesMessage() = "No profiles yet: import a link or a subscription"
    fun profilesTitle() = "Profiles"
    fun standaloneGroupName() = "Profiles without subscription"
    fun collapseAll() = "Collapse all"
    fun importLabel() = "Import"
    fun editLabel() = "Edit"
    fun shareLabel() = "Share"
    fun deleteLabel() = "Delete"
    fun refresh() = "Refresh"
    fun newPhotoLabel() = "New background photo"
    fun pingAllLabel() = "Ping all"
    fun pingFailed() = "No answer"
    fun noProfileSelected() = "Select a profile first"
    fun statusLabels() = listOf("Disconnected", "Connecting…", "Connected", "Disconnecting…")
    fun profileUpdated() = "Profile updated"
    fun advancedTitle() = "Advanced"
    fun tunStackLabel() = "TUN stack"
    fun muxLabel() = "Multiplexing"
    fun muxProtocolLabel() = "Multiplexing protocol"
    fun muxPaddingLabel() = "Multiplexing padding"
    fun packetTypeLabel() = "Packet encoding"
    fun fragmentationLabel() = "Fragmentation"
    fun logLevelLabel() = "Core log level"
    fun onLabel() = "On"
    fun offLabel() = "Off"
    fun languageTitle() = "Language"
    fun languages() = listOf("auto" to "System", "en" to "English", "ru" to "Русский")
    fun journalTitle() = "Journal"
    fun journalEmpty() = "The log is empty"
    fun editorTitle() = "Edit profile"
    fun saveLabel() = "Save"

    // The settings menu.
    val screenTitle = "Settings"
    val firstSectionHeader = "Connection"
    val wrenchItemTitle = "Basic"
    val boxItemTitle = "Advanced"
    val secondSectionHeader = "Servers"
    val speedItemTitle = "Ping"
    val thirdSectionHeader = "Appearance"
    val brushItemTitle = "Theme"
    val languageItemTitle = "Language"

    // The settings page of SettingsContent.
    val settingsTitle = "Advanced"
    val enabledOptionLabel = "On"
    val disabledOptionLabel = "Off"
    val dailyLabel = "Daily"
    val weeklyLabel = "Weekly"
    val monthlyLabel = "Monthly"
    val showHiddenTitle = "Show hidden profiles"
    val filterSectionTitle = "Filter"
    val filterActiveTitle = "Filter profiles"
    val outlineSectionTitle = "Outline"
    val outlineTitle = "Outline"
    val shapedUiTitle = "Shaped panels"
    val deleteRetweetsLabel = "Remove duplicates"
    val terminalSectionTitle = "Core log"
    val terminalToggleTitle = "Log levels"
    val terminalToggleSubtitle = "Choose which levels the log keeps"
    val customLogFormatTitle = "Custom log format"
    val customLogFormatSubtitle = "Write the log in your own format"
    val updateSectionTitle = "Updates"
    val updateToggleTitle = "Update automatically"
    val updateFootnote = "Files are fetched again at the interval chosen."
    val loggingSectionTitle = "Logging"
    val startLoggingTitle = "Start logging"
    val startLoggingValue = "Log"
    val loggingFootnote = "The log is kept on the device."

    // The settings pages.
    fun settingsPageTitle(route: String) = when (route) {
        "settings/basic" -> "Basic"
        "settings/ping" -> "Ping"
        "settings/subscriptions" -> "Subscriptions"
        "settings/routing" -> "Routing"
        "settings/theme" -> "Theme"
        else -> screenTitle
    }
    fun statusNotificationLabel() = "Status notification"
    fun bestProfileOnlyLabel() = "Best profile only when connected"
    fun updateCheckLabel() = "Update check"
    fun frequencyLabel(frequency: String) = when (frequency) { "daily" -> dailyLabel; "monthly" -> monthlyLabel; else -> weeklyLabel }
    fun dataSectionHeader() = "Data"
    fun pingStyleLabel() = "Ping style"
    fun userAgentLabel() = "User agent"
    fun themeModeLabel() = "Theme"
    fun themeModes() = listOf("System", "Light", "Dark")
    fun customColorLabel() = "Custom accent colour"
    fun animationsLabel() = "Animations"
    fun backgroundLabel() = "Background"
}
