/*
 * Registration request body; Gson writes both token fields under snake_case names.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

data class RegisterBody(
    val email: String,
    val password: String,
    @SerializedName("challenge_token") val challengeToken: String,
    @SerializedName("captcha_token") val captchaToken: String = "",
)
