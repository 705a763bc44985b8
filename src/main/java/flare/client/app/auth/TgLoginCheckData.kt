/*
 * Carries only the nullable status string of a login check reply.
 */
package flare.client.app.auth

data class TgLoginCheckData(
    val status: String? = null,
)
