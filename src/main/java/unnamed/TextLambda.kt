package unnamed

import flare.client.app.ui.components.FlareSettingsComponentsKt

/** The input row's decoration box: the placeholder under the text field while [value] is empty. */
class TextLambda(private val value: String, private val placeholder: String, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? = when (kind) {
        0 -> FlareSettingsComponentsKt.inputItemDecorationBox(value, placeholder, innerTextField as wx0, composer as s00,
            changed as Int)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
