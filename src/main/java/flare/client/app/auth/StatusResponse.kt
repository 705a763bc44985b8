/*
 * Holds a status reply: a success flag, optional message or error, and user status data.
 */
package flare.client.app.auth

data class StatusResponse(
    val success: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val data: UserStatusData? = null,
)
