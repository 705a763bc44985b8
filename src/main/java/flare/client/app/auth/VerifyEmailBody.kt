/*
 * Request body pairing an email with its code; neither field accepts null.
 */
package flare.client.app.auth

data class VerifyEmailBody(
    val email: String,
    val code: String,
)
