/*
 * Supplies English wizard and dialog texts as fixed strings on top of AppTexts, which receives the
 * translations map; none of these methods reads that map. current() casts the app's current texts
 * to AppStrings, so it throws ClassCastException when they are some other AppTexts. get() and
 * LocalizedStrings forward to it.
 */
package unnamed

/** The app's texts, as the dialogs and the server wizard's steps name them; it holds the wizard's own texts. */
open class AppStrings(translations: Map<String, String> = emptyMap()) : AppTexts(translations) {
    fun sshTitle() = "Your server"
    fun namePlaceholder() = "My server"
    fun usernameLabel() = "User name"
    fun passwordLabel() = "Password"
    fun shadowsocksTitle() = "Shadowsocks"
    fun shadowsocksPortLabel() = "Port"
    fun shadowsocksPortHint() = "8388"
    fun shadowsocksAddressLabel() = "Address for clients"
    fun shadowsocksAddressHint() = "The server's address"
    fun wireGuardTitle() = "WireGuard"
    fun wireGuardPortLabel() = "Port"
    fun wireGuardPortHint() = "51820"
    fun xrayTitle() = "VLESS (Xray)"
    fun xrayPortLabel() = "Port"
    fun xrayPortHint() = "443"
    fun xrayUuidLabel() = "UUID"
    fun xrayUuidHint() = "Made by the server when empty"
    fun hysteriaTitle() = "Hysteria2"
    fun hysteriaPortLabel() = "Port"
    fun hysteriaPortHint() = "443"
    /**
     * Under its uuid name, this field is labelled as a password.
     */
    fun hysteriaUuidLabel() = "Password"
    fun hysteriaUuidHint() = "Made by the server when empty"
    fun hysteriaKeyLabel() = "Obfuscation key"
    fun hysteriaKeyHint() = "Optional"
    fun portHoppingLabel() = "Port hopping"
    fun portRangeLabel() = "Port range"
    fun randomLabel() = "Random"
    fun setupStepLabel() = "Setup"
    fun progressStepLabel() = "Setting up your server"
    fun setupErrorTitle() = "The setup failed"
    fun setupErrorButtonLabel() = "Back"
    fun successStepLabel() = "Done"
    fun successTitle() = "Your server is ready"
    fun successMessage() = "Its profile has been added to your profiles."
    fun successButtonLabel() = "Continue"
    fun wizardStartTitle() = "Your own server"
    fun wizardStartText() = "Set up a VPN on a server you rent: the app connects to it over SSH and installs everything."
    fun wizardStartButton() = "Start"
    /**
     * Five names, in order from Server to Done.
     */
    fun wizardSteps() = listOf("Server", "Protocol", "Settings", "Setup", "Done")
    fun protocolTitle() = "Protocol"
    fun planTitle() = "Plan"
    /**
     * Each plan is a Triple of name, description and price, with the price as a string: "0" here,
     * "4.99" for the paid plan.
     */
    fun planFree() = Triple("Free", "Your own server, no extras", "0")
    fun planPaid() = Triple("Premium", "Priority support and monitoring", "4.99")
    fun paymentFailed() = "The payment did not go through"

    companion object {
        @JvmStatic fun current(): AppStrings = Strings.current() as AppStrings

        /** [current], as the settings pages call it. */
        @JvmStatic fun get(): AppStrings = current()
    }
}

/** The app's texts, as the server wizard's steps and the connect job name their holder. */
object LocalizedStrings {
    /**
     * Both forward to AppStrings.current(), so they cast the same way.
     */
    @JvmStatic fun current(): AppStrings = AppStrings.current()
    @JvmStatic fun get(): AppStrings = AppStrings.current()
}
