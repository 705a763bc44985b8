/*
 * Builds the proxy setup form steps for Shadowsocks, WireGuard, and Xray or Hysteria2. Each public
 * step function takes its current values and change callbacks, folds per-parameter change bits
 * into its flags, and, when c.S returns true, emits a full-width column. That column holds a
 * heading and a FlareCard tinted from accentColor whose body renders FlareWizardInputField
 * entries. The Shadowsocks and WireGuard card bodies come from s4 and ob2 objects, while the Xray
 * body is an inline lambda that adds a key field, a port-hopping switch row and a port-range
 * section only for HYSTERIA2. After composing, every step stores a callback in the scope returned
 * by t() that calls the step again with its original flags plus bit 0. The class keeps no fields,
 * so all data arrives through parameters.
 */
package flare.client.app.ui.components.servers;

import flare.client.app.R;
import flare.client.app.data.model.DisplayItem;
import flare.client.app.ui.components.FlareComponentsKt;
import flare.client.app.ui.components.FlareContainersKt;
import flare.client.app.ui.components.FlareInputFieldsKt;

import kotlin.Unit;

import unnamed.AppStrings;
import unnamed.LocalizedStrings;
import unnamed.ProxyProtocol;
import unnamed.a52;
import unnamed.ai2;
import unnamed.bi2;
import unnamed.cw;
import unnamed.d81;
import unnamed.AppThemeLocals;
import unnamed.dz0;
import unnamed.dz2;
import unnamed.eu0;
import unnamed.fc2;
import unnamed.g10;
import unnamed.gn;
import unnamed.gn1;
import unnamed.gx0;
import unnamed.gz2;
import unnamed.h71;
import unnamed.hi;
import unnamed.it0;
import unnamed.iw;
import unnamed.ix0;
import unnamed.j60;
import unnamed.j7;
import unnamed.k00;
import unnamed.kw;
import unnamed.l00;
import unnamed.lh2;
import unnamed.ColorScheme;
import unnamed.lu1;
import unnamed.mh2;
import unnamed.mo;
import unnamed.nt0;
import unnamed.ob2;
import unnamed.of0;
import unnamed.on1;
import unnamed.ou0;
import unnamed.p0;
import unnamed.pb2;
import unnamed.pi3;
import unnamed.pp1;
import unnamed.pq;
import unnamed.qq;
import unnamed.qv2;
import unnamed.r00;
import unnamed.s00;
import unnamed.s4;
import unnamed.sp1;
import unnamed.sw;
import unnamed.tw;
import unnamed.uw;
import unnamed.uy0;
import unnamed.v12;
import unnamed.vd0;
import unnamed.vh0;
import unnamed.vi;
import unnamed.x33;
import unnamed.xc2;
import unnamed.xr2;
import unnamed.xv2;
import unnamed.xx0;
import unnamed.yc1;
import unnamed.yd;

/**
 * Holds static functions only and has no fields, so nothing is shared between calls except what
 * the composer passed in carries.
 */
public final class ProxyConfigStepsKt {

