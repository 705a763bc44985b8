/*
 * Describes one subscription from the server, with Gson's SerializedName mapping snake_case JSON
 * keys onto camelCase fields.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a missing key leaves null; traffic arrives in
 * both bytes and gigabytes, with used gigabytes fractional, and dates stay unparsed strings.
 */
data class SubscriptionData(
    val id: Int? = null,
    @SerializedName("plan_name") val planName: String? = null,
    @SerializedName("traffic_limit_bytes") val trafficLimitBytes: Long? = null,
    @SerializedName("traffic_used_bytes") val trafficUsedBytes: Long? = null,
    @SerializedName("traffic_limit_gb") val trafficLimitGb: Long? = null,
    @SerializedName("traffic_used_gb") val trafficUsedGb: Double? = null,
    @SerializedName("device_limit") val deviceLimit: Int? = null,
    @SerializedName("expire_at") val expireAt: String? = null,
    @SerializedName("start_date") val startDate: String? = null,
    @SerializedName("days_remaining") val daysRemaining: Int? = null,
    @SerializedName("total_days") val totalDays: Int? = null,
    @SerializedName("next_traffic_reset_at") val nextTrafficResetAt: String? = null,
    @SerializedName("monthly_traffic_gb") val monthlyTrafficGb: Long? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
    @SerializedName("subscription_links") val subscriptionLinks: SubscriptionLinks? = null,
)
