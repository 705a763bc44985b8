package flare.client.app.data.model

/** One stored subscription: its URL and the pages its server names. */
data class SubscriptionEntity(
    val id: Long = 0,
    val name: String,
    val url: String,
    val webPageUrl: String = "",
    val supportUrl: String = "",
    val isPinned: Boolean = false,
)
