/*
 * One plan's discount, parsed by Gson from snake_case keys; every field is nullable.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

data class PlanDiscount(
    @SerializedName("plan_name") val planName: String? = null,
    @SerializedName("discount_percent") val discountPercent: Int? = null,
    @SerializedName("is_active") val isActive: Boolean? = null,
)
