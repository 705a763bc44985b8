package unnamed

import flare.client.app.ui.components.FlareTextComponentsKt

/** The restart block of FlareSectionHeader: draws the header again with the title it was given. */
class RestartLambda(private val title: String, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedFlags: Any?): Any? =
        FlareTextComponentsKt.sectionHeaderRedraw(title, changed, composer as Composer, changedFlags as Int)
}
