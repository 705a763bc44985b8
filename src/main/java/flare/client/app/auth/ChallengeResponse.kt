/*
 * Envelope for a challenge request. errorText returns error when present, otherwise message, or
 * null.
 */
package flare.client.app.auth

import androidx.annotation.Keep

@Keep data class ChallengeResponse(
    val success: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val data: ChallengeData? = null
) {
    fun errorText(): String? = error ?: message
}
