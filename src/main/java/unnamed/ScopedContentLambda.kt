/*
 * Dispatches one composable body by its numeric kind to the matching icon drawer in the buttons,
 * core or settings components, passing on the box scope, composer and change bits.
 */
package unnamed

import `flare`.client.app.ui.components.FlareButtonsLambdas
import `flare`.client.app.ui.components.FlareCoreComponentsLambdas
import `flare`.client.app.ui.components.FlareSettingsComponentsLambdas

/** The body of a composable singleton that draws into a box: [kind] picks which one. */
class ScopedContentLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope, composer and change bits arrive untyped and are cast before dispatch; only kinds
     * 4 to 9 are handled, and any other kind throws IllegalArgumentException naming it.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val boxScope = ContentScope.of(scope)
        val c = composer as Composer
        val flags = changed as Int
        return when (kind) {
            4 -> FlareButtonsLambdas.infoIcon(boxScope, c, flags)
            5 -> FlareCoreComponentsLambdas.arrowLeftIcon(boxScope, c, flags)
            6 -> FlareSettingsComponentsLambdas.itemInfoIcon(boxScope, c, flags)
            7 -> FlareSettingsComponentsLambdas.toggleItemInfoIcon(boxScope, c, flags)
            8 -> FlareSettingsComponentsLambdas.valueItemInfoIcon(boxScope, c, flags)
            9 -> FlareSettingsComponentsLambdas.inputItemInfoIcon(boxScope, c, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
