package flare.client.app.data.model

/**
 * One stored profile: [configJson] is its sing-box outbound, [uri] the share link it came from
 * (blank for profiles imported as JSON). [subscriptionId] is null for a profile of no subscription.
 */
data class ProfileEntity(
    val id: Long = 0,
    val name: String,
    val configJson: String,
    val uri: String = "",
    val subscriptionId: Long? = null,
    val isSelected: Boolean = false,
) {
    /** The share link, or null when the profile has none. */
    fun toLink(): String? = uri.ifBlank { null }
}
