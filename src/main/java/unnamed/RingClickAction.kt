package unnamed

/**
 * The ring button's click: hands on to [onRingClick], which connects or disconnects. It is
 * remembered per [ringType], so a click always belongs to the state the ring showed; [kind] 0 or
 * 1 tells which layout built it (wide or narrow).
 */
class RingClickAction(val ringType: ConnectionState, private val onRingClick: Lambda0, val kind: Int) : Lambda0 {
    override fun invoke(): Any? = onRingClick.invoke()
}
