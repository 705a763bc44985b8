/*
 * Generic reply with a success flag plus optional message and error.
 */
package flare.client.app.auth

data class SimpleResponse(
    val success: Boolean = false,
    val message: String? = null,
    val error: String? = null,
) {
    /**
     * Prefers error over message; null only when both are null.
     */
    fun errorText(): String? = error ?: message
}
