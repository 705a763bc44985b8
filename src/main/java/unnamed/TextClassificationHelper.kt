/*
 * Classifies a selected range of text with the platform TextClassifier and keeps the latest result
 * in cachedResult. classifyText filters out empty text and selections rejected by h43.c. It
 * obtains one shared classifier under lock and runs classifyTextLocked in scope's context. That
 * method skips the call when the cache already holds the same text and selection; otherwise it
 * classifies and stores the new result. mutex guards only the cache read and write, not the
 * classification itself.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TextClassificationHelper(
    val scope: v40,
    val context: Context,
    val provider: mm2,
    val localeList: dj1?,
) {

    var classifier: TextClassifier? = null

    val cachedResult: n32 = dz0.Q(null)
    val mutex = Mutex()
    val lock = Any()

    suspend fun classifyTextLocked(
        text: CharSequence,
        selectionKey: Long,
        textClassifier: TextClassifier,
    ) {
        mutex.withLock {
            val cached = cachedResult.value as g13?
            if (cached != null
                && h43.b(selectionKey, cached.b)
                && e81.o(text, cached.a)
            ) {
                // Because withLock is inline, this return leaves classifyTextLocked entirely, and
                // the mutex is released on the way out.
                return
            }
        }

        // The Builder's second and third arguments are the start and end indices, taken here from
        // selectionKey.
        val result =
            textClassifier.classifyText(
                TextClassification.Request.Builder(
                        text,
                        h43.f(selectionKey),
                        h43.e(selectionKey),
                    )
                    .setDefaultLocales(getLocales())
                    .build()
            )

        mutex.withLock { cachedResult.value = g13(text, selectionKey, result) }
    }

    /** Returns the configured locales, or the first current platform locale when none are set. */
    fun getLocales(): LocaleList {
        return localeList?.let { locales ->
            LocaleList(*locales.map { it.a }.toTypedArray())
        } ?: LocaleList(q62.a.m().a[0].a)
    }

    suspend fun classifyText(text: CharSequence, selection: Long) {
        // Such requests return early and leave the cached result untouched.
        if (text.isEmpty() || h43.c(selection)) {
            return
        }
        val request: suspend (TextClassifier) -> Unit = { textClassifier ->
            classifyTextLocked(text, selection, textClassifier)
        }
        withContext(scope) {
            // The classifier is created once and shared between requests.
            val textClassifier =
                synchronized(lock) {
                    classifier
                        ?: context
                            .getSystemService(TextClassificationManager::class.java)!!
                            .textClassifier
                            .also { classifier = it }
                }
            request(textClassifier)
        }
    }
}
