package unnamed

import flare.client.app.data.model.ProfileSummary
import flare.client.app.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shares a profile's link (kind 1) or shows it as a QR code (kind 3): see ShareProfileLinkCoroutine. */
class ProfileTask(
    private val activity: MainActivity, private val profile: ProfileSummary, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ShareProfileLinkCoroutine(kind, activity, profile).shareProfileLink()
    }
}
