/*
 * Login payload read by Gson, with session_token mapped to sessionToken.
 */
package flare.client.app.auth

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("session_token") val sessionToken: String? = null,
    val user: UserData? = null,
)
