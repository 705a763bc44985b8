// Stand-in for the app store's billing service, which a paid plan of the server wizard goes
// through. Every purchase is answered unpaid; only a test's own call of setPaid changes that.
package standin

object Billing {
    @Volatile private var paid = false

    /** Asks to buy [product]; true only when the purchase went through. */
    fun purchase(@Suppress("UNUSED_PARAMETER") product: String): Boolean = paid

    /** For tests only: how the next purchases are answered. */
    fun setPaid(value: Boolean) {
        paid = value
    }
}
