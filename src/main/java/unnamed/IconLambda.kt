/*
 * Draws a settings row's icon. invoke wraps the scope as a ContentScope and casts the composer and
 * flags, then calls one of four FlareSettingsComponentsKt icon functions.
 */
package unnamed

import flare.client.app.ui.components.FlareSettingsComponentsKt

/** The icon drawn in a settings row's glass container: [kind] picks the row. */
class IconLambda(private val icon: Int, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val boxScope = ContentScope.of(scope)
        val c = composer as s00
        val flags = changed as Int
        // Kinds 0 to 3 map to the value, toggle, plain and input rows. Any other kind throws
        // IllegalArgumentException when invoked, not when constructed.
        return when (kind) {
            0 -> FlareSettingsComponentsKt.valueItemIconContent(icon, boxScope, c, flags)
            1 -> FlareSettingsComponentsKt.toggleItemIconContent(icon, boxScope, c, flags)
            2 -> FlareSettingsComponentsKt.itemIconContent(icon, boxScope, c, flags)
            3 -> FlareSettingsComponentsKt.inputItemIconContent(icon, boxScope, c, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
