package unnamed

import `flare`.client.app.ui.components.`ComposableSingletons$FlareButtonsKt`

/** The body of a composable singleton that draws into a box: [kind] picks which one. */
class ScopedContentLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        4 -> `ComposableSingletons$FlareButtonsKt`.infoIcon(ContentScope.of(scope), composer as Composer, changed as Int)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
