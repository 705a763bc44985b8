/*
 * Holds a login check reply: success flag, message, error and nested status.
 */
package flare.client.app.auth

data class TgLoginCheckResponse(
    val success: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    val data: TgLoginCheckData? = null,
) {
    /**
     * Error wins over message, even when empty; null only if both are null.
     */
    fun errorText(): String? = error ?: message
}
