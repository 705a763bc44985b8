/*
 * Referral stats read by Gson from snake_case keys: the code and links, referral counts, and
 * unclaimed rewards as a count, bytes and money.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any key the server leaves out.
 */
data class ReferralData(
    val code: String? = null,
    val link: String? = null,
    @SerializedName("site_link") val siteLink: String? = null,
    @SerializedName("qualified_referrals") val qualifiedReferrals: Int? = null,
    @SerializedName("pending_referrals") val pendingReferrals: Int? = null,
    @SerializedName("unclaimed_count") val unclaimedCount: Int? = null,
    @SerializedName("unclaimed_bytes") val unclaimedBytes: Long? = null,
    @SerializedName("unclaimed_money") val unclaimedMoney: Double? = null,
    @SerializedName("bonus_per_referral_bytes") val bonusPerReferralBytes: Long? = null,
    @SerializedName("commission_rate") val commissionRate: Double? = null,
)
