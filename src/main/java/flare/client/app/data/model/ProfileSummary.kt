package flare.client.app.data.model

/** A profile as a list shows it. */
data class ProfileSummary(val id: Long, val name: String)
