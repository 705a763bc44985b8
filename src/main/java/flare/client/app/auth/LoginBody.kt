/*
 * JSON login request body; the challenge token is serialized as challenge_token.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

data class LoginBody(
    val email: String,
    val password: String,
    @SerializedName("challenge_token") val challengeToken: String,
)
