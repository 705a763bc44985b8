// Alias layer: the names under which the first commit calls foundation's text classification for
// selection (PlatformSelectionBehaviorsImpl's pieces, as TextClassificationHelper names them) and
// compose's LocaleList, Locale and the platform locale delegate; each hands on to the real one.
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

/** The coroutine context classification runs in. */
typealias v40 = kotlin.coroutines.CoroutineContext

/** A MutableState under its minified name (StateFactory's states are ones). */
typealias n32 = ps1<Any?>

/** compose's LocaleList; [a] its locales. */
typealias dj1 = LocaleList
val LocaleList.a: List<Locale> get() = localeList

/** compose's Locale: [a] the platform locale. */
val Locale.a: java.util.Locale get() = platformLocale

/** The kind of text selected (foundation's SelectedTextType); nothing reads it. */
interface mm2

/** A classification kept for the text [a] and the packed selection [b]. */
class g13(@JvmField val a: CharSequence, @JvmField val b: Long, @JvmField val c: TextClassification)

/** The platform locale delegate ([a]); [m] is the current locale list. */
class q62 private constructor() {
    fun m(): dj1 = LocaleList.current

    companion object {
        @JvmField val a = q62()
    }
}
