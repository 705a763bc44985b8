/*
 * Login-start data parsed from JSON; SerializedName maps snake_case keys, and every field may be
 * null.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

data class TgLoginStartData(
    val nonce: String? = null,
    val verifier: String? = null,
    @SerializedName("bot_url") val botUrl: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
)
