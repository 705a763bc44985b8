/*
 * Draws the sign-in screen with Compose and moves between the login, registration and code-entry
 * steps. Every form value lives in a remembered MutableState. The screen reads and writes these
 * through delegated vars, and also passes the state objects, wrapped by asStateAlias, to
 * authSubmit and TelegramLoginContinuation, so those coroutines can change the step, messages and
 * busy flags. While either busy or verifying is true, all inputs, buttons and footer links are
 * disabled. syncServers and friendlyError are the helpers that report server import progress and
 * turn exceptions into short user-facing text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import flare.client.app.auth.AuthRepository
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.regex.Pattern

/** Container color of the secondary sign-in button. */
val PRIMARY_BLUE = Color(0xFF229ED9)

/**
 * Sign-in screen: login, registration and e-mail code verification. After auth
 * the subscription servers are synced and [onDone] is called.
 */
@Composable
internal fun AuthScreen(repo: AuthRepository, onDone: () -> Unit) {
    // Every color on the screen comes from this palette, except the second sign-in button, which
    // uses PRIMARY_BLUE and white.
    val palette = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Each field is kept both as a state object and as a delegated var. The object is what gets
    // handed to the submit and sign-in coroutines so they can write back into it; the var is for
    // reads and writes inside this composable.
    val stepState = remember { mutableStateOf(AuthStep.LOGIN) }
    var step by stepState
    // The email is prefilled from the repository, or left empty when it returns null. Because of
    // remember, it is read only on the first composition, not on later recompositions.
    val emailState = remember { mutableStateOf(repo.currentEmail().orEmpty()) }
    var email by emailState
    val passwordState = remember { mutableStateOf("") }
    var password by passwordState
    val codeState = remember { mutableStateOf("") }
    var code by codeState
    // The base URL is never shown on screen. It is read once and only passed on to the two sign-in
    // flows.
    val baseUrlState = remember { mutableStateOf(repo.baseUrl()) }
    var loading by remember { mutableStateOf(false) }
    val busyState = remember { mutableStateOf(false) }
    var busy by busyState
    val verifyingState = remember { mutableStateOf(false) }
    var verifying by verifyingState
    val status = remember { mutableStateOf<String?>(null) }
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    // This one flag gates both flows: while either is running, the fields, both buttons and the
    // footer links are all disabled.
    val isBusy = busy || verifying

    val headline = when (step) {
        AuthStep.LOGIN -> "Sign in to your account"
        AuthStep.REGISTER -> "Create your account"
        AuthStep.VERIFY -> "Enter the code sent to\n$email"
    }

    // imePadding shrinks the box above the soft keyboard, and the inner Column scrolls, so the
    // fields stay reachable when the keyboard takes up space.
    Box(
        modifier = Modifier.fillMaxSize().background(palette.background, RectangleShape).imePadding(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 28.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(48.dp))
            Text("FlareVPN", color = palette.textPrimary, fontSize = 32.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Text(headline, color = palette.textSecondary, fontSize = 15.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(36.dp))

            // One color set is built per composition and shared by all three text fields.
            val fieldColors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = palette.textPrimary,
                unfocusedTextColor = palette.textPrimary,
                focusedContainerColor = palette.fieldBackground,
                unfocusedContainerColor = palette.fieldBackground,
                cursorColor = palette.accent,
                focusedBorderColor = palette.accent,
                unfocusedBorderColor = palette.border,
                focusedLabelColor = palette.accent,
                unfocusedLabelColor = palette.textSecondary,
            )

            // In VERIFY only the code field is shown. The email and password stay in state, so
            // going Back shows them unchanged.
            if (step == AuthStep.VERIFY) {
                // Every field clears the error on each edit, so an old error disappears as soon as
                // the user types.
                OutlinedTextField(value = code, onValueChange = { code = it; error = null },
                    label = { Text("Verification code") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    singleLine = true, enabled = !isBusy,
                    modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp),
                    colors = fieldColors)
            } else {
                OutlinedTextField(value = email, onValueChange = { email = it; error = null },
                    label = { Text("Email") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                    singleLine = true, enabled = !isBusy,
                    modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp),
                    colors = fieldColors)
                Spacer(Modifier.height(14.dp))
                OutlinedTextField(value = password, onValueChange = { password = it; error = null },
                    label = { Text(if (step == AuthStep.REGISTER) "Create a password" else "Password") },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    singleLine = true, enabled = !isBusy,
                    modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp),
                    colors = fieldColors)
            }

            // An error wins over a status message.
            val message = error ?: status.value
            // With error "Wrong code" and status "Loading…", only "Wrong code" is shown, in the
            // error color. With no error, the status is shown in the secondary color.
            if (message != null) {
                Spacer(Modifier.height(12.dp))
                Text(message, Modifier.fillMaxWidth(),
                    color = if (error != null) palette.error else palette.textSecondary,
                    fontSize = 13.sp, textAlign = TextAlign.Center)
            }

            Spacer(Modifier.height(24.dp))

            Button(
                onClick = {
                    if (!isBusy) {
                        // Both messages are cleared before the new attempt, so the previous
                        // outcome does not stay on screen during it.
                        error = null; status.value = null
                        scope.launch {
                            // Setting busy triggers a recomposition with isBusy true, which
                            // disables the button and all the fields until authSubmit clears it.
                            busy = true
                            // Signs in, registers or confirms the code by the step; clears busy when done.
                            authSubmit(repo, baseUrlState.asStateAlias(), stepState.asStateAlias(), status.asStateAlias(),
                                emailState.asStateAlias(), passwordState.asStateAlias(), ClickHandler { onDone() },
                                codeState.asStateAlias(), errorState.asStateAlias(), busyState.asStateAlias())
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(52.dp), enabled = !isBusy,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = palette.accent, contentColor = palette.onAccent,
                    disabledContainerColor = palette.accent.copy(alpha = 0.5f),
                    disabledContentColor = palette.onAccent.copy(alpha = 0.7f)),
            ) {
                // The label: a spinner while busy, else the step's action (MergedComposableLambda's kind 3).
                val label = remember(palette) {
                    // The label lambda is rebuilt only when the palette changes. It is given the
                    // busy and step state objects rather than their current values, so it can read
                    // their latest values itself.
                    ComposableLambda2(1534877293, true, MergedComposableLambda(palette, busyState.asStateAlias(), stepState.asStateAlias(), 3))
                }
                label.invoke(ci2(this), currentComposer, 0)
            }

            // The second sign-in option is offered only on the login and registration steps, not
            // while a code is being entered.
            if (step != AuthStep.VERIFY) {
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = {
                        if (!isBusy) {
                            error = null; status.value = null
                            scope.launch {
                                // This flow sets verifying rather than busy. So only this button
                                // shows a spinner, while isBusy still locks the rest of the form.
                                verifying = true
                                TelegramLoginContinuation(repo, baseUrlState.asStateAlias(), status.asStateAlias(), context,
                                    ClickHandler { onDone() }, errorState.asStateAlias(), verifyingState.asStateAlias()).invoke()
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().height(52.dp), enabled = !isBusy,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = PRIMARY_BLUE, contentColor = Color.White,
                        disabledContainerColor = PRIMARY_BLUE.copy(alpha = 0.5f),
                        disabledContentColor = Color.White.copy(alpha = 0.7f)),
                ) {
                    if (verifying) {
                        CircularProgressIndicator(modifier = Modifier.size(22.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        Text("Continue with Telegram", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }

            Spacer(Modifier.height(18.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each footer link changes the step and clears both messages, and each is disabled
                // while a flow is running.
                when (step) {
                    AuthStep.LOGIN -> {
                        Text("No account? ", color = palette.textSecondary, fontSize = 14.sp)
                        Text("Register",
                            modifier = Modifier.clickable(enabled = !isBusy) {
                                step = AuthStep.REGISTER; error = null; status.value = null
                            },
                            color = palette.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    }
                    AuthStep.REGISTER -> {
                        Text("Already registered? ", color = palette.textSecondary, fontSize = 14.sp)
                        Text("Sign in",
                            modifier = Modifier.clickable(enabled = !isBusy) {
                                step = AuthStep.LOGIN; error = null; status.value = null
                            },
                            color = palette.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    }
                    AuthStep.VERIFY -> {
                        Text("Back",
                            modifier = Modifier.clickable(enabled = !isBusy) {
                                // Back also empties the code, so a later verification starts with
                                // a blank field.
                                step = AuthStep.LOGIN; code = ""; error = null; status.value = null
                            },
                            color = palette.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }

            Spacer(Modifier.height(48.dp))
        }
    }
}

/** Fetch + import subscription servers, then open. Works on a fresh account
 *  (no subscription yet) too — shows "No active subscription yet". */
suspend fun syncServers(repo: AuthRepository, onDone: () -> Unit, status: MutableState<String?>) {
    // The auth screen shows this status in its message line while the sync runs, unless an error
    // is set.
    status.value = "Loading your servers…"
    try {
        val result = repo.syncSubscription()
        // A result with serverCount 3 shows "Imported 3 servers".
        status.value = "Imported ${result.serverCount} servers"
    } catch (e: AuthRepository.NoSubscriptionException) {
        // This catch comes before the general Exception catch, so an account with no subscription
        // gets its own message instead of "Signed in".
        status.value = "No active subscription yet"
    } catch (e: Exception) {
        // Logged in but couldn't sync (offline etc.) — still let them in.
        status.value = "Signed in"
    }
    // onDone runs after success and after any Exception from the sync, so a failed import never
    // blocks entry.
    onDone()
}

/** Map raw exceptions to user-friendly messages, hiding technical details
 *  and IP addresses. */
fun friendlyError(e: Exception): String {
    // Network failures are checked first, so their raw text is never shown.
    if (e is IOException) return "Couldn't reach the server. Check your connection and try again."
    // A null or all-whitespace message becomes blank here and falls through to the generic text.
    val msg = e.message?.trim().orEmpty()
    if (msg.isBlank()) return "Something went wrong. Please try again."
    // Lowercasing makes the checks case-insensitive, so a message like "HTTP 502 Bad Gateway"
    // matches "http".
    val lower = msg.lowercase()
    // Hide messages that look like raw technical noise.
    if (lower.contains("http") || lower.contains("failed to connect")
        || lower.contains("timeout") || lower.contains("socket")
        || lower.contains("ssl") || lower.contains("json")
        || lower.contains("null") || lower.contains("exception")
        || Pattern.compile("\\d{1,3}(\\.\\d{1,3}){3}").matcher(msg).find()
    ) {
        return "Something went wrong. Please try again."
    }
    // Anything else, for example "Email already registered", is returned trimmed but otherwise as
    // it came.
    return msg
}
