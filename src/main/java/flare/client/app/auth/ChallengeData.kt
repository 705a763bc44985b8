/*
 * Challenge payload mapped by Gson: a token and its expiry string, read from expires_at.
 */
package flare.client.app.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep data class ChallengeData(
    val token: String? = null,
    @SerializedName("expires_at") val expiresAt: String? = null
)
