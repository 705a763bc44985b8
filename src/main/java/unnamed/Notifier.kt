package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

enum class NoticeType { SUCCESS, ERROR, WARNING }

/** The notices' state as Java callers hold it: the latest notice shown. */
class NotifierState(val current: StateFlow<Notice?>)

/** One in-app notice, shown for [durationSeconds]. */
class Notice(val type: NoticeType, val message: String, val durationSeconds: Int)

/** One notice on screen, until its countdown ends or it is dismissed. */
class NoticeItem(val notice: Notice)

/** The app's in-app notices: those on screen are [items], the latest one shown is [current]. */
object Notifier {
    private val _current = MutableStateFlow<Notice?>(null)
    val current: StateFlow<Notice?> = _current

    private val _items = MutableStateFlow<List<NoticeItem>>(emptyList())
    val items: StateFlow<List<NoticeItem>> = _items

    fun dismiss(item: NoticeItem) = _items.update { it - item }

    @JvmField val state = NotifierState(current)

    @JvmStatic
    fun show(type: NoticeType, message: String, durationSeconds: Int = 3) {
        val notice = Notice(type, message, durationSeconds)
        _current.value = notice
        _items.update { it + NoticeItem(notice) }
    }

    /** The compiled-defaults form the tree calls; the trailing arguments take their defaults. */
    @JvmStatic
    fun show(type: NoticeType, message: String, durationSeconds: Int, action: String?, onAction: (() -> Unit)?, defaultsMask: Int) =
        show(type, message, durationSeconds)
}
