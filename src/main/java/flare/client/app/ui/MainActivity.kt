package flare.client.app.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import flare.client.app.auth.AuthRepository
import flare.client.app.auth.AuthStore
import flare.client.app.ui.viewmodel.ProfilesViewModel
import unnamed.AppColors
import unnamed.AuthScreen
import unnamed.LocalAppColors

/** The app's one activity: the sign-in screen until an account is signed in. */
class MainActivity : ComponentActivity() {
    val profilesViewModel: ProfilesViewModel by viewModels()

    fun profilesViewModel(): ProfilesViewModel = profilesViewModel

    val settingsViewModel: SettingsViewModel by viewModels()

    fun settingsViewModel(): SettingsViewModel = settingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val authRepository = AuthRepository(this)
        setContent {
            // A kept session cookie means an account is signed in.
            var signedIn by remember { mutableStateOf(AuthStore(this).get(AuthStore.KEY_SESSION_COOKIE) != null) }
            CompositionLocalProvider(LocalAppColors provides AppColors.of(isSystemInDarkTheme())) {
                if (!signedIn) {
                    AuthScreen(authRepository) { signedIn = true }
                }
            }
        }
    }
}
