/*
 * Runs one submission of the auth form: it points the repository at the entered backend URL, then
 * logs in, registers or verifies by the current step, and syncs servers after login or
 * verification. Progress text goes to statusState, any exception becomes a friendly message in
 * errorState, and loadingState is cleared however it ends.
 */
package unnamed

import flare.client.app.auth.AuthRepository

/** Submits the auth form for the current step: signs in, registers, or confirms the e-mailed code. */
internal suspend fun authSubmit(
    repository: AuthRepository,
    backendUrlState: ps1<String>,
    authModeState: ps1<AuthStep>,
    statusState: ps1<String?>,
    emailState: ps1<String>,
    passwordState: ps1<String>,
    codeFlow: ClickHandler,
    codeState: ps1<String>,
    errorState: ps1<String?>,
    loadingState: ps1<Boolean>,
) {
    try {
        // A bad URL is rethrown as IllegalArgumentException so the catch below reports it like any
        // other failure.
        runCatching { repository.setBaseUrl(backendUrlState.value) }
            .getOrElse { throw IllegalArgumentException(it.message ?: "Invalid backend URL") }
        when (authModeState.value) {
            AuthStep.LOGIN -> {
                statusState.value = "Signing in…"
                repository.login(emailState.value.trim(), passwordState.value)
            }
            AuthStep.REGISTER -> {
                statusState.value = "Creating your account…"
                repository.register(emailState.value.trim(), passwordState.value)
                // Registration ends here; the user now has to enter the e-mailed code.
                statusState.value = "We e-mailed you a 6-digit code"
                authModeState.value = AuthStep.VERIFY
                // Returning skips the server sync, but the finally block still clears loading.
                return
            }
            AuthStep.VERIFY -> {
                statusState.value = "Confirming…"
                repository.verifyEmail(emailState.value.trim(), codeState.value)
            }
        }
        syncServers(repository, codeFlow, statusState)
    } catch (e: Exception) {
        errorState.value = friendlyError(e)
        // Clears progress text so only the error shows.
        statusState.value = null
    } finally {
        loadingState.value = false
    }
}
