package flare.client.app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [FlareHomeComponentsKt.FlareHomeBackground] as the screen wrapper calls it, with its composer. */
fun FlareHomeBackground(
    backgroundType: String, animate: Boolean, gradientSpeed: Float, photoSeed: String, modifier: Modifier?,
    composer: Composer, changed: Int, defaults: Int,
) = FlareHomeComponentsKt.FlareHomeBackground(backgroundType, animate, gradientSpeed, photoSeed, modifier, composer, changed, defaults)