    /**
     * Renders the Shadowsocks step: a heading from shadowsocksTitle and a card whose body gets
     * both values, both callbacks and accentColor. The int i holds caller-supplied flag bits,
     * three per parameter in declaration order starting at bit 1. When a parameter's slot is
     * already nonzero, no check is made for that parameter.
     */
    public static final void ShadowsocksConfigStep(String portValue, ix0 onPortChanged, String addressValue, ix0 onAddressChanged, long accentColor, s00 composer, int i) {
        int i2;
        // Each getClass() call throws NullPointerException at once on a null argument, so a null
        // string or callback fails before any composer call; accentColor, being a long, needs no
        // check.
        portValue.getClass();
        onPortChanged.getClass();
        addressValue.getClass();
        onAddressChanged.getClass();
        // The composer must be a uy0, or this cast throws ClassCastException before anything is
        // emitted.
        uy0 c = (uy0) composer;
        c.b0(-1219501073);
        // Slot k covers the values 2 and 4 shifted left by 3k. For example, with i = 0 and
        // c.f(portValue) true, i2 becomes 4; with c.f false it becomes 2. Strings go to c.f,
        // callbacks to c.h and longs to c.e throughout this file.
        if ((i & 6) == 0) {
            i2 = i | (c.f(portValue) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= c.h(onPortChanged) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= c.f(addressValue) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= c.h(onAddressChanged) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= c.e(accentColor) ? 16384 : 8192;
        }
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192, that is bit 0 plus the lower bit of each of the
        // five slots, and 9362 is the same without bit 0. The second argument is false only when
        // every slot has its lower bit and bit 0 is clear. For example, i2 = 9362 gives false, but
        // if slot 0 holds 4 instead of 2 the masked value is 9360 and the result is true.
        if (c.S(i2 & 1, (i2 & 9363) != 9362)) {
            String heading = LocalizedStrings.get().shadowsocksTitle();
            pp1 modifier = pp1.a;
            sp1 fillModifier = xr2.c(modifier, 1.0f);
            // The column is built from the same sw.a arguments in all three steps and in
            // portRangeFieldImpl.
            tw columnLayout = sw.a(vd0.i, of0.p, c, 0);
            int compositionHash = Long.hashCode(c.T);
            a52 compositionContext = c.l();
            sp1 materialized = d81.D(c, fillModifier);
            l00.u.getClass();
            g10 applier = k00.b;
            // Every d0 in this file is paired with a later p(true) at the same level; here that is
            // the p(true) at the end of this branch. c.k(applier) runs when the field c.S is true,
            // and m0 runs otherwise.
            c.d0();
            if (c.S) {
                c.k(applier);
            } else {
                c.m0();
            }
            // Every d0 in this file is followed by these five writes in this order: the layout
            // object under k00.e, the context from l() under k00.d, the hash of T under k00.f, the
            // k00.g call, then the modifier from d81.D under k00.c.
            eu0.O(c, k00.e, columnLayout);
            eu0.O(c, k00.d, compositionContext);
            Integer numValueOf = Integer.valueOf(compositionHash);
            eu0.O(c, k00.f, numValueOf);
            eu0.K(c, k00.g);
            eu0.O(c, k00.c, materialized);
            it0 font = FlareComponentsKt.getGeologicaMedium();
            long fontSize = ou0.D(15);
            // The heading color is textPrimary of the ColorScheme read through
            // AppThemeLocals.colors, and all three step headings share size 15 and the medium
            // font.
            long textColor = ((ColorScheme) c.j(AppThemeLocals.colors)).textPrimary;
            x33.a(heading, gn1.X(modifier, 4.0f, 0.0f, 0.0f, 12.0f, 6), textColor, fontSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 261992);
            // The card color is cw.b applied to accentColor with 0.15f; portRangeFieldImpl makes
            // its button's first color the same way, so both follow accentColor.
            long color = cw.b(accentColor, 0.15f);
            // The s4 argument order (port value, port callback, accent, address value, address
            // callback) matches the first five parameters of shadowsocksFields.
            FlareContainersKt.FlareCard(null, DisplayItem.CornerType.ALL, 16.0f, 20.0f, null, null, false, color, 1.0f, 0L, 0.0f, pi3.N(-1022498866, new s4(portValue, onPortChanged, accentColor, addressValue, onAddressChanged), c), c, 100666800, 48, 1649);
            c.p(true);
        } else {
            c.V();
        }
        // When t() returns null, no callback is stored. Otherwise field d gets a lambda that
        // rebuilds this step from the captured arguments and the original i.
        xc2 recomposeScope = c.t();
        if (recomposeScope != null) {
            recomposeScope.d = (composer1, changed) -> shadowsocksConfigStepRecompose(portValue, onPortChanged, addressValue, onAddressChanged, accentColor, i, (s00) composer1, (Integer) changed);
        }
    }

    /**
     * Card body for Shadowsocks: a port field, a 20.0f spacer, then an address field. Mask 17
     * takes bit 0 and bit 4, so the second S argument is false only when i & 17 equals 16; for
     * example, i = 16 gives false and i = 0 gives true.
     */
    private static Unit shadowsocksFieldsImpl(String portValue, ix0 onPortChanged, long accentColor, String addressValue, ix0 onAddressChanged, uw columnScope, s00 composer, int i) {
        columnScope.getClass();
        uy0 c = (uy0) composer;
        if (c.S(i & 1, (i & 17) != 16)) {
            String label = LocalizedStrings.get().shadowsocksPortLabel();
            // Each field gets !xv2.j0 of its own current value, so that flag is recomputed on
            // every run. The port field passes 3 and ic_port, the address field passes 0 and
            // ic_language, and their trailing ints differ too.
            FlareInputFieldsKt.FlareWizardInputField(label, portValue, onPortChanged, null, LocalizedStrings.get().shadowsocksPortHint(), !xv2.j0(portValue), 3, accentColor, R.drawable.ic_port, c, 1572864, 8);
            eu0.j(c, xr2.e(pp1.a, 20.0f));
            String string = LocalizedStrings.get().shadowsocksAddressLabel();
            FlareInputFieldsKt.FlareWizardInputField(string, addressValue, onAddressChanged, null, LocalizedStrings.get().shadowsocksAddressHint(), !xv2.j0(addressValue), 0, accentColor, R.drawable.ic_language, c, 0, 72);
        } else {
            c.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters ShadowsocksConfigStep with the captured i rather than the i2 computed inside it,
     * with bit 0 forced on; for example, i = 0 becomes nt0.K(1).
     */
    private static Unit shadowsocksConfigStepRecompose(String portValue, ix0 onPortChanged, String addressValue, ix0 onAddressChanged, long accentColor, int i, s00 composer, int i2) {
        ShadowsocksConfigStep(portValue, onPortChanged, addressValue, onAddressChanged, accentColor, composer, nt0.K(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same layout as the Shadowsocks step but with one field and three tracked parameters, so only
     * slots 0 to 2 are filled.
     */
    public static final void WireGuardConfigStep(String portValue, ix0 onPortChanged, long accentColor, s00 composer, int i) {
        int i2;
        portValue.getClass();
        onPortChanged.getClass();
        uy0 c = (uy0) composer;
        c.b0(-1954175332);
        if ((i & 6) == 0) {
            i2 = i | (c.f(portValue) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= c.h(onPortChanged) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= c.e(accentColor) ? 256 : 128;
        }
        // 147 is 1 + 2 + 16 + 128 and 146 drops bit 0, so the body is skipped only when port,
        // callback and accent all hold their lower slot bit with bit 0 clear.
        if (c.S(i2 & 1, (i2 & 147) != 146)) {
            String heading = LocalizedStrings.get().wireGuardTitle();
            pp1 modifier = pp1.a;
            sp1 fillModifier = xr2.c(modifier, 1.0f);
            tw columnLayout = sw.a(vd0.i, of0.p, c, 0);
            int compositionHash = Long.hashCode(c.T);
            a52 compositionContext = c.l();
            sp1 materialized = d81.D(c, fillModifier);
            l00.u.getClass();
            g10 applier = k00.b;
            c.d0();
            if (c.S) {
                c.k(applier);
            } else {
                c.m0();
            }
            eu0.O(c, k00.e, columnLayout);
            eu0.O(c, k00.d, compositionContext);
            Integer numValueOf = Integer.valueOf(compositionHash);
            eu0.O(c, k00.f, numValueOf);
            eu0.K(c, k00.g);
            eu0.O(c, k00.c, materialized);
            it0 font2 = FlareComponentsKt.getGeologicaMedium();
            long fontSize2 = ou0.D(15);
            long textColor2 = ((ColorScheme) c.j(AppThemeLocals.colors)).textPrimary;
            x33.a(heading, gn1.X(modifier, 4.0f, 0.0f, 0.0f, 12.0f, 6), textColor2, fontSize2, null, font2, 0L, null, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 261992);
            long color2 = cw.b(accentColor, 0.15f);
            // The ob2 argument order (port value, port callback, accent) matches the first three
            // parameters of wireGuardPortField.
            FlareContainersKt.FlareCard(null, DisplayItem.CornerType.ALL, 16.0f, 20.0f, null, null, false, color2, 1.0f, 0L, 0.0f, pi3.N(-1008113379, new ob2(portValue, onPortChanged, accentColor), c), c, 100666800, 48, 1649);
            c.p(true);
        } else {
            c.V();
        }
        xc2 recomposeScope = c.t();
        if (recomposeScope != null) {
            // Here the stored callback is a pb2 object rather than a lambda. It gets the same four
            // values that wireGuardConfigStepRecompose takes first.
            recomposeScope.d = new pb2(portValue, onPortChanged, accentColor, i);
        }
    }

    /**
     * A single port field whose arguments match the Shadowsocks port field except for its label
     * and hint strings.
     */
    private static Unit wireGuardPortFieldImpl(String portValue, ix0 onPortChanged, long accentColor, uw columnScope, s00 composer, int i) {
        columnScope.getClass();
        uy0 c = (uy0) composer;
        if (c.S(i & 1, (i & 17) != 16)) {
            String label = LocalizedStrings.get().wireGuardPortLabel();
            FlareInputFieldsKt.FlareWizardInputField(label, portValue, onPortChanged, null, LocalizedStrings.get().wireGuardPortHint(), !xv2.j0(portValue), 3, accentColor, R.drawable.ic_port, c, 1572864, 8);
        } else {
            c.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-enters WireGuardConfigStep with the original i and bit 0 set, ignoring the recomputed
     * flags.
     */
    private static Unit wireGuardStepRecomposeImpl(String portValue, ix0 onPortChanged, long accentColor, int i, s00 composer, int i2) {
        WireGuardConfigStep(portValue, onPortChanged, accentColor, composer, nt0.K(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Serves every ProxyProtocol: HYSTERIA2 selects the hysteria strings and extra controls, and
     * any other value gets the Xray strings with only the port and UUID fields. Twelve tracked
     * parameters do not fit in one int, so i holds slots 0 to 9 (protocol through portRangeValue)
     * and i2 holds slots for onPortRangeChanged and accentColor.
     */
    public static final void XrayConfigStep(ProxyProtocol protocol, String portValue, ix0 onPortChanged, String uuidValue, ix0 onUuidChanged, String keyValue, ix0 onKeyChanged, boolean portHoppingEnabled, ix0 onPortHoppingChanged, String portRangeValue, ix0 onPortRangeChanged, long accentColor, s00 composer, int i, int i2) {
        int i3;
        int i4;
        protocol.getClass();
        portValue.getClass();
        onPortChanged.getClass();
        uuidValue.getClass();
        onUuidChanged.getClass();
        keyValue.getClass();
        onKeyChanged.getClass();
        onPortHoppingChanged.getClass();
        portRangeValue.getClass();
        onPortRangeChanged.getClass();
        uy0 c = (uy0) composer;
        c.b0(-1212149154);
        if ((i & 6) == 0) {
            // Only protocol.ordinal() goes to c.d, and the boolean portHoppingEnabled goes to c.g
            // further down.
            i3 = i | (c.d(protocol.ordinal()) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= c.f(portValue) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= c.h(onPortChanged) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= c.f(uuidValue) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= c.h(onUuidChanged) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= c.f(keyValue) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= c.h(onKeyChanged) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= c.g(portHoppingEnabled) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i3 |= c.h(onPortHoppingChanged) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i3 |= c.f(portRangeValue) ? 536870912 : 268435456;
        }
        if ((i2 & 6) == 0) {
            i4 = i2 | (c.h(onPortRangeChanged) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= c.e(accentColor) ? 32 : 16;
        }
        // 306783378 is the lower bit of all ten slots in i (2 + 16 + … + 2·8^9), and 306783379
        // adds bit 0. 19 and 18 apply the same test to the two slots in i2. The body runs if
        // either int differs from its all-lower-bits pattern.
        if (c.S(i3 & 1, (306783379 & i3) != 306783378 || (i4 & 19) != 18)) {
            // All five strings below are chosen once from this flag, and the card lambda captures
            // them, so a new protocol only changes the labels when this outer body runs again.
            boolean isHysteria = protocol == ProxyProtocol.HYSTERIA2;
            AppStrings strings = LocalizedStrings.get();
            String portLabel = isHysteria ? strings.hysteriaPortLabel() : strings.xrayPortLabel();
            AppStrings strings2 = LocalizedStrings.get();
            String portHint = isHysteria ? strings2.hysteriaPortHint() : strings2.xrayPortHint();
            AppStrings strings3 = LocalizedStrings.get();
            String uuidLabel = isHysteria ? strings3.hysteriaUuidLabel() : strings3.xrayUuidLabel();
            AppStrings strings4 = LocalizedStrings.get();
            String uuidHint = isHysteria ? strings4.hysteriaUuidHint() : strings4.xrayUuidHint();
            AppStrings strings5 = LocalizedStrings.get();
            String cardTitle = isHysteria ? strings5.hysteriaTitle() : strings5.xrayTitle();
            pp1 modifier = pp1.a;
            sp1 fillModifier = xr2.c(modifier, 1.0f);
            vi verticalArrangement = vd0.i;
            tw columnLayout = sw.a(verticalArrangement, of0.p, c, 0);
            int compositionHash = Long.hashCode(c.T);
            a52 compositionContext = c.l();
            sp1 materialized = d81.D(c, fillModifier);
            l00.u.getClass();
            g10 applier = k00.b;
            c.d0();
            if (c.S) {
                c.k(applier);
            } else {
                c.m0();
            }
            eu0.O(c, k00.e, columnLayout);
            eu0.O(c, k00.d, compositionContext);
            Integer numValueOf = Integer.valueOf(compositionHash);
            eu0.O(c, k00.f, numValueOf);
            eu0.K(c, k00.g);
            eu0.O(c, k00.c, materialized);
            it0 font3 = FlareComponentsKt.getGeologicaMedium();
            long fontSize3 = ou0.D(15);
            long textColor3 = ((ColorScheme) c.j(AppThemeLocals.colors)).textPrimary;
            x33.a(cardTitle, gn1.X(modifier, 4.0f, 0.0f, 0.0f, 12.0f, 6), textColor3, fontSize3, null, font3, 0L, null, null, 0L, 0, false, 0, 0, null, c, 24576, 0, 261992);
            long color3 = cw.b(accentColor, 0.15f);
            // Inline card body; unlike the other steps, it takes its values from captured locals
            // instead of an object built from them.
            FlareContainersKt.FlareCard(null, DisplayItem.CornerType.ALL, 16.0f, 20.0f, null, null, false, color3, 1.0f, 0L, 0.0f, pi3.N(-2087777795, (xx0) (scope, composer2, changed) -> {
                uw columnScope = (uw) scope;
                int changedFlags = (Integer) changed;
                columnScope.getClass();
                // The scope's slot 0 is filled from c2.f(columnScope) only when the incoming flags
                // leave it empty. Mask 19 then tests bit 0, the lower bit of slot 0 (2) and the
                // lower bit of slot 1 (16).
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((uy0) composer2).f(columnScope) ? 4 : 2;
                }
                uy0 c2 = (uy0) composer2;
                if (c2.S(changedFlags & 1, (changedFlags & 19) != 18)) {
                    FlareInputFieldsKt.FlareWizardInputField(portLabel, portValue, onPortChanged, null, portHint, !xv2.j0(portValue), 3, accentColor, R.drawable.ic_port, c2, 1572864, 8);
                    pp1 modifier2 = pp1.a;
                    eu0.j(c2, xr2.e(modifier2, 20.0f));
                    FlareInputFieldsKt.FlareWizardInputField(uuidLabel, uuidValue, onUuidChanged, null, uuidHint, !xv2.j0(uuidValue), 0, accentColor, R.drawable.ic_language, c2, 0, 72);
                    // Each branch opens a group with its own a0 key and closes it with p(false),
                    // so the Hysteria and non-Hysteria bodies never share a group key.
                    if (isHysteria) {
                        c2.a0(-1565915165);
                        eu0.j(c2, xr2.e(modifier2, 20.0f));
                        String string2 = LocalizedStrings.get().hysteriaKeyLabel();
                        FlareInputFieldsKt.FlareWizardInputField(string2, keyValue, onKeyChanged, null, LocalizedStrings.get().hysteriaKeyHint(), !xv2.j0(keyValue), 0, accentColor, R.drawable.ic_vpn_key, c2, 0, 72);
                        eu0.j(c2, xr2.e(modifier2, 20.0f));
                        sp1 fillModifier2 = xr2.c(modifier2, 1.0f);
                        gn verticalAlignment = of0.m;
                        // The switch row uses vd0.l, of0.m and 54, and its d0 below is closed by
                        // the p(true) right after the switch.
                        bi2 rowPolicy = ai2.a(vd0.l, verticalAlignment, c2, 54);
                        int rowHash = Long.hashCode(c2.T);
                        a52 compositionContext2 = c2.l();
                        sp1 materialized2 = d81.D(c2, fillModifier2);
                        l00.u.getClass();
                        g10 rowApplier = k00.b;
                        c2.d0();
                        if (c2.S) {
                            c2.k(rowApplier);
                        } else {
                            c2.m0();
                        }
                        eu0.O(c2, k00.e, rowPolicy);
                        eu0.O(c2, k00.d, compositionContext2);
                        Integer numValueOf2 = Integer.valueOf(rowHash);
                        eu0.O(c2, k00.f, numValueOf2);
                        eu0.K(c2, k00.g);
                        eu0.O(c2, k00.c, materialized2);
                        String string3 = LocalizedStrings.get().portHoppingLabel();
                        it0 font4 = FlareComponentsKt.getGeologicaMedium();
                        // The port-hopping label uses size 14, one less than the step headings,
                        // and reads its color through the same AppThemeLocals.colors local.
                        long fontSize4 = ou0.D(14);
                        qv2 localAppColors = AppThemeLocals.colors;
                        x33.a(string3, null, ((ColorScheme) c2.j(localAppColors)).textPrimary, fontSize4, null, font4, 0L, null, null, 0L, 0, false, 0, 0, null, c2, 24576, 0, 261994);
                        // Colors of the port hopping switch
                        long checkedThumbColor = cw.d;
                        long uncheckedThumbColor = ((ColorScheme) c2.j(localAppColors)).textSecondary;
                        long uncheckedTrackColor = cw.b(((ColorScheme) c2.j(localAppColors)).surface, 0.5f);
                        long transparentBorder = cw.h;
                        // These three enabled colors come straight from kw.b lookups with no cw.b
                        // step.
                        long checkedIconColor = kw.b(j7.I, c2);
                        long uncheckedBorderColor = kw.b(j7.O, c2);
                        long uncheckedIconColor = kw.b(j7.Q, c2);
                        // Each disabled color is built the same way: a kw.b lookup, cw.b with a j7
                        // value, then j60.V with field p of the iw read through kw.a.
                        long disabledCheckedThumbBase = cw.b(kw.b(j7.t, c2), j7.u);
                        qv2 localColorScheme = kw.a;
                        long disabledCheckedThumbColor = j60.V(disabledCheckedThumbBase, ((iw) c2.j(localColorScheme)).p);
                        long disabledCheckedTrackBase = kw.b(j7.x, c2);
                        // This one value is reused for the disabled checked track and the disabled
                        // unchecked track and border.
                        float disabledTrackAlpha = j7.y;
                        long disabledCheckedTrackColor = j60.V(cw.b(disabledCheckedTrackBase, disabledTrackAlpha), ((iw) c2.j(localColorScheme)).p);
                        long disabledCheckedIconColor = j60.V(cw.b(kw.b(j7.v, c2), j7.w), ((iw) c2.j(localColorScheme)).p);
                        long disabledUncheckedThumbColor = j60.V(cw.b(kw.b(j7.z, c2), j7.A), ((iw) c2.j(localColorScheme)).p);
                        long disabledUncheckedTrackColor = j60.V(cw.b(kw.b(j7.D, c2), disabledTrackAlpha), ((iw) c2.j(localColorScheme)).p);
                        long disabledUncheckedBorderColor = j60.V(cw.b(kw.b(j7.E, c2), disabledTrackAlpha), ((iw) c2.j(localColorScheme)).p);
                        long disabledUncheckedIconColor = j60.V(cw.b(kw.b(j7.B, c2), j7.C), ((iw) c2.j(localColorScheme)).p);
                        // accentColor fills the second dz2 slot, and cw.h fills both the third and
                        // the eleventh. The switch keeps no local state: it shows whatever
                        // portHoppingEnabled the caller passes.
                        gz2.a(portHoppingEnabled, onPortHoppingChanged, null, false, new dz2(checkedThumbColor, accentColor, transparentBorder, checkedIconColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor, disabledCheckedTrackColor, transparentBorder, disabledCheckedIconColor, disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor), c2, 0);
                        c2.p(true);
                        // The port-range section shown here is keyed on portHoppingEnabled. Its
                        // content ob2 gets accent, range callback and range value in the same
                        // order as portRangeField's first three parameters. Only slot 0 of
                        // changedFlags (& 14) is passed on with the fixed bits.
                        pi3.b(columnScope, portHoppingEnabled, null, vh0.a(null, 15).a(vh0.c(null, 3)), vh0.h(null, 15).a(vh0.e(null, 3)), null, pi3.N(1386906730, new ob2(accentColor, onPortRangeChanged, portRangeValue), c2), c2, (changedFlags & 14) | 1600512, 18);
                        c2.p(false);
                    } else {
                        c2.a0(-1561730971);
                        c2.p(false);
                    }
                } else {
                    c2.V();
                }
                return Unit.INSTANCE;
            }, c), c, 100666800, 48, 1649);
            c.p(true);
        } else {
            c.V();
        }
        xc2 recomposeScope = c.t();
        if (recomposeScope != null) {
            // The stored lambda passes both original flag ints, so the later call can recompute
            // every slot of both.
            recomposeScope.d = (composer1, changed) -> xrayConfigStepRecompose(protocol, portValue, onPortChanged, uuidValue, onUuidChanged, keyValue, onKeyChanged, portHoppingEnabled, onPortHoppingChanged, portRangeValue, onPortRangeChanged, accentColor, i, i2, (s00) composer1, (Integer) changed);
        }
    }

    private static Unit xrayConfigStepRecompose(ProxyProtocol protocol, String portValue, ix0 onPortChanged, String uuidValue, ix0 onUuidChanged, String keyValue, ix0 onKeyChanged, boolean portHoppingEnabled, ix0 onPortHoppingChanged, String portRangeValue, ix0 onPortRangeChanged, long accentColor, int i, int i2, s00 composer, int i3) {
        // Only the first flag int gets bit 0 forced on, and the second passes through nt0.K
        // unchanged; for example, i = 0 and i2 = 0 become nt0.K(1) and nt0.K(0).
        XrayConfigStep(protocol, portValue, onPortChanged, uuidValue, onUuidChanged, keyValue, onKeyChanged, portHoppingEnabled, onPortHoppingChanged, portRangeValue, onPortRangeChanged, accentColor, composer, nt0.K(i | 1), nt0.K(i2));
        return Unit.INSTANCE;
    }

    /**
     * Emits a column with a 16.0f spacer and a full-width row. The row holds a box weighted 1.0f
     * around the range field, a 12.0f spacer and a button. It never reads i and never calls S or
     * V, so its content is emitted on every call.
     */
    private static Unit portRangeFieldImpl(long accentColor, ix0 onValueChange, String value, yd boxScope, s00 composer, int i) {
        boxScope.getClass();
        // sw.a takes the raw composer before the casts; c and c2 are both the same object cast to
        // uy0.
        tw columnLayout = sw.a(vd0.i, of0.p, composer, 0);
        uy0 c = (uy0) composer;
        int compositionHash = Long.hashCode(c.T);
        a52 compositionContext = c.l();
        pp1 modifier = pp1.a;
        sp1 materialized = d81.D(composer, modifier);
        l00.u.getClass();
        g10 applier = k00.b;
        uy0 c2 = (uy0) composer;
        // Three d0 calls open the column, the row and the box in turn. The p(true) after the field
        // closes the box, and the two at the end close the row and then the column.
        c2.d0();
        if (c2.S) {
            c2.k(applier);
        } else {
            c2.m0();
        }
        eu0.O(composer, k00.e, columnLayout);
        eu0.O(composer, k00.d, compositionContext);
        Integer numValueOf = Integer.valueOf(compositionHash);
        eu0.O(composer, k00.f, numValueOf);
        eu0.K(composer, k00.g);
        eu0.O(composer, k00.c, materialized);
        eu0.j(composer, xr2.e(modifier, 16.0f));
        gn verticalAlignment = of0.m;
        sp1 fillModifier = xr2.c(modifier, 1.0f);
        // This row passes vd0.g_2 and 48, unlike the port-hopping row's vd0.l and 54.
        bi2 rowPolicy = ai2.a(vd0.g_2, verticalAlignment, composer, 48);
        int rowHash = Long.hashCode(c2.T);
        a52 rowContext = c2.l();
        sp1 rowMaterialized = d81.D(composer, fillModifier);
        c2.d0();
        if (c2.S) {
            c2.k(applier);
        } else {
            c2.m0();
        }
        eu0.O(composer, k00.e, rowPolicy);
        eu0.O(composer, k00.d, rowContext);
        Integer numValueOf2 = Integer.valueOf(rowHash);
        eu0.O(composer, k00.f, numValueOf2);
        eu0.K(composer, k00.g);
        eu0.O(composer, k00.c, rowMaterialized);
        yc1 fWeight = new yc1(1.0f, true);
        on1 paddingValues = mo.d(of0.b, false);
        int boxHash = Long.hashCode(c2.T);
        a52 boxContext = c2.l();
        sp1 boxMaterialized = d81.D(composer, fWeight);
        c2.d0();
        if (c2.S) {
            c2.k(applier);
        } else {
            c2.m0();
        }
        eu0.O(composer, k00.e, paddingValues);
        eu0.O(composer, k00.d, boxContext);
        Integer numValueOf3 = Integer.valueOf(boxHash);
        eu0.O(composer, k00.f, numValueOf3);
        eu0.K(composer, k00.g);
        eu0.O(composer, k00.c, boxMaterialized);
        String label = LocalizedStrings.get().portRangeLabel();
        // The hint is a fixed literal rather than a LocalizedStrings entry, so it reads the same
        // in every locale.
        FlareInputFieldsKt.FlareWizardInputField(label, value, onValueChange, null, "e.g. 20000-50000", !xv2.j0(value), 0, accentColor, R.drawable.ic_port, composer, 24576, 72);
        c2.p(true);
        eu0.j(composer, xr2.m(modifier, 12.0f));
        v12 defaultButtonColors = qq.a;
        // The button's first color uses cw.b(accentColor, 0.15f), matching the card tint, and its
        // second is accentColor itself.
        pq buttonColorsState = qq.a(cw.b(accentColor, 0.15f), accentColor, 0L, 0L, composer, 12);
        lh2 paddingValues2 = mh2.b(12.0f);
        sp1 buttonModifier = xr2.e(gn1.X(modifier, 0.0f, 24.0f, 0.0f, 0.0f, 13), 50.0f);
        // The click object is cached through P and j0. A new hi(5, onValueChange) is created only
        // when c2.f(onValueChange) is true or the stored value is the r00.a marker, so an
        // unchanged callback keeps its handler instance.
        boolean changed = c2.f(onValueChange);
        Object rememberedValue = c2.P();
        if (changed || rememberedValue == r00.a) {
            rememberedValue = new hi(5, onValueChange);
            c2.j0(rememberedValue);
        }
        pi3.f((gx0) rememberedValue, buttonModifier, false, paddingValues2, buttonColorsState, null, null, ProxyConfigStepsLambdas.INSTANCE.getRandomButtonContent(), composer, 805306416, 484);
        c2.p(true);
        c2.p(true);
        return Unit.INSTANCE;
    }

    /**
     * Writes a range string through onValueChange. The start comes from dz0.S on the object built
     * from 20000, 40000 and 1, and the end is always the start plus 10000.
     */
    private static Unit pickRandomPortRangeImpl(ix0 onValueChange) {
        h71 portRange = new h71(20000, 40000, 1);
        p0 random = fc2.a;
        int iS;
        try {
            iS = dz0.S(portRange);
        } catch (IllegalArgumentException e) {
            // On failure the message is logged, onValueChange is not called, and null is returned
            // instead of Unit.INSTANCE.
            lu1.i(e.getMessage());
            return null;
        }
        // For example, iS = 25000 sends "25000-35000". The second term is parenthesised so it is
        // added as a number before being joined to the string.
        onValueChange.invoke(iS + "-" + (iS + 10000));
        return Unit.INSTANCE;
    }

    // Entry points used by the generated lambda classes.

    public static Unit shadowsocksFields(String portValue, ix0 onPortChanged, long accentColor, String addressValue, ix0 onAddressChanged, uw columnScope, s00 composer, int i) {
        // Forwards the arguments unchanged in the same order, adding no checks of its own.
        return shadowsocksFieldsImpl(portValue, onPortChanged, accentColor, addressValue, onAddressChanged, columnScope, composer, i);
    }

    /**
     * Callers receive either Unit.INSTANCE or, when dz0.S throws IllegalArgumentException, null.
     */
    public static Unit pickRandomPortRange(ix0 onValueChange) {
        return pickRandomPortRangeImpl(onValueChange);
    }

    /**
     * Forwards to portRangeFieldImpl, which ignores the flags in i and always emits its content.
     */
    public static Unit portRangeField(long accentColor, ix0 onValueChange, String value, yd boxScope, s00 composer, int i) {
        return portRangeFieldImpl(accentColor, onValueChange, value, boxScope, composer, i);
    }

    /**
     * Forwards unchanged; the first three parameters line up with the ob2 object built in
     * WireGuardConfigStep.
     */
    public static Unit wireGuardPortField(String portValue, ix0 onPortChanged, long accentColor, uw columnScope, s00 composer, int i) {
        return wireGuardPortFieldImpl(portValue, onPortChanged, accentColor, columnScope, composer, i);
    }

    /**
     * The first four parameters match the pb2 object stored as WireGuardConfigStep's recompose
     * callback; the trailing i2 is not used on the way through.
     */
    public static Unit wireGuardConfigStepRecompose(String portValue, ix0 onPortChanged, long accentColor, int i, s00 composer, int i2) {
        return wireGuardStepRecomposeImpl(portValue, onPortChanged, accentColor, i, composer, i2);
    }
}
