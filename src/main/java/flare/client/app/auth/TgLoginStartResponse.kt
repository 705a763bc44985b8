/*
 * Wraps a login-start reply: a success flag, message texts, and optional data.
 */
package flare.client.app.auth

data class TgLoginStartResponse(
    val success: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val data: TgLoginStartData? = null,
) {
    /**
     * Returns error when set, else message, so it is null only when both are absent.
     */
    fun errorText(): String? = error ?: message
}
