package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import flare.client.app.auth.ReferralData
import java.io.File

/** The journal's accent, as an ARGB colour. */
class JournalAccent(@JvmField val argb: Int)

/** A page's navigation action on [controller]: kind 14 goes back. */
class SettingsAction(private val controller: SettingsKey, private val kind: Int) : ClickHandler {
    override fun invoke(): Any? {
        if (kind == 14) controller.popBackStack()
        return Unit
    }
}

/** Copies the referral code (the shown [override] when not blank, else the account's) to the clipboard. */
class CopyCodeAction(
    private val context: Context, private val override: String, private val referral: ReferralData, private val kind: Int,
) : ClickHandler {
    override fun invoke(): Any? {
        val code = override.ifBlank { referral.code ?: "" }
        if (code.isNotEmpty()) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("referral_code", code))
            Toast.makeText(context, Strings.current().codeCopied(), Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}

/** The journal's lines, as last read from the core's log [file]. */
class JournalState(private val file: File) {
    val lines = mutableStateOf<List<String>>(emptyList())

    /** Reads the log again. */
    fun reload() {
        lines.value = if (file.exists()) file.readLines().filter { it.isNotBlank() } else emptyList()
    }

    /** Empties the log. */
    fun clear() {
        if (file.exists()) file.writeText("")
        lines.value = emptyList()
    }
}

/** The app's version, shown above the log (a report of the log names it). */
class AppVersion(context: Context) {
    @JvmField val name: String = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }.getOrNull() ?: "?"
}
