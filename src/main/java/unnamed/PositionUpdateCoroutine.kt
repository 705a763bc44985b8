package unnamed

class PositionUpdateCoroutine(
    private val host: dl2,
    private val posX: Float,
    private val posY: Float,
) {
    suspend fun update() {
        // Packs x into the high and y into the low 32 bits.
        val offset =
            (posX.toRawBits().toLong() shl 32) or (posY.toRawBits().toLong() and 0xffffffffL)
        semanticsScrollBy(host.C, offset)
    }
}
