/*
 * User status with optional role, balance and subscription; snake_case keys map through
 * SerializedName.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a partial reply still builds this object.
 */
data class UserStatusData(
    val id: Int? = null,
    val email: String? = null,
    @SerializedName("remnawave_uuid") val remnawaveUuid: String? = null,
    val role: String? = null,
    val balance: Double? = null,
    val subscription: SubscriptionData? = null,
    @SerializedName("subscription_page_url") val subscriptionPageUrl: String? = null,
)
