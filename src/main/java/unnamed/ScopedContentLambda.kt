package unnamed

import `flare`.client.app.ui.components.`ComposableSingletons$FlareButtonsKt`
import `flare`.client.app.ui.components.`ComposableSingletons$FlareCoreComponentsKt`
import `flare`.client.app.ui.components.`ComposableSingletons$FlareSettingsComponentsKt`

/** The body of a composable singleton that draws into a box: [kind] picks which one. */
class ScopedContentLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val boxScope = ContentScope.of(scope)
        val c = composer as Composer
        val flags = changed as Int
        return when (kind) {
            4 -> `ComposableSingletons$FlareButtonsKt`.infoIcon(boxScope, c, flags)
            5 -> `ComposableSingletons$FlareCoreComponentsKt`.arrowLeftIcon(boxScope, c, flags)
            6 -> `ComposableSingletons$FlareSettingsComponentsKt`.infoIcon1741867438(boxScope, c, flags)
            7 -> `ComposableSingletons$FlareSettingsComponentsKt`.infoIcon_765028370(boxScope, c, flags)
            8 -> `ComposableSingletons$FlareSettingsComponentsKt`.infoIcon507862121(boxScope, c, flags)
            9 -> `ComposableSingletons$FlareSettingsComponentsKt`.infoIcon862007914(boxScope, c, flags)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
