// Alias layer: the names under which the first commit calls foundation's SelectionRegistrarImpl and
// hasSelection (internal there, so the plainest types with the members called), as
// ScrollDeltaTracker names them.
package unnamed

/**
 * SelectionRegistrarImpl: [f] and [h] the update start and end callbacks, [b] notifySelectionUpdate
 * (whether the selection moved), [subselections] the selections by selectable id.
 */
abstract class vn2 {
    @JvmField var f: StartCallback? = null
    @JvmField var h: EndCallback? = null
    abstract val subselections: Map<Long, Any?>
    abstract fun b(layout: AttachedLayout, newPosition: Long, previousPosition: Long, adjustment: AdjustmentMode, isInTouchMode: Boolean): Boolean
}

object SelectionKeys {
    /** `hasSelection(registrar, selectableId)`. */
    @JvmStatic fun isActive(registrar: vn2?, selectableId: Long): Boolean = registrar?.subselections?.containsKey(selectableId) ?: false
}
