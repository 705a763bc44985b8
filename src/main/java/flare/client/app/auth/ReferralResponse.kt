/*
 * Wraps a referral reply: success flag, message, error and ReferralData.
 */
package flare.client.app.auth

data class ReferralResponse(
    val success: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val data: ReferralData? = null,
)
