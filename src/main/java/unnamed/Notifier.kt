package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class NoticeType { SUCCESS, ERROR, WARNING }

/** [NoticeType] under the name the settings callbacks use. */
object ToastType {
    @JvmField val SUCCESS = NoticeType.SUCCESS
}

/** One in-app notice, shown for [durationSeconds]. */
class Notice(val type: NoticeType, val message: String, val durationSeconds: Int)

/** The app's in-app notices: the latest one shown is [current]. */
object Notifier {
    private val _current = MutableStateFlow<Notice?>(null)
    val current: StateFlow<Notice?> = _current

    @JvmStatic
    fun show(type: NoticeType, message: String, durationSeconds: Int = 3) {
        _current.value = Notice(type, message, durationSeconds)
    }

    /** The compiled-defaults form the tree calls; the trailing arguments take their defaults. */
    @JvmStatic
    fun show(type: NoticeType, message: String, durationSeconds: Int, action: String?, onAction: (() -> Unit)?, defaultsMask: Int) =
        show(type, message, durationSeconds)
}
