package flare.client.app.data.model

/** An item of a grouped list; [CornerType] says which of its corners are rounded. */
sealed class DisplayItem {
    enum class CornerType { TOP, BOTTOM, ALL, NONE }

    /** A subscription's heading ([id] -1: the profiles of no subscription), with its profile count. */
    data class Group(val id: Long, val name: String, val count: Int, val expanded: Boolean) : DisplayItem()

    /** A profile of an expanded group; [cornerType] rounds the first and last of the group. */
    data class Profile(val profile: ProfileEntity, val cornerType: CornerType) : DisplayItem()
}
