// Alias layer: the names under which the first commit calls androidx.compose.foundation.pager's
// PagerState (its DefaultPagerState, Saver and rememberPagerState's factory); each hands on to it.
package unnamed

import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.listSaver

/**
 * rememberPagerState's DefaultPagerState (internal to foundation): a real PagerState whose page
 * count comes from the lambda held in [pageCountState].
 */
open class AppDataStore(currentPage: Int, currentPageOffsetFraction: Float, pageCount: Function0<*>) :
    PagerState(currentPage, currentPageOffsetFraction) {
    @JvmField val pageCountState = StateFactory.mutableStateOf(pageCount)

    override val pageCount: Int get() = (pageCountState.getValue() as Function0<*>).invoke() as Int

    /** `currentPage`. */
    fun currentPage(): Int = currentPage

    companion object {
        /** DefaultPagerState.Saver: the page and its offset; the count lambda is set again by the caller. */
        @JvmField val SAVER = listSaver<AppDataStore, Any>(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f)) },
            restore = { AppDataStore(it[0] as Int, it[1] as Float) { 0 } },
        )
    }
}

typealias PagerStateHolder = AppDataStore

object PagerStates {
    @JvmField val DEFAULT = PagerDefaults
}

/** rememberPagerState's factory: `DefaultPagerState(0, 0f, pageCount)`. [kind] is the merge tag. */
class PagerStateFactory(@Suppress("unused") private val kind: Int, private val pageCount: Function0<*>) : ClickHandler {
    override fun invoke(): Any? = AppDataStore(0, 0f, pageCount)
}
