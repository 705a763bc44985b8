/*
 * Reads a pair from the source and passes its first element, with the second element's
 * packedValue, to selectionHandler.onSelection. The casts throw if the pair holds other types.
 * Variant 0 stops quietly when the selection or the handler is missing. The other path calls
 * prepareSelection first and sets selectionHandled even when nothing was passed on.
 */
package unnamed

// Variant 0 forwards the selection of a SelectionSource, any other variant that of an EditableSelectionSource
class TunnelStartTask(private val variant: Int, private val target: Any) {
    suspend fun run() {
        when (variant) {
            0 -> { val rn = target as SelectionSource; val observed = rn.currentSelection() ?: return; val tunnel = observed.first as StyledText; val stats = observed.second as TextSpan; val bridge = rn.selectionHandler ?: return; bridge.onSelection(tunnel, stats.packedValue) }
            else -> { val e = target as EditableSelectionSource; e.prepareSelection(); val result = EditableSelectionSource.selectionOf(e); if (result != null) { val tunnel = result.first as String; val stats = result.second as TextSpan; val bridge = e.selectionHandler; if (bridge != null) { bridge.onSelection(tunnel, stats.packedValue) } }; e.selectionHandled = true }
        }
    }
}
