/*
 * Implements a two-argument wx0 callback whose invoke dispatches on branch. Three branches build
 * screen content through the uy0 passed as p1, three hand their captured values on to another
 * function, one updates a profile, one records a view's position, and the rest adjust rd.a from a
 * float. The three captured slots hold different types per branch, so a constructor must fill them
 * in the order its branch casts them. The content branches take an Int flag word as p2; the other
 * branches take a View, a String or nothing there.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.data.model.ProfileEntity
import flare.client.app.ui.MainActivity
import flare.client.app.ui.SettingsViewModel
import flare.client.app.ui.components.FlareHomeBackground
import flare.client.app.ui.viewmodel.ProfilesViewModel

// Several composable and callback lambdas share this class; [branch] selects the body.
class ScreenContentLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val branch: Int,
) : wx0 {

    /**
     * Used for branch 2: content goes into captured2 and state into captured3, matching the sp1,
     * xy and ps1 casts that branch makes.
     */
    constructor(modifier: sp1, state: ps1<Any?>, content: xy) : this(
        modifier, content, state, 2,
    )

    /**
     * The content argument fills the captured2 slot, so callers pass it third but the branches
     * read it as the second captured value.
     */
    constructor(captured1: Any?, captured3: Any?, content: xy, flags: Int, branch: Int) : this(
        captured1, content, captured3, branch,
    )

    /**
     * If branch does not match the captured types, the first as cast in that branch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val model = captured1 as SettingsViewModel
                val xy1 = captured2 as xy
                val state = captured3 as HazeState?
                val s = p1 as s00
                val i = p2 as Int
                // Branches 0 to 2 derive the same pair from p2: i1 is bit 0, and z1 is true unless
                // bits 0 and 1 are binary 10. For example, p2 = 6 gives i1 = 0 and z1 = false,
                // while p2 = 7 gives 1 and true.
                val z1 = (i and 3) != 2
                val i1 = i and 1
                val uy = s as uy0
                // When uy.S returns false, the whole body is skipped and uy.V() runs instead.
                if (uy.S(i1, z1)) {
                    val c1 = xr2.c
                    val b1 = of0.b
                    val on = mo.d(b1, false)
                    val hashCode = java.lang.Long.hashCode(uy.T)
                    val a3 = uy.l()
                    val sp = d81.D(uy, c1)
                    val b2 = k00.b
                    // The uy.S property is read here, separate from the uy.S(i1, z1) call. When it
                    // is true, uy.k gets k00.b; otherwise uy.m0() runs. The eu0 calls after that
                    // store on, a3, hashCode and sp under the k00 keys.
                    uy.d0()
                    if (uy.S) {
                        uy.k(b2)
                    } else {
                        uy.m0()
                    }
                    eu0.O(uy, k00.e, on)
                    eu0.O(uy, k00.d, a3)
                    eu0.O(uy, k00.f, hashCode)
                    eu0.K(uy, k00.g)
                    eu0.O(uy, k00.c, sp)
                    val composeBackgroundType = model.getComposeBackgroundType()
                    val composeGradientSpeed = model.getComposeGradientSpeed()
                    val composePhotoSeed = model.getComposePhotoSeed()
                    // On every path, each uy.a0 key opened here or in either state arm is followed
                    // by a uy.p(false), so both arms of the null check leave the same nesting.
                    uy.a0(1967846513)
                    var sp2 = gn1.H(c1, 0.0f, 0.0f, 0.0f, 0.0f, null, 458751)
                    if (state != null) {
                        uy.a0(1488177494)
                        // hazeSource is applied only when a HazeState was captured and the
                        // GlassSettings read from AppThemeLocals.glassSettings has enabled set;
                        // otherwise sp2 stays as gn1.H built it.
                        val hazeCapable = (uy.j(AppThemeLocals.glassSettings) as GlassSettings).enabled
                        if (hazeCapable) {
                            sp2 = sp2.hazeSource(state)
                        }
                        uy.p(false)
                    } else {
                        uy.a0(-1614558594)
                        uy.p(false)
                    }
                    uy.p(false)
                    // The background receives the model's type, gradient speed and photo seed,
                    // which are read once above, together with the modifier that may carry
                    // hazeSource.
                    FlareHomeBackground(
                        composeBackgroundType,
                        false,
                        composeGradientSpeed,
                        composePhotoSeed,
                        sp2,
                        uy,
                        48,
                        0,
                    )
                    // This sequence mirrors the first one and reuses c1, b1 and b2, but it reads
                    // uy.T and uy.l() again.
                    val on1 = mo.d(b1, false)
                    val hashCode1 = java.lang.Long.hashCode(uy.T)
                    val a4 = uy.l()
                    val sp3 = d81.D(uy, c1)
                    uy.d0()
                    if (uy.S) {
                        uy.k(b2)
                    } else {
                        uy.m0()
                    }
                    eu0.O(uy, k00.e, on1)
                    eu0.O(uy, k00.d, a4)
                    // The first sequence calls eu0.O with k00.f and eu0.K with k00.g; this one
                    // passes hashCode1 and both keys to xq.v instead.
                    xq.v(hashCode1, uy, k00.f, uy, k00.g)
                    eu0.O(uy, k00.c, sp3)
                    // The captured xy1 runs after FlareHomeBackground, with ro.a, uy and 6 as
                    // arguments.
                    xy1.invoke(ro.a, uy, 6)
                    // There are two uy.p(true) calls, one for each uy.d0() above; branch 2 has one
                    // of each.
                    uy.p(true)
                    uy.p(true)
                } else {
                    uy.V()
                }
                return Unit
            }
            1 -> {
                val list = captured1 as List<*>
                val activity = captured2 as MainActivity
                val jt = captured3 as SnapshotStateList<Any?>
                val s = p1 as s00
                val i = p2 as Int
                val z1 = (i and 3) != 2
                val i1 = i and 1
                val uy = s as uy0
                if (uy.S(i1, z1)) {
                    val c1 = xr2.c
                    // This uses or, not ||, so uy.h runs for both list and activity on every pass;
                    // jt is not part of the check.
                    val z2 = uy.h(list) or uy.h(activity)
                    var o2 = uy.P()
                    // A new ActionHandler is stored through uy.j0 only when a check above returned
                    // true or uy.P() gave the r00.a marker; otherwise the stored value is reused.
                    if (z2 || o2 === r00.a) {
                        o2 = ActionHandler(list, jt, activity, 12)
                        uy.j0(o2)
                    }
                    // o2 must be an ix0, whether it came from uy.P() or was just built, because it
                    // is cast before being passed to lv0.a.
                    lv0.a(c1, null, null, null, null, null, false, null, o2 as ix0, uy, 6, 510)
                } else {
                    uy.V()
                }
                return Unit
            }
            2 -> {
                val sp = captured1 as sp1
                val xy1 = captured2 as xy
                val ps = captured3 as ps1<Any?>
                val s = p1 as s00
                val i = p2 as Int
                val z1 = (i and 3) != 2
                val i1 = i and 1
                val uy = s as uy0
                if (uy.S(i1, z1)) {
                    var o2 = uy.P()
                    // The BoxSizeRecorder is created only when uy.P() returns r00.a, and there is
                    // no input check, so later passes reuse the first recorder for ps.
                    if (o2 === r00.a) {
                        o2 = BoxSizeRecorder(ps, 0)
                        uy.j0(o2)
                    }
                    // vd0.E combines the captured modifier with the stored recorder, and d81.D
                    // receives that combined result instead of xr2.c.
                    val sp2 = vd0.E(sp, o2 as ix0)
                    // This follows branch 0's sequence, except that mo.d gets true instead of
                    // false.
                    val on = mo.d(of0.b, true)
                    val hashCode = java.lang.Long.hashCode(uy.T)
                    val a3 = uy.l()
                    val sp3 = d81.D(uy, sp2)
                    val b1 = k00.b
                    uy.d0()
                    if (uy.S) {
                        uy.k(b1)
                    } else {
                        uy.m0()
                    }
                    eu0.O(uy, k00.e, on)
                    eu0.O(uy, k00.d, a3)
                    eu0.O(uy, k00.f, hashCode)
                    eu0.K(uy, k00.g)
                    eu0.O(uy, k00.c, sp3)
                    // The content runs with 0, and a single uy.p(true) follows, matching the
                    // single uy.d0() above.
                    xy1.invoke(uy, 0)
                    uy.p(true)
                } else {
                    uy.V()
                }
                return Unit
            }
            3 -> {
                val sp = captured1 as sp1
                val e = captured3 as e33
                val xy1 = captured2 as xy
                val s = p1 as s00
                // Branches 3 and 6 ignore p2 and only forward their captured values plus
                // nt0.K(385), to e81.e here and to eu0.g below.
                e81.e(sp, e, xy1, s, nt0.K(385))
                return Unit
            }
            4 -> {
                val ku = captured1 as ku1
                val view = captured2 as View
                val ps = captured3 as ps1<Any?>
                val s = p1 as String
                val view1 = p2 as View?
                // Offset relative to [view] and size (at least 1 px) are each packed as two 32-bit halves.
                val ip: ThemeConfig? = if (view1 != null) {
                    val pos1 = IntArray(2)
                    view1.getLocationInWindow(pos1)
                    val pos2 = IntArray(2)
                    view.getLocationInWindow(pos2)
                    // Both points come from getLocationInWindow, so the differences give view1's
                    // offset from view. For example, view1 at (120, 300) and view at (20, 100)
                    // give i1 = 100 and a vertical offset of 200.
                    val i1 = pos1[0] - pos2[0]
                    // Packing 100 and 200 gives (100 shl 32) or 200 = 429496729800. The 0xFFFFFFFF
                    // mask stops a negative vertical offset such as -5 from sign-extending over
                    // the x half, so 0xFFFFFFFB is left in the low word.
                    val location = (i1.toLong() shl 32) or (
                        (pos1[1] - pos2[1]).toLong() and 0xFFFFFFFFL
                    )
                    val width = view1.width
                    // A zero width becomes 1, so a view that is 0 wide and 40 high packs as (1 shl
                    // 32) or 40.
                    val i2 = if (width < 1) 1 else width
                    val height = view1.height
                    val i3 = if (height < 1) 1 else height
                    ThemeConfig(s, location, ((i2.toLong() shl 32) or (i3.toLong() and 0xFFFFFFFFL)))
                } else {
                    null
                }
                // This is set before ku1.a runs, and it is null when p2 is null, so a call without
                // a view clears any earlier ThemeConfig.
                ps.value = ip
                ku1.a(ku, s)
                return Unit
            }
            5 -> {
                val model = captured1 as ProfilesViewModel
                val entity = captured2 as ProfileEntity
                val ku = captured3 as ku1
                val s = p1 as String
                val s1 = p2 as String
                // The profile is updated by the entity's id with the two strings, then editing is
                // cleared and a localised success notice is shown before ku.b().
                model.updateProfile(entity.id, s, s1)
                model.setEditingProfile(null)
                val s2 = AppStrings.current().profileUpdated()
                Notifier.show(NoticeType.SUCCESS, s2, 3, null, null, 56)
                ku.b()
                return Unit
            }
            6 -> {
                val pt = captured1 as pt1
                val ui = captured3 as ui2
                val xy1 = captured2 as xy
                val s = p1 as s00
                eu0.g(pt, ui, xy1, s, nt0.K(385))
                return Unit
            }
            7 -> {
                val e = captured1 as e50
                val xl = captured2 as xl2
                val pt = captured3 as pt1
                val floatValue = p1 as Float
                // p2 is ignored; on every call, a new qu1 holding the float, xl and pt is passed
                // to gn1.M together with e.
                gn1.M(e, null, null, qu1(floatValue, xl, pt, null), 3)
                return Unit
            }
            else -> {
                // Every branch value other than 0 to 7 lands here, including negative ones.
                val rd = captured1 as rd2
                val ll = captured2 as ll2
                val jl = captured3 as jl2
                val floatValue = p1 as Float
                // The gap between the incoming float and rd.a goes through ll.d and then ll.h.
                // spec.c combines that result with spec.k, and ll.g and then ll.d convert the
                // output into the step added to rd.a.
                val h = ll.h(ll.d(floatValue - rd.a))
                val spec = jl.a
                val currentVelocity = spec.k
                val velocity = spec.c(currentVelocity, h, 1)
                val g = ll.g(velocity)
                val d = ll.d(g)
                // rd.a accumulates across calls, so the next call measures its gap from the
                // updated value.
                rd.a += d
                return Unit
            }
        }
    }
}
