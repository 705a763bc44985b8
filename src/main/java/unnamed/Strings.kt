package unnamed

/** The app's texts. */
object Strings {
    private val english = AppTexts()

    @JvmStatic fun current(): AppTexts = english
}

class AppTexts {
    fun clipboardEmptyMessage() = "The clipboard is empty"
    fun unrecognizedImportMessage() = "No profile or subscription found in the text"
    fun importFailedFormat() = "Import failed: %s"
    fun profilesImportedFormat() = "Imported %d profiles"
    fun subscriptionImportedFormat() = "Subscription \"%s\" added: %d profiles"
    fun defaultSubscriptionName() = "Subscription"
    fun profileDeletedFormat() = "Profile \"%s\" deleted"
    fun subscriptionDeletedFormat() = "Subscription \"%s\" deleted"
    fun ipPortLabel() = "IP address and port"
    fun manualInputHint() = "Paste a share link or a subscription URL"
    fun confirm() = "Confirm"
    fun editTitle() = "Edit subscription"
    fun nameLabel() = "Name"
    fun urlLabel() = "URL"
    fun linksLabel() = "Links"
    fun cancelLabel() = "Cancel"
    fun saveLabel() = "Save"
}
