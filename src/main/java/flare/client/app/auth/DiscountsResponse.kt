/*
 * Response that carries PlanDiscount entries and an error text; success defaults to false.
 */
package flare.client.app.auth

import androidx.annotation.Keep

@Keep data class DiscountsResponse(
    val success: Boolean = false,
    val error: String? = null,
    val data: List<PlanDiscount>? = null
)
