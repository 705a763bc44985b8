/*
 * Loads a profile by its id. For the sharing variants it turns the profile into a link, which is
 * either copied and sent to a share chooser or rendered as a QR dialog. Loading runs in a nested
 * instance on Dispatchers.IO, and the UI work then runs on the caller's context.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import flare.client.app.data.model.ProfileEntity
import flare.client.app.data.model.ProfileSummary
import flare.client.app.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareProfileLinkCoroutine(private val variant: Int, private val activity: MainActivity, private val summary: ProfileSummary) {
    // Variants 0 and 2 load the profile; 1 shares its link, 3 shows it as a QR code
    suspend fun shareProfileLink(): Any? {
        when (variant) {
            0, 2 -> return activity.profilesViewModel.getProfileById(summary.id)
            else -> {
                // Both mapped variants take the load branch, so this only fetches the entity off
                // the calling thread.
                val entity = withContext(Dispatchers.IO) { ShareProfileLinkCoroutine(if (variant == 1) 0 else 2, activity, summary).shareProfileLink() } as ProfileEntity?
                val link = entity?.toLink()
                // A missing entity and a null link both end in the same error message.
                if (link != null) {
                    if (variant == 1) { val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager; cm.setPrimaryClip(ClipData.newPlainText("proxy_link", link)); activity.showMessage(ShareTexts.copied); val i = Intent(Intent.ACTION_SEND).apply { type = "text/plain"; putExtra(Intent.EXTRA_TEXT, link) }; activity.startActivity(Intent.createChooser(i, ShareTexts.shareVia)) }
                    else { activity.profileMenuVisible.value = false; val bitmap = MainActivity.generateQrBitmap(activity, link); activity.qrBitmap.value = bitmap; activity.showQrDialog.value = true }
                } else { activity.showMessage(ShareTexts.couldNotGenerateLink) }
            }
        }
        return Unit
    }
}
