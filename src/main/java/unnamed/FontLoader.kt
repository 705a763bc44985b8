/*
 * Loads typefaces on a context fixed at construction, either suspending (awaitTypeface) or
 * blocking (loadTypefaceBlocking), and picks the path by the font's type. q8 fonts go to their own
 * loader, while jf2 fonts are loaded by resource id through pf2 and then passed to tz0.e0 with
 * font.c. It also starts a background task on a one-thread executor, and it resolves font families
 * through a Compose resolver that is created lazily.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FontLoader(context: Context, mode: Int) : ag0 {
    /**
     * mode 2 keeps the given context; 1 and every other value use the application context.
     */
    val appContext: Context = when (mode) {
        1 -> context.applicationContext
        2 -> context
        else -> context.applicationContext
    }

    override fun a(callback: gn1) {
        val threadFactory = l10("EmojiCompatInitializer")
        val deque = LinkedBlockingDeque<Runnable>()
        val unit = TimeUnit.SECONDS
        // With core size 0 and core timeout allowed, the one worker thread ends after 15 idle
        // seconds, and queued tasks wait in the unbounded deque.
        val executor = ThreadPoolExecutor(0, 1, 15L, unit, deque, threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(ib(this, callback, executor, 8))
    }

    suspend fun awaitTypeface(font: gt0): Typeface? {
        val context = appContext
        return when (font) {
            is q8 -> font.getTypefaceLoader().awaitLoad(context, font)
            is jf2 -> {
                // Waits for the resource font callback on a cancellable continuation.
                val typeface = suspendCoroutineUninterceptedOrReturn<Typeface?> { cont ->
                    val continuation = ct(1, tu0.X(cont))
                    continuation.x()
                    val resId = font.a
                    val callback = t8(continuation, font)
                    // For a restricted context the callback gets -4 at once, and pf2.b is never
                    // called.
                    if (context.isRestricted) {
                        callback.k(-4)
                    } else {
                        pf2.b(context, resId, TypedValue(), 0, callback, false)
                    }
                    continuation.v()
                }
                tz0.e0(typeface, font.c, context)
            }
            else -> {
                kj0.e(font, "Unknown font type: ")
                null
            }
        }
    }

    private val resolver by lazy { androidx.compose.ui.text.font.createFontFamilyResolver(appContext) }

    /** FontFamily.Resolver's `resolve`, merged into this class: the library's resolver on this loader's context. */
    fun resolve(family: FontFamilyRef?, weight: FontWeightFamily, style: Int, synthesis: Int): TypefaceResult {
        // Example: synthesis 1 maps to Weight, while 3, -1 and any other value outside 0 to 2 map
        // to All.
        val fontSynthesis = when (synthesis) {
            0 -> androidx.compose.ui.text.font.FontSynthesis.None
            1 -> androidx.compose.ui.text.font.FontSynthesis.Weight
            2 -> androidx.compose.ui.text.font.FontSynthesis.Style
            else -> androidx.compose.ui.text.font.FontSynthesis.All
        }
        return TypefaceResult(resolver.resolve(family?.real, weight.real, androidx.compose.ui.text.font.FontStyle(style), fontSynthesis))
    }

    fun loadTypefaceBlocking(font: gt0): Typeface? {
        val context = appContext
        return when (font) {
            is q8 -> font.getTypefaceLoader().loadBlocking(context, font)
            is jf2 -> {
                val resId = font.a
                var typeface = pf2.a(context, resId)
                // If pf2.a returns null, the !! throws NullPointerException instead of returning
                // null.
                val result: Typeface = tz0.e0(typeface!!, font.c, context)
                result
            }
            else -> null
        }
    }
}
