// Alias layer: the minified names under which ProxyConfigStepsKt calls material3's Switch (its
// SwitchColors and colour tokens), Button (ButtonDefaults' colours, PaddingValues), ColumnScope's
// AnimatedVisibility with its enter and exit transitions, the column measure policy,
// ComposeUiNode.Companion, CharSequence.isBlank, IntProgression, Random and its random(range), and
// Log; each hands on to it.
package unnamed

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import kotlin.random.Random

/** `Arrangement.Vertical` as ProxyConfigStepsKt types `Arrangement.Top`. */
interface vi : androidx.compose.foundation.layout.Arrangement.Vertical

/** A column's measure policy under its minified name (see MeasurePolicyAdapter). */
interface tw : androidx.compose.ui.layout.MeasurePolicy

/** `columnMeasurePolicy(arrangement, alignment)`. */
object sw {
    @JvmStatic fun a(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Any, composer: Composer, changed: Int): tw =
        ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

/** `ComposeUiNode`, whose Companion ([u]) the lowered code touches before each node. */
object l00 {
    @JvmField val u: Any = ComposeUi.companion
}

/** `Log.i(tag, message)`, the tag the app's. */
object lu1 {
    @JvmStatic fun i(message: String?) = Log.i("FlareVPN", message.toString())
}

/** An `IntProgression(first, last, step)`. */
class h71(first: Int, last: Int, step: Int) {
    @JvmField val real = kotlin.ranges.IntProgression.fromClosedRange(first, last, step)
}

/** `kotlin.random.Random`. */
open class p0(@JvmField val real: Random)

/** `Random.Default`. */
object fc2 {
    @JvmField val a = p0(Random.Default)
}

/** A colour role of the Switch's tokens, read from the app's colours (the app has no Material theme). */
enum class ColorRole { ACCENT, OUTLINE, ON_SURFACE, SURFACE, FIELD }

/** material3's ColorScheme as the Switch's colours read it: [p] is the surface. */
class iw(@JvmField val p: Long)

/** `ColorSchemeKt`: [a] the colour scheme's local, [b] a token's colour. */
object kw {
    @JvmField val a: qv2 = object : qv2(LocalAppColors) {
        override fun wrap(value: Any?): Any? = iw((value as AppColors).surface.packed())
    }

    @JvmStatic fun b(role: ColorRole, composer: androidx.compose.runtime.Composer): Long {
        @OptIn(androidx.compose.runtime.InternalComposeApi::class)
        val c = composer.consume(LocalAppColors)
        return when (role) {
            ColorRole.ACCENT -> c.accent
            ColorRole.OUTLINE -> c.outline
            ColorRole.ON_SURFACE -> c.textPrimary
            ColorRole.SURFACE -> c.surface
            ColorRole.FIELD -> c.fieldBackground
        }.packed()
    }
}

/** material3's `SwitchColors`, from its sixteen packed colours. */
class dz2(vararg colors: Long) : Wraps {
    @JvmField val real = colors.map { color(it) }.let {
        androidx.compose.material3.SwitchColors(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7], it[8], it[9], it[10], it[11],
            it[12], it[13], it[14], it[15])
    }
    override fun real(): Any = real
}

/** material3's `Switch(checked, onCheckedChange, modifier, colors)`; the fourth argument is not used. */
object gz2 {
    @JvmStatic @Composable
    fun a(checked: Boolean, onCheckedChange: ix0, modifier: androidx.compose.ui.Modifier?, @Suppress("UNUSED_PARAMETER") flag: Boolean, colors: dz2) =
        androidx.compose.material3.Switch(checked, { onCheckedChange.invoke(it) }, Modifier.of(modifier), colors = colors.real)
}

/** An `EnterTransition`; [a] is `plus`. */
class EnterAlias(@JvmField val real: EnterTransition) {
    fun a(other: EnterAlias) = EnterAlias(real + other.real)
}

/** An `ExitTransition`; [a] is `plus`. */
class ExitAlias(@JvmField val real: ExitTransition) {
    fun a(other: ExitAlias) = ExitAlias(real + other.real)
}

/** The animation's transitions with all their defaults (the masks the lowered code passes): expand, fade in, shrink, fade out. */
object vh0 {
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) = EnterAlias(expandVertically())
    @JvmStatic fun c(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) = EnterAlias(fadeIn())
    @JvmStatic fun h(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) = ExitAlias(shrinkVertically())
    @JvmStatic fun e(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) = ExitAlias(fadeOut())
}

/** AnimatedVisibility's content scope under its minified name. */
interface yd

/** material3's `ButtonColors`. */
class pq(@JvmField val real: androidx.compose.material3.ButtonColors)

/** material3's `ButtonDefaults`. */
class v12 private constructor() {
    companion object {
        @JvmField val INSTANCE = v12()
    }
}

/** `ButtonDefaults`: [a] the object, a(...) its `buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)`. */
object qq {
    @JvmField val a: v12 = v12.INSTANCE

    /** Mask bits 4 and 8 take the disabled colours' defaults. */
    @JvmStatic @Composable
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): pq {
        val d = androidx.compose.material3.ButtonDefaults.buttonColors()
        return pq(androidx.compose.material3.ButtonDefaults.buttonColors(color(containerColor), color(contentColor),
            if (disabledContainerColor == 0L) d.disabledContainerColor else color(disabledContainerColor),
            if (disabledContentColor == 0L) d.disabledContentColor else color(disabledContentColor)))
    }
}

/** `PaddingValues` under its minified name. */
class lh2(@JvmField val real: PaddingValues)

/** `PaddingValues(all)`. */
object mh2 {
    @JvmStatic fun b(all: Float) = lh2(PaddingValues(all.dp))
}

/** The R8 lambdas of ProxyConfigStepsKt's cards: the Shadowsocks fields. */
class s4(private val port: String, private val onPort: ix0, private val accent: Long, private val address: String, private val onAddress: ix0) : xx0 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        flare.client.app.ui.components.servers.ProxyConfigStepsKt.shadowsocksFields(port, onPort, accent, address, onAddress,
            scope as uw, composer as s00, changed as Int)
}

/** The WireGuard card's port field, or the Hysteria2 card's animated port-range field. */
class ob2 private constructor(private val text: String, private val onChange: ix0, private val accent: Long, private val range: Boolean) : xx0 {
    constructor(port: String, onPort: ix0, accent: Long) : this(port, onPort, accent, false)
    constructor(accent: Long, onRange: ix0, range: String) : this(range, onRange, accent, true)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = if (range) {
        flare.client.app.ui.components.servers.ProxyConfigStepsKt.portRangeField(accent, onChange, text, object : yd {}, composer as s00, changed as Int)
    } else {
        flare.client.app.ui.components.servers.ProxyConfigStepsKt.wireGuardPortField(text, onChange, accent, scope as uw, composer as s00, changed as Int)
    }
}

/** The WireGuard step's restart block. */
class pb2(private val port: String, private val onPort: ix0, private val accent: Long, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? =
        flare.client.app.ui.components.servers.ProxyConfigStepsKt.wireGuardConfigStepRecompose(port, onPort, accent, changed, composer as s00, flags as Int)
}

/** The random range button's click ([kind] is the merge tag). */
class hi(@Suppress("unused") private val kind: Int, private val onValueChange: ix0) : gx0 {
    override fun invoke(): Any? = flare.client.app.ui.components.servers.ProxyConfigStepsKt.pickRandomPortRange(onValueChange)
}
