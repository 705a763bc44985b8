package flare.client.app.data.model

/** An item of a grouped list; [CornerType] says which of its corners are rounded. */
sealed class DisplayItem {
    enum class CornerType { TOP, BOTTOM, ALL, NONE }
}
