/*
 * Wraps a login reply: success flag, message, error and LoginData.
 */
package flare.client.app.auth

data class LoginResponse(
    val success: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val data: LoginData? = null,
)
