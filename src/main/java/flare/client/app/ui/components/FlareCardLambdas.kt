package flare.client.app.ui.components

import unnamed.HapticFeedback
import unnamed.KotlinTypes
import unnamed.Offset

/** The card's long press (kind 0): haptic feedback, then onLongClick. */
class LongPressLambda(@JvmField val kind: Int, @JvmField val haptic: HapticFeedback, @JvmField val onLongClick: KotlinTypes.Function1?) :
    Function1<Any?, Any?> {
    override fun invoke(offset: Any?): Any? = FlareCardPointerHandler.invokeOnLongClick(haptic, onLongClick, Offset(offset as androidx.compose.ui.geometry.Offset))
}

/** The card's tap (kind 0): onClick. */
class TapLambda(@JvmField val kind: Int, @JvmField val onClick: KotlinTypes.Function0?) : Function1<Any?, Any?> {
    override fun invoke(offset: Any?): Any? = FlareCardPointerHandler.invokeOnClick(onClick, Offset(offset as androidx.compose.ui.geometry.Offset))
}
