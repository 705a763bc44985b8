package flare.client.app.ui.components

import dev.chrisbanes.haze.HazeEffectScope
import unnamed.HazeEffects
import unnamed.UnitValue

/** The side navigation of the landscape layout. */
object FlareSideNavKt {
    /** The glass blur of the side bar: 2.5dp, as the tree's other glass bars set it. */
    @JvmStatic fun applyBlurRadius(scope: HazeEffectScope): UnitValue {
        HazeEffects.setBlurRadius(scope, 2.5f)
        return UnitValue.INSTANCE
    }
}
