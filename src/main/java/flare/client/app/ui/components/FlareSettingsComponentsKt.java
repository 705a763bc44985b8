/*
 * Builds four kinds of settings rows through the uy0 composer: a text-input row, a tappable row
 * that passes an anchor View to its click callback, a switch row, and a value row that opens a
 * glass menu or forwards a click. Each public entry point folds its arguments into the $dirty bit
 * words and then takes one of two paths. It either skips the body through composer.V, or it
 * resolves defaults, creates its per-row holders once through the composer.P / r00.a / composer.j0
 * slot pattern, and draws a FlareCard whose content is a private lambda body reached through a
 * public forwarding method. Every row lays out an optional leading icon, a weighted title, an
 * optional info button whose tooltip appears only when a HazeState is given, and a trailing
 * element. It also draws a bottom divider unless cornerType is BOTTOM or ALL. Before returning,
 * each entry point stores a restart lambda on the scope from composer.t(), which calls it again
 * with the captured values and bit 0 of $changed set.
 */
package flare.client.app.ui.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.R;
import flare.client.app.data.model.DisplayItem;

import java.util.List;

import kotlin.Unit;

import unnamed.CardInvoker;
import unnamed.ContentLambda;
import unnamed.FocusLambda;
import unnamed.IconLambda;
import unnamed.MenuLambda;
import unnamed.StateProvider;
import unnamed.TextLambda;
import unnamed.ToggleLambda;
import unnamed.ValueLambda;
import unnamed.ViewDelegateFunction;
import unnamed.a52;
import unnamed.ab1;
import unnamed.ai2;
import unnamed.av2;
import unnamed.bi2;
import unnamed.c01;
import unnamed.ci2;
import unnamed.cr;
import unnamed.cw;
import unnamed.d81;
import unnamed.di2;
import unnamed.AppThemeLocals;
import unnamed.dz0;
import unnamed.eu0;
import unnamed.g10;
import unnamed.gn;
import unnamed.gn1;
import unnamed.gx0;
import unnamed.hn;
import unnamed.ig2;
import unnamed.it0;
import unnamed.ix0;
import unnamed.j60;
import unnamed.jm1;
import unnamed.k00;
import unnamed.MenuEntry;
import unnamed.ColorScheme;
import unnamed.mc;
import unnamed.mo;
import unnamed.ms0;
import unnamed.nk0;
import unnamed.nt0;
import unnamed.o43;
import unnamed.of0;
import unnamed.on1;
import unnamed.ou0;
import unnamed.p6;
import unnamed.pi3;
import unnamed.pp1;
import unnamed.ps1;
import unnamed.qo;
import unnamed.qv2;
import unnamed.r00;
import unnamed.ro;
import unnamed.s00;
import unnamed.sa3;
import unnamed.sp1;
import unnamed.sr2;
import unnamed.ss0;
import unnamed.ts0;
import unnamed.tt2;
import unnamed.ui;
import unnamed.uw;
import unnamed.uy0;
import unnamed.vd0;
import unnamed.w51;
import unnamed.wx0;
import unnamed.x22;
import unnamed.x31;
import unnamed.x33;
import unnamed.xc2;
import unnamed.xq;
import unnamed.xr2;
import unnamed.xx0;
import unnamed.xy;
import unnamed.yc1;
import unnamed.ym;

/**
 * Holds only static methods and no fields. All per-row state lives in ps1 or ms0 holders that the
 * row functions keep in composer slots and hand to the lambdas that read or write them.
 */
public final class FlareSettingsComponentsKt {
    /**
     * Unboxes the input row's focus flag. The holder starts as Boolean.FALSE from dz0.Q and
     * changes only through setFocused, which the focus body inputItemFocusChanged calls.
     */
    private static final boolean isFocused(ps1 focused) {
        return (Boolean) focused.getValue();
    }

    /**
     * The only writer of the focus flag. The Boolean stored here decides the background tint, the
     * title colour and the border colour the next time FlareSettingsInputItem reads the flag.
     */
    private static final void setFocused(ps1 focused, boolean value) {
        focused.setValue(value);
    }

    /**
     * Read together with a non-null hazeState to decide whether FlareGlassTooltip is shown. The
     * flag alone never shows the tooltip.
     */
    private static final boolean isInputTooltipVisible(ps1 tooltipVisible) {
        return (Boolean) tooltipVisible.getValue();
    }

    /**
     * Both info-button bodies call this with true, and only the dismiss body calls it with false.
     * A second tap on the button therefore leaves the tooltip open.
     */
    private static final void setInputTooltipVisible(ps1 tooltipVisible, boolean value) {
        tooltipVisible.setValue(value);
    }

    /**
     * Unwraps the cw held in the av2 returned by sr2.a and returns its long field a. FlareCard
     * receives that value as the card background.
     */
    private static final long readInputTint(av2 backgroundState) {
        return ((cw) backgroundState.getValue()).a;
    }

    /**
     * Despite its name, this is used only for the title text colour. It unwraps the cw in
     * titleColorState, which targets accentColor while focused and textPrimary otherwise.
     */
    private static final long readInputIconTint(av2 titleColorState) {
        return ((cw) titleColorState.getValue()).a;
    }

    /**
     * Text-field settings row. title, value and onValueChange are required. When their $default
     * bits are set, modifier becomes pp1.a, hazeState null, icon 0, tooltip null, placeholder "",
     * suffix "", cornerType NONE, accentColor the scheme's accent, isChecked and bordered false,
     * keyboardType 1, iconColor cw.i, glassInfoButton true and trailing null.
     */
    public static final void FlareSettingsInputItem(String title, String value, ix0 onValueChange,
            sp1 modifier, HazeState hazeState, int icon, String tooltip, String placeholder, String suffix,
            DisplayItem.CornerType cornerType, long accentColor, boolean isChecked, boolean bordered,
            int keyboardType, long iconColor, boolean glassInfoButton, xx0 trailing, s00 $composer, int $changed,
            int $changed1, int $default) {
        // $dirty holds three-bit groups for the first ten parameters and $dirty1 for the remaining
        // seven, each group starting one bit above the last. A group the caller left at 0 is
        // filled below with 4 when the composer's comparison returns true, 2 when it returns
        // false, or 6 when the parameter is defaulted.
        int $dirty = $changed;
        int $dirty1 = $changed1;
        uy0 composer = (uy0) $composer;
        // Opens this row's group under a fixed key. It pairs with composer.t() at the end, which
        // yields the scope, possibly null, that receives the restart lambda.
        composer.b0(1376149068);
        // A non-zero ($changed & 6) means the caller already supplied title's bits, so the
        // comparison runs only when the group is empty. The same guard repeats for every parameter
        // below.
        if (($changed & 6) == 0) {
            $dirty = (composer.f(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(value) ? 32 : 16;
        }
        // Function-typed values are compared with composer.h and strings or other objects with
        // composer.f. Ints and enum ordinals use composer.d, longs use composer.e and booleans use
        // composer.g.
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        // $default bits follow parameter order. title, value and onValueChange own 0x1, 0x2 and
        // 0x4 but are never tested, so modifier's bit is 0x8 and each later parameter doubles it,
        // up to trailing at 0x10000.
        int modifierDefault = $default & 8;
        int bit1024 = 1024;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 6 in its group: 0xc00 is 6 shifted to bits 10 and 11. The
            // skip test below then treats it like a value reported unchanged.
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int hazeDefault = $default & 0x10;
        int bit8192 = 8192;
        HazeState hazeState1;
        if (hazeDefault != 0) {
            $dirty |= 0x6000;
            hazeState1 = hazeState;
        } else if (($changed & 0x6000) == 0) {
            hazeState1 = hazeState;
            $dirty |= composer.f(hazeState) ? 16384 : 8192;
        } else {
            hazeState1 = hazeState;
        }
        int iconDefault = $default & 0x20;
        int bit131072 = 131072;
        if (iconDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.d(icon) ? 131072 : 65536;
        }
        int tooltipDefault = $default & 0x40;
        int bit524288 = 524288;
        String tooltip1;
        if (tooltipDefault != 0) {
            $dirty |= 0x180000;
            tooltip1 = tooltip;
        } else {
            tooltip1 = tooltip;
            if (($changed & 0x180000) == 0) {
                $dirty |= composer.f(tooltip) ? 1048576 : 524288;
            }
        }
        int placeholderDefault = $default & 0x80;
        String placeholder1;
        if (placeholderDefault != 0) {
            $dirty |= 0xc00000;
            placeholder1 = placeholder;
        } else {
            placeholder1 = placeholder;
            if (($changed & 0xc00000) == 0) {
                $dirty |= composer.f(placeholder) ? 8388608 : 4194304;
            }
        }
        int suffixDefault = $default & 0x100;
        if (suffixDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.f(suffix) ? 67108864 : 33554432;
        }
        int cornerTypeDefault = $default & 0x200;
        if (cornerTypeDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            // The enum is compared through its ordinal, with null mapped to -1, so a null
            // cornerType does not throw here. It becomes NONE only when its $default bit 0x200 is
            // set.
            $dirty |= composer.d(cornerType == null ? -1 : cornerType.ordinal()) ? 536870912 : 268435456;
        }
        // accentColor is the one defaulted parameter here that is given 2 rather than 6, and it is
        // given 2 without any comparison when its $default bit 0x400 is set. Its default is not a
        // constant: it is looked up through composer.j(AppThemeLocals.colors) at 286 on every pass that takes the
        // default branch.
        if (($changed1 & 6) == 0) {
            int accentBits;
            if (($default & 0x400) == 0 && composer.e(accentColor)) {
                accentBits = 4;
            } else {
                accentBits = 2;
            }
            $dirty1 = $changed1 | accentBits;
        }
        // $dirty1 uses the same layout from bit 1 up. accentColor, isChecked, bordered,
        // keyboardType, iconColor, glassInfoButton and trailing take the groups at bits 1, 4, 7,
        // 10, 13, 16 and 19.
        int checkedDefault = $default & 0x800;
        if (checkedDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= composer.g(isChecked) ? 32 : 16;
        }
        int borderedDefault = $default & 0x1000;
        if (borderedDefault != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= composer.g(bordered) ? 256 : 128;
        }
        int keyboardTypeDefault = $default & 0x2000;
        if (keyboardTypeDefault != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= composer.d(keyboardType) ? 2048 : bit1024;
        }
        int iconColorDefault = $default & 0x4000;
        if (iconColorDefault != 0) {
            $dirty1 |= 0x6000;
        } else if (($changed1 & 0x6000) == 0) {
            $dirty1 |= composer.e(iconColor) ? 16384 : bit8192;
        }
        int glassDefault = $default & 0x8000;
        if (glassDefault != 0) {
            $dirty1 |= 0x30000;
        } else if (($changed1 & 0x30000) == 0) {
            // The condition is negated but gives the same mapping as the other groups. It sets
            // 131072, the upper bit of the pair, when composer.g returns true, and 65536
            // otherwise.
            $dirty1 |= !composer.g(glassInfoButton) ? 65536 : bit131072;
        }
        int trailingDefault = $default & 0x10000;
        if (trailingDefault != 0) {
            $dirty1 |= 0x180000;
        } else if (($changed1 & 0x180000) == 0) {
            $dirty1 |= composer.h(trailing) ? 1048576 : bit524288;
        }
        String suffix1;
        xx0 trailing1;
        DisplayItem.CornerType cornerType1;
        sp1 modifier1;
        // 0x12492493 keeps bit 0 plus the low bit of every group. It equals 306783378 (0x12492492)
        // only when bit 0 is clear and each group reported 2 or 6. For example, if only value
        // differs, its group holds 32, its 16 bit is clear, and the body runs. $dirty1 is tested
        // the same way over seven groups with 0x92493 and 599186.
        if (composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x92493) != 599186)) {
            // composer.X() and composer.q() bracket the default resolution. Between them every
            // optional parameter ends up either as the captured argument or as its default.
            composer.X();
            sp1 companion = pp1.a;
            xx0 trailing2;
            String suffix2;
            // The restart lambda sets bit 0 of $changed. When that bit is set and composer.B()
            // returns false, the arguments are kept as passed and no default is recomputed.
            // Otherwise every parameter whose $default bit is set is replaced.
            if (($changed & 1) != 0 && !composer.B()) {
                composer.V();
                modifier1 = modifier;
                suffix2 = suffix;
                cornerType1 = cornerType;
                trailing2 = trailing;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = companion;
                } else {
                    modifier1 = modifier;
                }
                if (hazeDefault != 0) {
                    hazeState1 = null;
                }
                if (iconDefault != 0) {
                    icon = 0;
                }
                if (tooltipDefault != 0) {
                    tooltip1 = null;
                }
                // suffix2 starts at the default "" and is replaced by the argument only when
                // suffix's $default bit is clear.
                suffix2 = "";
                if (placeholderDefault != 0) {
                    placeholder1 = "";
                }
                if (suffixDefault == 0) {
                    suffix2 = suffix;
                }
                if (cornerTypeDefault != 0) {
                    cornerType1 = DisplayItem.CornerType.NONE;
                } else {
                    cornerType1 = cornerType;
                }
                if (($default & 0x400) != 0) {
                    // A defaulted accentColor is the scheme's accent, read through composer.j(AppThemeLocals.colors) on
                    // the default branch only. On the restart path at 252 the captured accentColor
                    // is kept.
                    accentColor = ((ColorScheme) composer.j(AppThemeLocals.colors)).accent;
                }
                if (checkedDefault != 0) {
                    isChecked = false;
                }
                if (borderedDefault != 0) {
                    bordered = false;
                }
                if (keyboardTypeDefault != 0) {
                    keyboardType = 1;
                }
                // cw.i is both the default iconColor and the value the row content compares
                // against when it chooses a plain 24 icon over a glass container. Passing cw.i
                // explicitly therefore looks the same as omitting it.
                iconColor = iconColorDefault != 0 ? cw.i : iconColor;
                if (glassDefault != 0) {
                    glassInfoButton = true;
                }
                if (trailingDefault != 0) {
                    trailing2 = null;
                } else {
                    trailing2 = trailing;
                }
            }
            composer.q();
            // Three holders follow, read back in a fixed order: focus flag, tooltip flag, then
            // focus requester. Each composer.P() result is cast to a fixed type, so this sequence
            // of slot reads has to stay the same on every pass.
            Object focusedSlot = composer.P();
            cr empty = r00.a;
            // r00.a is what composer.P() returns for a slot not yet written. Only then is a new
            // holder made and stored with composer.j0, so later passes get the same ps1 back and
            // its Boolean persists.
            if (focusedSlot == empty) {
                focusedSlot = dz0.Q(Boolean.FALSE);
                composer.j0(focusedSlot);
            }
            ps1 focused = (ps1) focusedSlot;
            Object tooltipSlot = composer.P();
            if (tooltipSlot == empty) {
                tooltipSlot = dz0.Q(Boolean.FALSE);
                composer.j0(tooltipSlot);
            }
            ps1 tooltipVisible = (ps1) tooltipSlot;
            Object focusRequesterSlot = composer.P();
            if (focusRequesterSlot == empty) {
                // The requester is kept in a slot so that the card click lambda and the text
                // field's modifier share one ms0 across passes.
                focusRequesterSlot = new ms0();
                composer.j0(focusRequesterSlot);
            }
            ms0 focusRequester = (ms0) focusRequesterSlot;
            qv2 colorSchemeLocal = AppThemeLocals.colors;
            // The base background comes from the scheme's surface through cw.b with 0.85F, read on every
            // pass. The focus tint is layered on top of it.
            long background = cw.b(((ColorScheme) composer.j(colorSchemeLocal)).surface, 0.85F);
            // A focused field gets a faint accent tint over the card background.
            if (isFocused(focused)) {
                background = j60.V(cw.b(accentColor, 0.08F), background);
            }
            // The target colour goes to sr2.a with sa3.l0(220, 0, null, 6) and the label
            // "inputHighlightBg". The returned av2 is read only later, through readInputTint, when
            // the background is handed to FlareCard.
            av2 backgroundState = sr2.a(background, sa3.l0(220, 0, null, 6), "inputHighlightBg", composer, 432, 8);
            long titleColor;
            // The title uses accentColor while the field is focused and the scheme's textPrimary otherwise.
            // It is read back through titleColorState inside the row at 540.
            if (isFocused(focused)) {
                composer.a0(-370630537);
                composer.p(false);
                titleColor = accentColor;
            } else {
                composer.a0(-370629417);
                titleColor = ((ColorScheme) composer.j(colorSchemeLocal)).textPrimary;
                composer.p(false);
            }
            // The title colour is treated the same way. Its av2 is captured by the content lambda,
            // which reads it with readInputIconTint.
            av2 titleColorState = sr2.a(titleColor, sa3.l0(220, 0, null, 6), "inputTitleColor", composer, 432, 8);
            long borderColor;
            // The border takes accentColor when the field is focused or isChecked is true.
            // Otherwise it uses the scheme's divider through cw.b with 0.5F.
            if (!isFocused(focused) && !isChecked) {
                composer.a0(-370623266);
                borderColor = cw.b(((ColorScheme) composer.j(colorSchemeLocal)).divider, 0.5F);
                composer.p(false);
            } else {
                composer.a0(-370624777);
                composer.p(false);
                borderColor = accentColor;
            }
            // bordered decides the border in two places: width 1.5F against 0.0F here, and
            // borderColor against cw.h for cardBorderColor. An unbordered, focused row still
            // computes accentColor, but FlareCard receives cw.h with width 0.
            float borderWidth = bordered ? 1.5F : 0.0F;
            sp1 cardModifier = xr2.e(xr2.c(modifier1, 1.0F), 64.0F);
            on1 boxPolicy = mo.d(of0.b, false);
            // Opens the outer box node. The hash and local map are read first and the modifier is
            // materialised through d81.D. The composer's S flag then chooses between a new node
            // from k00.b and reuse through m0, and eu0.O writes policy, locals, hash and modifier.
            // composer.p(true) near the end closes the node.
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 materialized = d81.D(composer, cardModifier);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, k00.e, boxPolicy);
            eu0.O(composer, k00.d, localMap);
            Integer hashKey = compoundHash;
            eu0.O(composer, k00.f, hashKey);
            eu0.K(composer, k00.g);
            eu0.O(composer, k00.c, materialized);
            nk0 fillWidth = xr2.c;
            long cardBorderColor = bordered ? borderColor : cw.h;
            long cardBackground = readInputTint(backgroundState);
            // The click lambda is stored once and never rebuilt. It captures only focusRequester,
            // which also comes from a slot and so stays the same object.
            Object onCardClickSlot = composer.P();
            if (onCardClickSlot == empty) {
                onCardClickSlot = new FocusLambda(focusRequester, 18);
                composer.j0(onCardClickSlot);
            }
            gx0 onCardClick = (gx0) onCardClickSlot;
            // Java lambdas capture only effectively final locals. icon, iconColor, accentColor and
            // the others were reassigned above, so each is copied into a Final local before the
            // content lambda captures it.
            String suffixFinal = suffix2;
            int iconFinal = icon;
            long iconColorFinal = iconColor;
            xx0 trailingFinal = trailing2;
            long accentFinal = accentColor;
            String tooltipFinal = tooltip1;
            boolean checkedFinal = isChecked;
            boolean glassFinal = glassInfoButton;
            HazeState hazeFinal = hazeState1;
            int keyboardFinal = keyboardType;
            String placeholderFinal = placeholder1;
            xx0 content = (given0, given1, given2) -> inputItemRowContent(iconFinal, iconColorFinal, suffixFinal,
                    accentFinal, title, tooltipFinal, checkedFinal, trailingFinal, titleColorState, glassFinal,
                    hazeFinal, tooltipVisible, focusRequester, keyboardFinal, value, onValueChange, focused,
                    placeholderFinal, (uw) given0, (s00) given1, (Integer) given2);
            icon = iconFinal;
            suffix1 = suffixFinal;
            trailing1 = trailingFinal;
            // pi3.N wraps the content under a fixed key. The lambda captures titleColorState,
            // focused and tooltipVisible, so it reads their current values whenever it runs.
            xy contentLambda = pi3.N(134775259, content, composer);
            float dividerInset = 16.0F;
            iconColor = iconColorFinal;
            // The flag word moves cornerType's change bits into FlareCard's second-argument group.
            // cornerType sits at bits 28 to 30, so >> 24 & 0x70 gives bits 4 to 6; a changed
            // cornerType, 0x20000000, becomes 0x20. 0x6d86 marks the first, third, fourth and
            // fifth arguments with 6, the fifth being the click lambda stored once.
            FlareContainersKt.FlareCard(fillWidth, cornerType1, 16.0F, 0.0F, onCardClick, null, false,
                    cardBorderColor, borderWidth, cardBackground, 20.0F, contentLambda, composer,
                    $dirty >> 24 & 0x70 | 0x6d86, 54, 96);
            // A null cornerType passes both comparisons and gets a divider. The divider is aligned
            // to of0.j through ro.a.align inside the outer box.
            if (!bordered && cornerType1 != DisplayItem.CornerType.BOTTOM && cornerType1 != DisplayItem.CornerType.ALL) {
                composer.a0(451339784);
                hn bottomEnd = of0.j;
                sp1 dividerModifier = ro.a.align(companion, bottomEnd);
                // With no icon the divider is not indented and keeps its 16.0F inset. With an
                // icon, iconColor equal to cw.i gives 56.0F and any other colour gives 60.0F,
                // matching the wider glass container.
                boolean dividerIndented = icon != 0;
                if (icon != 0) {
                    dividerInset = !cw.c(iconColor, cw.i) ? 60.0F : 56.0F;
                }
                FlareCoreComponentsKt.FlareDivider_6a0pyJM(dividerModifier, dividerIndented, dividerInset, composer,
                        0, 0);
                composer.p(false);
            } else {
                composer.a0(451635772);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // On a skipped pass nothing is resolved, so the restart lambda captures the raw
            // arguments. Because $default is passed along unchanged, the next call resolves the
            // same defaults again.
            composer.V();
            modifier1 = modifier;
            cornerType1 = cornerType;
            trailing1 = trailing;
            suffix1 = suffix;
        }
        // When composer.t() returns null no restart lambda is stored, and the row is redrawn only
        // when its caller runs again.
        xc2 scope = composer.t();
        if (scope != null) {
            sp1 modifierFinal = modifier1;
            HazeState hazeFinal = hazeState1;
            int iconFinal = icon;
            String tooltipFinal = tooltip1;
            String placeholderFinal = placeholder1;
            String suffixFinal = suffix1;
            DisplayItem.CornerType cornerTypeFinal = cornerType1;
            long accentFinal = accentColor;
            boolean checkedFinal = isChecked;
            boolean borderedFinal = bordered;
            int keyboardFinal = keyboardType;
            long iconColorFinal = iconColor;
            boolean glassFinal = glassInfoButton;
            xx0 trailingFinal = trailing1;
            // The restart lambda hands the original $changed, $changed1 and $default to
            // inputItemRestart, which forwards to FlareSettingsInputItem_lambda$10. The s00 and
            // Integer arguments supplied on restart come in as given0 and given1.
            scope.d = (given0, given1) -> inputItemRestart(title, value, onValueChange, modifierFinal, hazeFinal,
                    iconFinal, tooltipFinal, placeholderFinal, suffixFinal, cornerTypeFinal, accentFinal,
                    checkedFinal, borderedFinal, keyboardFinal, iconColorFinal, glassFinal, trailingFinal, $changed,
                    $changed1, $default, (s00) given0, (Integer) given1);
        }
    }

    /**
     * Re-enters FlareSettingsInputItem with the captured values. $changed | 1 sets the force bit
     * so the restart branch keeps the captured arguments. $changed1 goes through nt0.K without
     * that bit, $default is passed unchanged, and $force is not used.
     */
    private static final Unit FlareSettingsInputItem_lambda$10(String title, String value, ix0 onValueChange,
            sp1 modifier, HazeState hazeState, int icon, String tooltip, String placeholder, String suffix,
            DisplayItem.CornerType cornerType, long accentColor, boolean isChecked, boolean bordered,
            int keyboardType, long iconColor, boolean glassInfoButton, xx0 trailing, int $changed, int $changed1,
            int $default, s00 $composer, int $force) {
        FlareSettingsInputItem(title, value, onValueChange, modifier, hazeState, icon, tooltip, placeholder,
                suffix, cornerType, accentColor, isChecked, bordered, keyboardType, iconColor, glassInfoButton,
                trailing, $composer, nt0.K($changed | 1), nt0.K($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Hands the stored requester to ms0.a. inputItemRequestFocus forwards here.
     */
    private static final Unit FlareSettingsInputItem_lambda$9$0(ms0 focusRequester) {
        ms0.a(focusRequester);
        return Unit.INSTANCE;
    }

    /**
     * Lays out one outer row. It holds the icon, an inner row with title, info button, tooltip,
     * check mark and trailing content, then a box holding the text field, then the suffix outside
     * that box. Every value comes in as an argument except the holders, whose current contents are
     * read as it runs.
     */
    private static final Unit FlareSettingsInputItem_lambda$9$1(int icon, long iconColor, String suffix,
            long accentColor, String title, String tooltip, boolean isChecked, xx0 trailing, av2 titleColorState,
            boolean glassInfoButton, HazeState hazeState, ps1 tooltipVisible, ms0 focusRequester, int keyboardType,
            String value, ix0 onValueChange, ps1 focused, String placeholder, uw cardScope, s00 $composer,
            int $changed) {
        // The body runs when bit 0 is set or when ($changed & 0x11) differs from 16. Otherwise the
        // else branch calls composer.V and draws nothing.
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            nk0 fillWidth = xr2.c;
            gn centerVertically = of0.m;
            ui horizontalArrangement = vd0.g_2;
            bi2 rowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 rowModifier = d81.D(composer, fillWidth);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            // The node setters are kept in locals so the nested inner row, tooltip box, button box
            // and field box below reuse them. For those nodes xq.v receives the hash together with
            // setCompoundHash and initCompoundHash, where the outer node wrote them through eu0.O
            // and eu0.K separately.
            mc setMeasurePolicy = k00.e;
            eu0.O(composer, setMeasurePolicy, rowPolicy);
            mc setLocalMap = k00.d;
            eu0.O(composer, setLocalMap, localMap);
            Integer hashKey = compoundHash;
            mc setCompoundHash = k00.f;
            eu0.O(composer, setCompoundHash, hashKey);
            p6 initCompoundHash = k00.g;
            eu0.K(composer, initCompoundHash);
            mc setModifier = k00.c;
            eu0.O(composer, setModifier, rowModifier);
            sp1 companion = pp1.a;
            // icon 0 means no resource, so the whole icon branch drops out and the title's start
            // padding falls to 0.
            if (icon != 0) {
                composer.a0(1462697547);
                // Any iconColor other than cw.i puts the icon inside GlassIconContainer tinted
                // iconColor. cw.i draws the painter directly at 24 with the scheme's
                // textSecondary.
                if (!cw.c(iconColor, cw.i)) {
                    composer.a0(1462744450);
                    FlareContainersKt.GlassIconContainer(iconColor, null,
                            pi3.N(-1334374737, new IconLambda(icon, 3), composer), composer, 384, 2);
                    composer.p(false);
                } else {
                    composer.a0(1463193144);
                    x22 painter = jm1.M(icon, composer, 0);
                    long tint = ((ColorScheme) composer.j(AppThemeLocals.colors)).textSecondary;
                    x31.a(painter, null, xr2.k(companion, 24.0F), tint, composer, x22.$stable | 0x1b0, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(1463497099);
                composer.p(false);
            }
            // The inner row is built from ci2.a(companion, 1.0F), so it takes the space left
            // between the icon and the field box.
            sp1 weightModifier = ci2.a(companion, 1.0F);
            bi2 innerRowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int innerHash = Long.hashCode(composer.T);
            a52 innerLocalMap = composer.l();
            sp1 innerModifier = d81.D(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, setMeasurePolicy, innerRowPolicy);
            eu0.O(composer, setLocalMap, innerLocalMap);
            xq.v(innerHash, composer, setCompoundHash, composer, initCompoundHash);
            eu0.O(composer, setModifier, innerModifier);
            it0 geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long fontSize = ou0.D(16);
            // The title colour comes from the av2 built in FlareSettingsInputItem, not from the
            // scheme directly.
            long titleColor = readInputIconTint(titleColorState);
            if (!(1.0F > 0.0)) {
                w51.a("invalid weight; must be greater than zero");
            }
            // 1.0F is not above Float.MAX_VALUE, so the yc1 always receives 1.0F here.
            yc1 weight = new yc1(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
            companion.then(weight);
            // Start padding traced: icon 0 gives 0.0F, an icon with iconColor cw.i gives 16.0F,
            // and an icon with any other colour gives 12.0F.
            x33.a(title, gn1.X(weight, icon != 0 ? !cw.c(iconColor, cw.i) ? 12.0F : 16.0F : 0.0F, 0.0F, 0.0F, 0.0F,
                    14), titleColor, fontSize, null, geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24576, 0, 261992);
            cr empty = r00.a;
            // With a null tooltip the row gets neither an info button nor a FlareGlassTooltip.
            // Only the empty group under its own key is emitted.
            if (tooltip != null) {
                composer.a0(1735752515);
                on1 boxPolicy = mo.d(of0.b, false);
                int boxHash = Long.hashCode(composer.T);
                a52 boxLocalMap = composer.l();
                sp1 boxModifier = d81.D(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                eu0.O(composer, setMeasurePolicy, boxPolicy);
                eu0.O(composer, setLocalMap, boxLocalMap);
                xq.v(boxHash, composer, setCompoundHash, composer, initCompoundHash);
                eu0.O(composer, setModifier, boxModifier);
                // glassInfoButton picks the button style. true wraps FlareGlassButton in a 32 box
                // with 4.0F start padding; false uses FlareInfoIconButton tinted accentColor.
                if (glassInfoButton) {
                    composer.a0(1810754241);
                    sp1 buttonBoxModifier = xr2.k(gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F);
                    on1 buttonBoxPolicy = mo.d(of0.f, false);
                    int buttonHash = Long.hashCode(composer.T);
                    a52 buttonLocalMap = composer.l();
                    sp1 buttonMaterialized = d81.D(composer, buttonBoxModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    eu0.O(composer, setMeasurePolicy, buttonBoxPolicy);
                    eu0.O(composer, setLocalMap, buttonLocalMap);
                    xq.v(buttonHash, composer, setCompoundHash, composer, initCompoundHash);
                    eu0.O(composer, setModifier, buttonMaterialized);
                    // The button's click lambda is stored once. It captures only tooltipVisible,
                    // itself a slot holder, so reusing the lambda keeps it pointed at the same
                    // flag.
                    Object onGlassClick = composer.P();
                    if (onGlassClick == empty) {
                        onGlassClick = new ToggleLambda(tooltipVisible, 2);
                        composer.j0(onGlassClick);
                    }
                    FlareButtonsKt.FlareGlassButton((gx0) onGlassClick, xr2.k(companion, 18.0F), false,
                            FlareSettingsComponentsLambdas.INSTANCE.getInputItemInfoIconLambda(), composer,
                            3126, 4);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(1811799437);
                    Object onInfoClick = composer.P();
                    if (onInfoClick == empty) {
                        onInfoClick = new ToggleLambda(tooltipVisible, 3);
                        composer.j0(onInfoClick);
                    }
                    FlareButtonsKt.FlareInfoIconButton((gx0) onInfoClick,
                            gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), accentColor, composer, 54, 0);
                    composer.p(false);
                }
                // The tooltip shows only when the flag is true and hazeState is non-null. With a
                // null hazeState a tap still sets the flag, and it stays true until a dismiss, so
                // a later non-null hazeState shows the tooltip at once.
                boolean tooltipShown = isInputTooltipVisible(tooltipVisible) && hazeState != null;
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    // The dismiss lambda is FlareGlassTooltip's second argument. Whatever
                    // FlareGlassTooltip does with that callback is the only path in this row back
                    // to false.
                    onDismiss = new ToggleLambda(tooltipVisible, 4);
                    composer.j0(onDismiss);
                }
                FlareCoreComponentsKt.FlareGlassTooltip(tooltipShown, (gx0) onDismiss, tooltip, hazeState, null,
                        composer, 48, 16);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(1737578415);
                composer.p(false);
            }
            // The check mark is independent of focus. It is drawn with the scheme's accent and 8.0F
            // start padding whenever isChecked is true, and isChecked also turns the border to
            // accentColor.
            if (isChecked) {
                composer.a0(1737648630);
                x22 checkPainter = jm1.M(R.drawable.ic_check, composer, 0);
                long checkTint = ((ColorScheme) composer.j(AppThemeLocals.colors)).accent;
                x31.a(checkPainter, null, xr2.k(gn1.X(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 16.0F), checkTint,
                        composer, x22.$stable | 0x1b0, 0);
                composer.p(false);
            } else {
                composer.a0(1737971247);
                composer.p(false);
            }
            // trailing runs inside the inner row after an 8.0F spacer from eu0.j. It receives
            // di2.a and the fixed change value 6.
            if (trailing != null) {
                composer.a0(1738016631);
                eu0.j(composer, xr2.m(companion, 8.0F));
                Integer trailingChanged = 6;
                trailing.invoke(di2.a, composer, trailingChanged);
                composer.p(false);
            } else {
                composer.a0(1738131951);
                composer.p(false);
            }
            // Closes the inner row, so the field box and suffix that follow belong to the outer
            // row.
            composer.p(true);
            // The field box is built from xr2.b with ci2.a(…, 0.7F) and xr2.n(…, 80.0F, 0.0F, 2),
            // and places its content with of0.g.
            sp1 fieldBoxModifier = xr2.n(ci2.a(xr2.b, 0.7F), 80.0F, 0.0F, 2);
            on1 fieldBoxPolicy = mo.d(of0.g, false);
            int fieldHash = Long.hashCode(composer.T);
            a52 fieldLocalMap = composer.l();
            sp1 fieldMaterialized = d81.D(composer, fieldBoxModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, setMeasurePolicy, fieldBoxPolicy);
            eu0.O(composer, setLocalMap, fieldLocalMap);
            xq.v(fieldHash, composer, setCompoundHash, composer, initCompoundHash);
            eu0.O(composer, setModifier, fieldMaterialized);
            it0 geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long fieldFontSize = ou0.D(16);
            // The typed text uses accentColor, the same colour as the cursor brush, the suffix and
            // the non-glass info button.
            o43 textStyle = new o43(accentColor, fieldFontSize, null, geologicaMedium, 0L, 6, 0L, 16744412);
            // Focus flows through this modifier. The requester that the card click uses is
            // attached here, and the focus callback writes the focus flag, which drives the card's
            // tint, title colour and border.
            sp1 focusModifier = vd0.w(companion, focusRequester);
            Object onFocusChanged = composer.P();
            if (onFocusChanged == empty) {
                onFocusChanged = new ValueLambda(focused, 9);
                composer.j0(onFocusChanged);
            }
            sp1 fieldModifier = xr2.c(j60.u0(focusModifier, (ix0) onFocusChanged), 1.0F);
            tt2 cursorBrush = new tt2(accentColor);
            // keyboardType reaches the field only through ab1 with 7 and 115. The decoration
            // lambda receives value and placeholder so it can decide whether to draw the
            // placeholder.
            ym.a(value, onValueChange, fieldModifier, false, textStyle, new ab1(keyboardType, 7, 115), null, true, 0,
                    0, null, null, null, cursorBrush, pi3.N(-515646060, new TextLambda(value, placeholder, 0), composer),
                    composer, 100663296, 196608, 16024);
            composer.p(true);
            // A defaulted suffix is "", which draws nothing. A suffix passed explicitly as null
            // throws on length().
            if (suffix.length() > 0) {
                composer.a0(1468752250);
                it0 suffixFont = FlareComponentsKt.getGeologicaMedium();
                long suffixSize = ou0.D(16);
                x33.a(suffix, gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), accentColor, suffixSize, null,
                        suffixFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261992);
                composer.p(false);
            } else {
                composer.a0(1469032459);
                composer.p(false);
            }
            // Closes the outer row opened at the top of this body.
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of GlassIconContainer: the icon resource drawn at 18 with the fixed tint cw.d,
     * independent of iconColor.
     */
    private static final Unit FlareSettingsInputItem_lambda$9$1$0$0(int icon, qo iconScope, s00 $composer,
            int $changed) {
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            x22 painter = jm1.M(icon, composer, 0);
            long tint = cw.d;
            x31.a(painter, null, xr2.k(pp1.a, 18.0F), tint, composer, x22.$stable | 0xdb0, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the glass button's click. It sets the tooltip flag to true rather than toggling it.
     */
    private static final Unit FlareSettingsInputItem_lambda$9$1$0$1$0$0$0$0(ps1 tooltipVisible) {
        setInputTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    /**
     * Body of the plain info button's click, with the same effect as the glass button.
     */
    private static final Unit FlareSettingsInputItem_lambda$9$1$0$1$0$1$0(ps1 tooltipVisible) {
        setInputTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    /**
     * Body of the tooltip's dismiss callback, and the only writer of false to the input row's
     * tooltip flag.
     */
    private static final Unit FlareSettingsInputItem_lambda$9$1$0$1$0$2$0(ps1 tooltipVisible) {
        setInputTooltipVisible(tooltipVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Stores ts0.b() from the focus state into the focus flag. The cast to ts0 assumes the ss0
     * passed in is a ts0.
     */
    private static final Unit FlareSettingsInputItem_lambda$9$1$0$2$0$0(ps1 focused, ss0 focusState) {
        setFocused(focused, ((ts0) focusState).b());
        return Unit.INSTANCE;
    }

    // Decoration box of the text field: shows the placeholder while the value is empty.
    private static final Unit FlareSettingsInputItem_lambda$9$1$0$2$1(String value, String placeholder,
            wx0 innerTextField, s00 $composer, int $changed) {
        // The decoration lambda receives innerTextField as its own argument, so it computes that
        // argument's change bits here when the caller left them unset.
        if (($changed & 6) == 0) {
            $changed |= ((uy0) $composer).h(innerTextField) ? 4 : 2;
        }
        // Skipped only when bit 0 is clear and ($changed & 0x13) equals 18.
        boolean notSkippable = ($changed & 0x13) != 18;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            on1 boxPolicy = mo.d(of0.g, false);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 boxModifier = d81.D(composer, pp1.a);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, k00.e, boxPolicy);
            eu0.O(composer, k00.d, localMap);
            Integer hashKey = compoundHash;
            eu0.O(composer, k00.f, hashKey);
            eu0.K(composer, k00.g);
            eu0.O(composer, k00.c, boxModifier);
            // The placeholder is drawn only for a zero-length value; a value holding only spaces
            // hides it. A null value throws here. It is drawn with the scheme's textSecondary through cw.b
            // with 0.5F and is emitted before innerTextField in the same box.
            if (value.length() == 0) {
                composer.a0(-980729359);
                it0 geologicaMedium = FlareComponentsKt.getGeologicaMedium();
                long fontSize = ou0.D(16);
                x33.a(placeholder, null, cw.b(((ColorScheme) composer.j(AppThemeLocals.colors)).textSecondary, 0.5F), fontSize, null, geologicaMedium,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                composer.p(false);
            } else {
                composer.a0(-980385228);
                composer.p(false);
            }
            // innerTextField gets this lambda's own group bits, $changed & 0xe, after the
            // placeholder, so the field draws above it in the same box.
            innerTextField.invoke(composer, $changed & 0xe);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tappable row showing an optional secondary value and arrow. Only title and onClick are
     * required, and onClick receives the View stored by the anchor overlay. Defaults are modifier
     * pp1.a, hazeState null, icon 0, tooltip null, value null, showArrow true, cornerType NONE,
     * iconColor cw.i and glassInfoButton true. onClick is the eleventh parameter, so its change
     * bits are in $changed1.
     */
    public static final void FlareSettingsItem(String title, sp1 modifier, HazeState hazeState, int icon,
            String tooltip, String value, boolean showArrow, DisplayItem.CornerType cornerType, long iconColor,
            boolean glassInfoButton, ix0 onClick, s00 $composer, int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        uy0 composer = (uy0) $composer;
        composer.b0(1833539088);
        if (($changed & 6) == 0) {
            $dirty = (composer.f(title) ? 4 : 2) | $changed;
        }
        // $default bits: title 0x1 (never tested), modifier 0x2, hazeState 0x4, icon 0x8, tooltip
        // 0x10, value 0x20, showArrow 0x40, cornerType 0x80, iconColor 0x100 and glassInfoButton
        // 0x200. onClick has none.
        int modifierDefault = $default & 2;
        sp1 modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier1 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier1 = modifier;
            $dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int hazeDefault = $default & 4;
        HazeState hazeState1;
        if (hazeDefault != 0) {
            $dirty |= 0x180;
            hazeState1 = hazeState;
        } else if (($changed & 0x180) == 0) {
            hazeState1 = hazeState;
            $dirty |= composer.f(hazeState) ? 256 : 128;
        } else {
            hazeState1 = hazeState;
        }
        int iconDefault = $default & 8;
        if (iconDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.d(icon) ? 2048 : 1024;
        }
        int tooltipDefault = $default & 0x10;
        String tooltip1;
        if (tooltipDefault != 0) {
            $dirty |= 0x6000;
            tooltip1 = tooltip;
        } else if (($changed & 0x6000) == 0) {
            tooltip1 = tooltip;
            $dirty |= composer.f(tooltip) ? 16384 : 8192;
        } else {
            tooltip1 = tooltip;
        }
        int valueDefault = $default & 0x20;
        if (valueDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.f(value) ? 131072 : 65536;
        }
        int arrowDefault = $default & 0x40;
        if (arrowDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.g(showArrow) ? 1048576 : 524288;
        }
        int cornerTypeDefault = $default & 0x80;
        if (cornerTypeDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.d(cornerType == null ? -1 : cornerType.ordinal()) ? 8388608 : 4194304;
        }
        int iconColorDefault = $default & 0x100;
        if (iconColorDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.e(iconColor) ? 67108864 : 33554432;
        }
        int glassDefault = $default & 0x200;
        if (glassDefault != 0) {
            $dirty |= 0x30000000;
        } else if ((0x30000000 & $changed) == 0) {
            $dirty |= composer.g(glassInfoButton) ? 536870912 : 268435456;
        }
        int $dirty1;
        // onClick's group sits at bits 1 and 2 of $dirty1. 4 means composer.h returned true or the
        // caller passed 4, and that reading is tested again before the click lambda is reused.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.h(onClick) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        DisplayItem.CornerType cornerType1;
        String value1;
        // The second test looks only at bits 0 and 1 of $dirty1, the force bit and onClick's low
        // bit, since onClick is the only parameter counted there.
        if (composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            // This function has no composer.X / composer.B restart branch. Defaults are applied on
            // every pass that is not skipped, including passes started by the restart lambda.
            sp1 companion = pp1.a;
            if (modifierDefault != 0) {
                modifier1 = companion;
            }
            if (hazeDefault != 0) {
                hazeState1 = null;
            }
            if (iconDefault != 0) {
                icon = 0;
            }
            if (tooltipDefault != 0) {
                tooltip1 = null;
            }
            if (valueDefault != 0) {
                value1 = null;
            } else {
                value1 = value;
            }
            if (arrowDefault != 0) {
                showArrow = true;
            }
            if (cornerTypeDefault != 0) {
                cornerType1 = DisplayItem.CornerType.NONE;
            } else {
                cornerType1 = cornerType;
            }
            if (iconColorDefault != 0) {
                iconColor = cw.i;
            }
            if (glassDefault != 0) {
                glassInfoButton = true;
            }
            // Two holders are kept in slots: the tooltip flag, starting false, and the anchor
            // View, starting null. The click body reads the anchor and does nothing while it is
            // still null.
            Object tooltipSlot = composer.P();
            cr empty = r00.a;
            if (tooltipSlot == empty) {
                tooltipSlot = dz0.Q(Boolean.FALSE);
                composer.j0(tooltipSlot);
            }
            ps1 tooltipVisible = (ps1) tooltipSlot;
            Object anchorSlot = composer.P();
            if (anchorSlot == empty) {
                anchorSlot = dz0.Q(null);
                composer.j0(anchorSlot);
            }
            ps1 anchorView = (ps1) anchorSlot;
            sp1 cardModifier = xr2.e(xr2.c(modifier1, 1.0F), 64.0F);
            on1 boxPolicy = mo.d(of0.b, false);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 materialized = d81.D(composer, cardModifier);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, k00.e, boxPolicy);
            eu0.O(composer, k00.d, localMap);
            Integer hashKey = compoundHash;
            eu0.O(composer, k00.f, hashKey);
            eu0.K(composer, k00.g);
            eu0.O(composer, k00.c, materialized);
            // Invisible full-size view kept as the anchor that is handed to onClick.
            Object factorySlot = composer.P();
            if (factorySlot == empty) {
                factorySlot = new ViewDelegateFunction(9);
                composer.j0(factorySlot);
            }
            ix0 viewFactory = (ix0) factorySlot;
            ro boxScope = ro.a;
            // The overlay is sized with matchParentSize on the outer box, so it spans the whole
            // card area including the divider region.
            sp1 overlayModifier = boxScope.matchParentSize(companion);
            Object layerSlot = composer.P();
            if (layerSlot == empty) {
                layerSlot = new ViewDelegateFunction(10);
                composer.j0(layerSlot);
            }
            // gn1.F receives a layer lambda that is also stored once. itemOverlayLayer is the body
            // that passes 0.0F to d on an ig2 scope.
            sp1 layeredModifier = gn1.F(overlayModifier, (ix0) layerSlot);
            Object updateSlot = composer.P();
            if (updateSlot == empty) {
                // The update callback captures anchorView. itemUpdateView is the body that stores
                // a View into that holder.
                updateSlot = new ValueLambda(anchorView, 10);
                composer.j0(updateSlot);
            }
            // gn1.b receives the factory, the layered modifier and the update callback. The
            // factory slot is stored once, and itemCreateView builds a View that is MATCH_PARENT
            // in both directions.
            gn1.b(viewFactory, layeredModifier, (ix0) updateSlot, composer, 390, 0);
            nk0 fillWidth = xr2.c;
            // Example: the caller passes a new onClick, composer.h returns true, the group reads
            // 4, and onClickChanged becomes 1. If the group reads 2, the stored CardInvoker is
            // reused.
            int onClickChanged = ($dirty1 & 0xe) == 4 ? 1 : 0;
            Object clickSlot = composer.P();
            // The click lambda captures onClick, so it is rebuilt whenever onClick's group reads
            // 4. Otherwise a reused lambda would go on calling the previous callback.
            if (onClickChanged != 0 || clickSlot == empty) {
                clickSlot = new CardInvoker(anchorView, onClick, 2);
                composer.j0(clickSlot);
            }
            gx0 onCardClick = (gx0) clickSlot;
            int iconFinal = icon;
            long iconColorFinal = iconColor;
            String valueFinal = value1;
            boolean arrowFinal = showArrow;
            String tooltipFinal = tooltip1;
            boolean glassFinal = glassInfoButton;
            HazeState hazeFinal = hazeState1;
            // The content lambda is built anew on each pass from the resolved values, under the
            // fixed key -565229217.
            xy contentLambda = pi3.N(-565229217,
                    (xx0) (given0, given1, given2) -> itemRowContent(iconFinal, iconColorFinal, valueFinal, arrowFinal,
                    title, tooltipFinal, glassFinal, hazeFinal, tooltipVisible, (uw) given0, (s00) given1,
                    (Integer) given2), composer);
            float dividerInset = 16.0F;
            // cornerType sits at bits 22 to 24 here, so >> 18 & 0x70 moves its change bits to
            // FlareCard's second-argument group. 0xd86 marks the first, third and fourth
            // arguments, leaving the click lambda, which can be rebuilt, unmarked.
            FlareContainersKt.FlareCard(fillWidth, cornerType1, 16.0F, 0.0F, onCardClick, null, false, 0L,
                    0.0F, 0L, 20.0F, contentLambda, composer, $dirty >> 18 & 0x70 | 0xd86, 54, 992);
            // There is no bordered option in this row, so only cornerType decides the divider.
            // BOTTOM and ALL get none.
            if (cornerType1 != DisplayItem.CornerType.BOTTOM && cornerType1 != DisplayItem.CornerType.ALL) {
                composer.a0(260080100);
                sp1 dividerModifier = boxScope.align(companion, of0.j);
                boolean dividerIndented = icon != 0;
                if (icon != 0) {
                    dividerInset = !cw.c(iconColor, cw.i) ? 60.0F : 56.0F;
                }
                FlareCoreComponentsKt.FlareDivider_6a0pyJM(dividerModifier, dividerIndented, dividerInset, composer,
                        0, 0);
                composer.p(false);
            } else {
                composer.a0(260376088);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // Skipped pass: the restart lambda captures value and cornerType as passed, and the
            // other locals already hold the raw arguments.
            composer.V();
            value1 = value;
            cornerType1 = cornerType;
        }
        String tooltip2 = tooltip1;
        // tooltip2 and the Final copies exist because the tooltip1, icon and the other reassigned
        // locals cannot be captured directly.
        xc2 scope = composer.t();
        if (scope != null) {
            sp1 modifierFinal = modifier1;
            HazeState hazeFinal = hazeState1;
            int iconFinal = icon;
            String valueFinal = value1;
            boolean arrowFinal = showArrow;
            DisplayItem.CornerType cornerTypeFinal = cornerType1;
            long iconColorFinal = iconColor;
            boolean glassFinal = glassInfoButton;
            scope.d = (given0, given1) -> itemRestart(title, modifierFinal, hazeFinal, iconFinal, tooltip2,
                    valueFinal, arrowFinal, cornerTypeFinal, iconColorFinal, glassFinal, onClick, $changed, $changed1,
                    $default, (s00) given0, (Integer) given1);
        }
    }

    private static final boolean FlareSettingsItem_isTooltipVisible(ps1 tooltipVisible) {
        return (Boolean) tooltipVisible.getValue();
    }

    private static final void FlareSettingsItem_setTooltipVisible(ps1 tooltipVisible, boolean value) {
        tooltipVisible.setValue(value);
    }

    /**
     * Casts the holder's content to View. It is null until the update callback has run.
     */
    private static final View FlareSettingsItem_readView(ps1 anchorView) {
        return (View) anchorView.getValue();
    }

    private static final void FlareSettingsItem_storeView(ps1 anchorView, View view) {
        anchorView.setValue(view);
    }

    /**
     * The -1, -1 layout params are ViewGroup.LayoutParams.MATCH_PARENT for width and height, so
     * the View takes the overlay's full size.
     */
    private static final View FlareSettingsItem_createView(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return view;
    }

    /**
     * Casts the c01 scope to ig2 and passes 0.0F to its d method.
     */
    private static final Unit FlareSettingsItem_lambda$6$1(c01 layerScope) {
        ((ig2) layerScope).d(0.0F);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsItem_lambda$6$2(ps1 anchorView, View view) {
        FlareSettingsItem_storeView(anchorView, view);
        return Unit.INSTANCE;
    }

    /**
     * A null view means no View has been stored yet, and the tap is dropped without calling
     * onClick.
     */
    private static final Unit FlareSettingsItem_lambda$6$3(ps1 anchorView, ix0 onClick) {
        View view = FlareSettingsItem_readView(anchorView);
        if (view != null) {
            onClick.invoke(view);
        }
        return Unit.INSTANCE;
    }

    /**
     * Same icon, title and info-button layout as the input row. Here the title colour is always
     * the scheme's textPrimary, and the trailing part is an optional value text followed by an
     * optional arrow.
     */
    private static final Unit FlareSettingsItem_lambda$6$4(int icon, long iconColor, String value, boolean showArrow,
            String title, String tooltip, boolean glassInfoButton, HazeState hazeState, ps1 tooltipVisible,
            uw cardScope, s00 $composer, int $changed) {
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            nk0 fillWidth = xr2.c;
            gn centerVertically = of0.m;
            ui horizontalArrangement = vd0.g_2;
            bi2 rowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 rowModifier = d81.D(composer, fillWidth);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc setMeasurePolicy = k00.e;
            eu0.O(composer, setMeasurePolicy, rowPolicy);
            mc setLocalMap = k00.d;
            eu0.O(composer, setLocalMap, localMap);
            Integer hashKey = compoundHash;
            mc setCompoundHash = k00.f;
            eu0.O(composer, setCompoundHash, hashKey);
            p6 initCompoundHash = k00.g;
            eu0.K(composer, initCompoundHash);
            mc setModifier = k00.c;
            eu0.O(composer, setModifier, rowModifier);
            pp1 companion = pp1.a;
            if (icon != 0) {
                composer.a0(-292289241);
                if (!cw.c(iconColor, cw.i)) {
                    composer.a0(-292242338);
                    FlareContainersKt.GlassIconContainer(iconColor, null,
                            pi3.N(1163631411, new IconLambda(icon, 2), composer), composer, 384, 2);
                    composer.p(false);
                } else {
                    composer.a0(-291793644);
                    x22 painter = jm1.M(icon, composer, 0);
                    long tint = ((ColorScheme) composer.j(AppThemeLocals.colors)).textSecondary;
                    x31.a(painter, null, xr2.k(companion, 24.0F), tint, composer, x22.$stable | 0x1b0, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-291489689);
                composer.p(false);
            }
            sp1 weightModifier = ci2.a(companion, 1.0F);
            bi2 innerRowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int innerHash = Long.hashCode(composer.T);
            a52 innerLocalMap = composer.l();
            sp1 innerModifier = d81.D(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, setMeasurePolicy, innerRowPolicy);
            eu0.O(composer, setLocalMap, innerLocalMap);
            xq.v(innerHash, composer, setCompoundHash, composer, initCompoundHash);
            eu0.O(composer, setModifier, innerModifier);
            it0 geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long fontSize = ou0.D(16);
            qv2 colorSchemeLocal = AppThemeLocals.colors;
            // No focus state here: the title is read from the scheme's textPrimary on every pass.
            long titleColor = ((ColorScheme) composer.j(colorSchemeLocal)).textPrimary;
            if (!(1.0F > 0.0)) {
                w51.a("invalid weight; must be greater than zero");
            }
            yc1 weight = new yc1(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
            float titlePadding;
            // Same padding rule as the input row: 0.0F without an icon, 16.0F for iconColor cw.i,
            // and 12.0F for any other colour.
            if (icon != 0) {
                titlePadding = !cw.c(iconColor, cw.i) ? 12.0F : 16.0F;
            } else {
                titlePadding = 0.0F;
            }
            x33.a(title, gn1.X(weight, titlePadding, 0.0F, 0.0F, 0.0F, 14), titleColor, fontSize, null,
                    geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
            if (tooltip != null) {
                composer.a0(871639544);
                on1 boxPolicy = mo.d(of0.b, false);
                int boxHash = Long.hashCode(composer.T);
                a52 boxLocalMap = composer.l();
                sp1 boxModifier = d81.D(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                eu0.O(composer, setMeasurePolicy, boxPolicy);
                eu0.O(composer, setLocalMap, boxLocalMap);
                xq.v(boxHash, composer, setCompoundHash, composer, initCompoundHash);
                eu0.O(composer, setModifier, boxModifier);
                cr empty = r00.a;
                if (glassInfoButton) {
                    composer.a0(1372091133);
                    sp1 buttonBoxModifier = xr2.k(gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F);
                    on1 buttonBoxPolicy = mo.d(of0.f, false);
                    int buttonHash = Long.hashCode(composer.T);
                    a52 buttonLocalMap = composer.l();
                    sp1 buttonMaterialized = d81.D(composer, buttonBoxModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    eu0.O(composer, setMeasurePolicy, buttonBoxPolicy);
                    eu0.O(composer, setLocalMap, buttonLocalMap);
                    xq.v(buttonHash, composer, setCompoundHash, composer, initCompoundHash);
                    eu0.O(composer, setModifier, buttonMaterialized);
                    Object onGlassClick = composer.P();
                    if (onGlassClick == empty) {
                        onGlassClick = new StateProvider(tooltipVisible, 28);
                        composer.j0(onGlassClick);
                    }
                    FlareButtonsKt.FlareGlassButton((gx0) onGlassClick, xr2.k(companion, 18.0F), false,
                            FlareSettingsComponentsLambdas.INSTANCE.getItemInfoIconLambda(),
                            composer, 3126, 4);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(1373134562);
                    Object onInfoClick = composer.P();
                    if (onInfoClick == empty) {
                        onInfoClick = new StateProvider(tooltipVisible, 29);
                        composer.j0(onInfoClick);
                    }
                    // This row has no accentColor parameter, so the info button gets 0L with
                    // default mask 4 instead of a colour.
                    FlareButtonsKt.FlareInfoIconButton((gx0) onInfoClick,
                            gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, composer, 54, 4);
                    composer.p(false);
                }
                // With a null hazeState the flag can turn true while FlareGlassTooltip still
                // receives false.
                boolean tooltipShown = FlareSettingsItem_isTooltipVisible(tooltipVisible) && hazeState != null;
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new ToggleLambda(tooltipVisible, 0);
                    composer.j0(onDismiss);
                }
                FlareCoreComponentsKt.FlareGlassTooltip(tooltipShown, (gx0) onDismiss, tooltip, hazeState, null,
                        composer, 48, 16);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(873410667);
                composer.p(false);
            }
            composer.p(true);
            // A null value draws nothing. An empty string still emits a Text with 8.0F end padding
            // in textSecondary at 14.
            if (value != null) {
                composer.a0(-288899484);
                it0 valueFont = FlareComponentsKt.getGeologicaRegular();
                long valueSize = ou0.D(14);
                long valueColor = ((ColorScheme) composer.j(colorSchemeLocal)).textSecondary;
                x33.a(value, gn1.X(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), valueColor, valueSize, null, valueFont,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261992);
                composer.p(false);
            } else {
                composer.a0(-288601977);
                composer.p(false);
            }
            // showArrow defaults to true, so the 18 arrow tinted textSecondary appears unless the
            // caller passes false.
            if (showArrow) {
                composer.a0(-288538861);
                x22 arrowPainter = jm1.M(R.drawable.ic_arrow_right, composer, 0);
                long arrowTint = ((ColorScheme) composer.j(colorSchemeLocal)).textSecondary;
                x31.a(arrowPainter, null, xr2.k(companion, 18.0F), arrowTint, composer, x22.$stable | 0x1b0, 0);
                composer.p(false);
            } else {
                composer.a0(-288255769);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the glass icon container for FlareSettingsItem: the icon at 18 with tint cw.d.
     */
    private static final Unit FlareSettingsItem_lambda$6$4$0$0(int icon, qo iconScope, s00 $composer, int $changed) {
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            x22 painter = jm1.M(icon, composer, 0);
            long tint = cw.d;
            x31.a(painter, null, xr2.k(pp1.a, 18.0F), tint, composer, x22.$stable | 0xdb0, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsItem_lambda$6$4$0$1$0$0$0$0(ps1 tooltipVisible) {
        FlareSettingsItem_setTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsItem_lambda$6$4$0$1$0$1$0(ps1 tooltipVisible) {
        FlareSettingsItem_setTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsItem_lambda$6$4$0$1$0$2$0(ps1 tooltipVisible) {
        FlareSettingsItem_setTooltipVisible(tooltipVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters FlareSettingsItem with the captured values and $changed | 1. Since
     * FlareSettingsItem has no restart branch, the force bit only makes the body run, and defaults
     * are resolved again from $default.
     */
    private static final Unit FlareSettingsItem_lambda$7(String title, sp1 modifier, HazeState hazeState, int icon,
            String tooltip, String value, boolean showArrow, DisplayItem.CornerType cornerType, long iconColor,
            boolean glassInfoButton, ix0 onClick, int $changed, int $changed1, int $default, s00 $composer,
            int $force) {
        FlareSettingsItem(title, modifier, hazeState, icon, tooltip, value, showArrow, cornerType, iconColor,
                glassInfoButton, onClick, $composer, nt0.K($changed | 1), nt0.K($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Switch row. title, checked and onCheckedChange are required. Defaults are modifier pp1.a,
     * hazeState null, icon 0, tooltip null, cornerType NONE, accentColor the scheme's accent, iconColor
     * cw.i and glassInfoButton true.
     */
    public static final void FlareSettingsToggleItem(String title, boolean checked, ix0 onCheckedChange,
            sp1 modifier, HazeState hazeState, int icon, String tooltip, DisplayItem.CornerType cornerType,
            long accentColor, long iconColor, boolean glassInfoButton, s00 $composer, int $changed, int $changed1,
            int $default) {
        // $default bits: modifier 0x8, hazeState 0x10, icon 0x20, tooltip 0x40, cornerType 0x80,
        // accentColor 0x100, iconColor 0x200 and glassInfoButton 0x400. title, checked and
        // onCheckedChange are never tested.
        int $dirty = $changed;
        uy0 composer = (uy0) $composer;
        composer.b0(-1970652980);
        if (($changed & 6) == 0) {
            $dirty = (composer.f(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.g(checked) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.h(onCheckedChange) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        sp1 modifier1;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier1 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier1 = modifier;
            $dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        int hazeDefault = $default & 0x10;
        HazeState hazeState1;
        if (hazeDefault != 0) {
            $dirty |= 0x6000;
            hazeState1 = hazeState;
        } else if (($changed & 0x6000) == 0) {
            hazeState1 = hazeState;
            $dirty |= composer.f(hazeState) ? 16384 : 8192;
        } else {
            hazeState1 = hazeState;
        }
        int iconDefault = $default & 0x20;
        if (iconDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= composer.d(icon) ? 131072 : 65536;
        }
        int tooltipDefault = $default & 0x40;
        if (tooltipDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.f(tooltip) ? 1048576 : 524288;
        }
        int cornerTypeDefault = $default & 0x80;
        if (cornerTypeDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.d(cornerType == null ? -1 : cornerType.ordinal()) ? 8388608 : 4194304;
        }
        // accentColor's group is at bits 25 to 27. A defaulted accentColor gets 2 without a
        // comparison, because its value is not known until the scheme is read below.
        if ((0x6000000 & $changed) == 0) {
            $dirty |= ($default & 0x100) == 0 && composer.e(accentColor) ? 67108864 : 33554432;
        }
        int iconColorDefault = $default & 0x200;
        if (iconColorDefault != 0) {
            $dirty |= 0x30000000;
        } else if ((0x30000000 & $changed) == 0) {
            $dirty |= composer.e(iconColor) ? 536870912 : 268435456;
        }
        int glassDefault = $default & 0x400;
        // glassInfoButton is the eleventh parameter, so it alone occupies $dirty1, with 6 when
        // defaulted.
        int $dirty1 = glassDefault != 0 ? $changed1 | 6
                : ($changed1 & 6) == 0 ? $changed1 | (composer.g(glassInfoButton) ? 4 : 2) : $changed1;
        DisplayItem.CornerType cornerType1;
        String tooltip1;
        // Ten groups are checked in $dirty and one in $dirty1. Any changed argument or the force
        // bit makes the body run.
        if (composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            composer.X();
            sp1 companion = pp1.a;
            // On the restart path a defaulted accentColor keeps its captured value, and its change
            // bits are cleared just as on the default path.
            if (($changed & 1) != 0 && !composer.B()) {
                composer.V();
                if (($default & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, accentColor's group. For example, a group
                    // holding 2 (0x2000000) becomes 0.
                    $dirty &= 0xf1ffffff;
                }
                tooltip1 = tooltip;
                cornerType1 = cornerType;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = companion;
                }
                // tooltip1 starts at the default null and takes the argument only when tooltip's
                // $default bit is clear.
                tooltip1 = null;
                if (hazeDefault != 0) {
                    hazeState1 = null;
                }
                if (iconDefault != 0) {
                    icon = 0;
                }
                if (tooltipDefault == 0) {
                    tooltip1 = tooltip;
                }
                if (cornerTypeDefault != 0) {
                    cornerType1 = DisplayItem.CornerType.NONE;
                } else {
                    cornerType1 = cornerType;
                }
                if (($default & 0x100) != 0) {
                    // The scheme's accent is read only on the default path. A caller that passes a
                    // colour never triggers this read.
                    accentColor = ((ColorScheme) composer.j(AppThemeLocals.colors)).accent;
                    $dirty &= 0xf1ffffff;
                }
                if (iconColorDefault != 0) {
                    iconColor = cw.i;
                }
                if (glassDefault != 0) {
                    glassInfoButton = true;
                }
            }
            // iconFinal is copied before the lambda because icon may have been reset to 0 above.
            int iconFinal = icon;
            composer.q();
            Object tooltipSlot = composer.P();
            if (tooltipSlot == r00.a) {
                tooltipSlot = dz0.Q(Boolean.FALSE);
                composer.j0(tooltipSlot);
            }
            ps1 tooltipVisible = (ps1) tooltipSlot;
            sp1 cardModifier = xr2.e(xr2.c(modifier1, 1.0F), 64.0F);
            on1 boxPolicy = mo.d(of0.b, false);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 materialized = d81.D(composer, cardModifier);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, k00.e, boxPolicy);
            eu0.O(composer, k00.d, localMap);
            Integer hashKey = compoundHash;
            eu0.O(composer, k00.f, hashKey);
            eu0.K(composer, k00.g);
            eu0.O(composer, k00.c, materialized);
            nk0 fillWidth = xr2.c;
            long iconColorFinal = iconColor;
            long accentFinal = accentColor;
            String tooltipFinal = tooltip1;
            boolean glassFinal = glassInfoButton;
            HazeState hazeFinal = hazeState1;
            // The content lambda captures checked and onCheckedChange directly, so the switch
            // shows the checked value passed on this pass.
            xx0 content = (given0, given1, given2) -> toggleItemRowContent(iconFinal, iconColorFinal, checked,
                    onCheckedChange, accentFinal, title, tooltipFinal, glassFinal, hazeFinal, tooltipVisible,
                    (uw) given0, (s00) given1, (Integer) given2);
            icon = iconFinal;
            xy contentLambda = pi3.N(-286572835, content, composer);
            float dividerInset = 16.0F;
            // FlareCard gets null as its click, so the only handler this row wires up is
            // onCheckedChange on the switch. Card taps outside the switch call nothing here.
            FlareContainersKt.FlareCard(fillWidth, cornerType1, 16.0F, 0.0F, null, null, false, 0L, 0.0F, 0L,
                    20.0F, contentLambda, composer, $dirty >> 18 & 0x70 | 0xd86, 54, 1008);
            // Same divider rule as the other rows: none for BOTTOM or ALL, and 56.0F or 60.0F
            // insets only when an icon is present.
            if (cornerType1 != DisplayItem.CornerType.BOTTOM && cornerType1 != DisplayItem.CornerType.ALL) {
                composer.a0(-1453100324);
                hn bottomEnd = of0.j;
                sp1 dividerModifier = ro.a.align(companion, bottomEnd);
                boolean dividerIndented = icon != 0;
                if (icon != 0) {
                    dividerInset = !cw.c(iconColor, cw.i) ? 60.0F : 56.0F;
                }
                FlareCoreComponentsKt.FlareDivider_6a0pyJM(dividerModifier, dividerIndented, dividerInset, composer,
                        0, 0);
                composer.p(false);
            } else {
                composer.a0(-1452804336);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
            tooltip1 = tooltip;
            cornerType1 = cornerType;
        }
        xc2 scope = composer.t();
        if (scope != null) {
            sp1 modifierFinal = modifier1;
            HazeState hazeFinal = hazeState1;
            int iconFinal = icon;
            String tooltipFinal = tooltip1;
            DisplayItem.CornerType cornerTypeFinal = cornerType1;
            long accentFinal = accentColor;
            long iconColorFinal = iconColor;
            boolean glassFinal = glassInfoButton;
            scope.d = (given0, given1) -> toggleItemRestart(title, checked, onCheckedChange, modifierFinal, hazeFinal,
                    iconFinal, tooltipFinal, cornerTypeFinal, accentFinal, iconColorFinal, glassFinal, $changed,
                    $changed1, $default, (s00) given0, (Integer) given1);
        }
    }

    private static final boolean FlareSettingsToggleItem_isTooltipVisible(ps1 tooltipVisible) {
        return (Boolean) tooltipVisible.getValue();
    }

    private static final void FlareSettingsToggleItem_setTooltipVisible(ps1 tooltipVisible, boolean value) {
        tooltipVisible.setValue(value);
    }

    /**
     * Same icon, title and info-button layout as the other rows. The trailing element is
     * FlareGlassSwitch, fed checked, onCheckedChange and accentColor.
     */
    private static final Unit FlareSettingsToggleItem_lambda$3$0(int icon, long iconColor, boolean checked,
            ix0 onCheckedChange, long accentColor, String title, String tooltip, boolean glassInfoButton,
            HazeState hazeState, ps1 tooltipVisible, uw cardScope, s00 $composer, int $changed) {
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            nk0 fillWidth = xr2.c;
            gn centerVertically = of0.m;
            ui horizontalArrangement = vd0.g_2;
            bi2 rowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 rowModifier = d81.D(composer, fillWidth);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc setMeasurePolicy = k00.e;
            eu0.O(composer, setMeasurePolicy, rowPolicy);
            mc setLocalMap = k00.d;
            eu0.O(composer, setLocalMap, localMap);
            Integer hashKey = compoundHash;
            mc setCompoundHash = k00.f;
            eu0.O(composer, setCompoundHash, hashKey);
            p6 initCompoundHash = k00.g;
            eu0.K(composer, initCompoundHash);
            mc setModifier = k00.c;
            eu0.O(composer, setModifier, rowModifier);
            pp1 companion = pp1.a;
            if (icon != 0) {
                composer.a0(-1342446399);
                if (!cw.c(iconColor, cw.i)) {
                    composer.a0(-1342399496);
                    FlareContainersKt.GlassIconContainer(iconColor, null,
                            pi3.N(-1314066039, new IconLambda(icon, 1), composer), composer, 384, 2);
                    composer.p(false);
                } else {
                    composer.a0(-1341950802);
                    x22 painter = jm1.M(icon, composer, 0);
                    long tint = ((ColorScheme) composer.j(AppThemeLocals.colors)).textSecondary;
                    x31.a(painter, null, xr2.k(companion, 24.0F), tint, composer, x22.$stable | 0x1b0, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-1341646847);
                composer.p(false);
            }
            sp1 weightModifier = ci2.a(companion, 1.0F);
            bi2 innerRowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int innerHash = Long.hashCode(composer.T);
            a52 innerLocalMap = composer.l();
            sp1 innerModifier = d81.D(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, setMeasurePolicy, innerRowPolicy);
            eu0.O(composer, setLocalMap, innerLocalMap);
            xq.v(innerHash, composer, setCompoundHash, composer, initCompoundHash);
            eu0.O(composer, setModifier, innerModifier);
            it0 geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long fontSize = ou0.D(16);
            long titleColor = ((ColorScheme) composer.j(AppThemeLocals.colors)).textPrimary;
            if (!(1.0F > 0.0)) {
                w51.a("invalid weight; must be greater than zero");
            }
            // 1.0F is not above Float.MAX_VALUE, so the yc1 receives 1.0F. The padding is 0.0F,
            // 12.0F or 16.0F by the same icon rule as the other rows.
            x33.a(title, gn1.X(new yc1(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false),
                    icon != 0 ? !cw.c(iconColor, cw.i) ? 12.0F : 16.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14), titleColor,
                    fontSize, null, geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    261992);
            if (tooltip != null) {
                composer.a0(-731610095);
                on1 boxPolicy = mo.d(of0.b, false);
                int boxHash = Long.hashCode(composer.T);
                a52 boxLocalMap = composer.l();
                sp1 boxModifier = d81.D(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                eu0.O(composer, setMeasurePolicy, boxPolicy);
                eu0.O(composer, setLocalMap, boxLocalMap);
                xq.v(boxHash, composer, setCompoundHash, composer, initCompoundHash);
                eu0.O(composer, setModifier, boxModifier);
                cr empty = r00.a;
                if (glassInfoButton) {
                    composer.a0(567638541);
                    sp1 buttonBoxModifier = xr2.k(gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F);
                    on1 buttonBoxPolicy = mo.d(of0.f, false);
                    int buttonHash = Long.hashCode(composer.T);
                    a52 buttonLocalMap = composer.l();
                    sp1 buttonMaterialized = d81.D(composer, buttonBoxModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    eu0.O(composer, setMeasurePolicy, buttonBoxPolicy);
                    eu0.O(composer, setLocalMap, buttonLocalMap);
                    xq.v(buttonHash, composer, setCompoundHash, composer, initCompoundHash);
                    eu0.O(composer, setModifier, buttonMaterialized);
                    Object onGlassClick = composer.P();
                    if (onGlassClick == empty) {
                        onGlassClick = new StateProvider(tooltipVisible, 22);
                        composer.j0(onGlassClick);
                    }
                    FlareButtonsKt.FlareGlassButton((gx0) onGlassClick, xr2.k(companion, 18.0F), false,
                            FlareSettingsComponentsLambdas.INSTANCE.getToggleItemInfoIconLambda(),
                            composer, 3126, 4);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(568683737);
                    Object onInfoClick = composer.P();
                    if (onInfoClick == empty) {
                        onInfoClick = new StateProvider(tooltipVisible, 23);
                        composer.j0(onInfoClick);
                    }
                    FlareButtonsKt.FlareInfoIconButton((gx0) onInfoClick,
                            gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), accentColor, composer, 54, 0);
                    composer.p(false);
                }
                // The tooltip needs both the flag and a non-null hazeState, as in the other rows.
                boolean tooltipShown = FlareSettingsToggleItem_isTooltipVisible(tooltipVisible) && hazeState != null;
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new StateProvider(tooltipVisible, 24);
                    composer.j0(onDismiss);
                }
                FlareCoreComponentsKt.FlareGlassTooltip(tooltipShown, (gx0) onDismiss, tooltip, hazeState, null,
                        composer, 48, 16);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-729784195);
                composer.p(false);
            }
            composer.p(true);
            // The switch sits after the inner row closes, so it stays at the end of the outer row
            // however long the title is.
            FlareCoreComponentsKt.FlareGlassSwitch_FNF3uiM(checked, onCheckedChange, accentColor, composer, 0, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsToggleItem_lambda$3$0$0$0(int icon, qo iconScope, s00 $composer,
            int $changed) {
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            x22 painter = jm1.M(icon, composer, 0);
            long tint = cw.d;
            x31.a(painter, null, xr2.k(pp1.a, 18.0F), tint, composer, x22.$stable | 0xdb0, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsToggleItem_lambda$3$0$0$1$0$0$0$0(ps1 tooltipVisible) {
        FlareSettingsToggleItem_setTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsToggleItem_lambda$3$0$0$1$0$1$0(ps1 tooltipVisible) {
        FlareSettingsToggleItem_setTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsToggleItem_lambda$3$0$0$1$0$2$0(ps1 tooltipVisible) {
        FlareSettingsToggleItem_setTooltipVisible(tooltipVisible, false);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsToggleItem_lambda$4(String title, boolean checked, ix0 onCheckedChange,
            sp1 modifier, HazeState hazeState, int icon, String tooltip, DisplayItem.CornerType cornerType,
            long accentColor, long iconColor, boolean glassInfoButton, int $changed, int $changed1, int $default,
            s00 $composer, int $force) {
        FlareSettingsToggleItem(title, checked, onCheckedChange, modifier, hazeState, icon, tooltip,
                cornerType, accentColor, iconColor, glassInfoButton, $composer, nt0.K($changed | 1), nt0.K($changed1),
                $default);
        return Unit.INSTANCE;
    }

    /**
     * Row that shows value in accentColor with an arrow, and opens a menu or forwards onClick when
     * the card is tapped. onClick and menuItems both default to null. The remaining defaults match
     * FlareSettingsToggleItem, including accentColor from the scheme's accent.
     */
    public static final void FlareSettingsValueItem(String title, String value, gx0 onClick,
            List<MenuEntry> menuItems, sp1 modifier, HazeState hazeState, int icon, String tooltip,
            DisplayItem.CornerType cornerType, long accentColor, long iconColor, boolean glassInfoButton,
            s00 $composer, int $changed, int $changed1, int $default) {
        // $default bits: onClick 0x4, menuItems 0x8, modifier 0x10, hazeState 0x20, icon 0x40,
        // tooltip 0x80, cornerType 0x100, accentColor 0x200, iconColor 0x400 and glassInfoButton
        // 0x800.
        int $dirty = $changed;
        uy0 composer = (uy0) $composer;
        composer.b0(-1738365237);
        if (($changed & 6) == 0) {
            $dirty = (composer.f(title) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.f(value) ? 32 : 16;
        }
        // onClick and menuItems are both optional and default to null. With both null the card tap
        // does nothing.
        int onClickDefault = $default & 4;
        gx0 onClick1;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
            onClick1 = onClick;
        } else if (($changed & 0x180) == 0) {
            onClick1 = onClick;
            $dirty |= composer.h(onClick) ? 256 : 128;
        } else {
            onClick1 = onClick;
        }
        int menuDefault = $default & 8;
        List<MenuEntry> menuItems1;
        if (menuDefault != 0) {
            $dirty |= 0xc00;
            menuItems1 = menuItems;
        } else if (($changed & 0xc00) == 0) {
            menuItems1 = menuItems;
            $dirty |= composer.h(menuItems) ? 2048 : 1024;
        } else {
            menuItems1 = menuItems;
        }
        int modifierDefault = $default & 0x10;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        int hazeDefault = $default & 0x20;
        if (hazeDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= composer.f(hazeState) ? 131072 : 65536;
        }
        int iconDefault = $default & 0x40;
        if (iconDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.d(icon) ? 1048576 : 524288;
        }
        int tooltipDefault = $default & 0x80;
        String tooltip1;
        if (tooltipDefault != 0) {
            $dirty |= 0xc00000;
            tooltip1 = tooltip;
        } else {
            tooltip1 = tooltip;
            if (($changed & 0xc00000) == 0) {
                $dirty |= composer.f(tooltip) ? 8388608 : 4194304;
            }
        }
        int cornerTypeDefault = $default & 0x100;
        if (cornerTypeDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.d(cornerType == null ? -1 : cornerType.ordinal()) ? 67108864 : 33554432;
        }
        // accentColor's group is at bits 28 to 30. As in the toggle row, a defaulted accentColor
        // gets 2 without a comparison.
        if ((0x30000000 & $changed) == 0) {
            $dirty |= ($default & 0x200) == 0 && composer.e(accentColor) ? 536870912 : 268435456;
        }
        // iconColor and glassInfoButton overflow into $dirty1, at bits 1 and 4.
        int iconColorDefault = $default & 0x400;
        int $dirty1;
        if (iconColorDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (composer.e(iconColor) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        int glassDefault = $default & 0x800;
        if (glassDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= composer.g(glassInfoButton) ? 32 : 16;
        }
        String tooltip2;
        DisplayItem.CornerType cornerType1;
        HazeState hazeState1;
        sp1 modifier1;
        long iconColor1;
        // 0x13 against 18 checks bit 0 and the low bits of the two groups in $dirty1.
        if (composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18)) {
            composer.X();
            sp1 companion = pp1.a;
            // Restart path: arguments are kept as passed. The accent group is cleared with
            // 0x8fffffff when accentColor was defaulted.
            if (($changed & 1) != 0 && !composer.B()) {
                composer.V();
                modifier1 = modifier;
                hazeState1 = hazeState;
                cornerType1 = cornerType;
                tooltip2 = tooltip1;
                // 0x8fffffff clears bits 28 to 30, accentColor's group.
                $dirty = ($default & 0x200) != 0 ? $dirty & 0x8fffffff : $dirty;
            } else {
                // tooltip2 starts at the default null and takes tooltip1 only when tooltip's
                // $default bit is clear.
                tooltip2 = null;
                if (onClickDefault != 0) {
                    onClick1 = null;
                }
                if (menuDefault != 0) {
                    menuItems1 = null;
                }
                if (modifierDefault != 0) {
                    modifier1 = companion;
                } else {
                    modifier1 = modifier;
                }
                if (hazeDefault != 0) {
                    hazeState1 = null;
                } else {
                    hazeState1 = hazeState;
                }
                if (iconDefault != 0) {
                    icon = 0;
                }
                if (tooltipDefault == 0) {
                    tooltip2 = tooltip1;
                }
                cornerType1 = cornerTypeDefault != 0 ? DisplayItem.CornerType.NONE : cornerType;
                // The scheme's accent is read only when the parameter was omitted, and its change
                // bits are dropped afterwards.
                if (($default & 0x200) != 0) {
                    accentColor = ((ColorScheme) composer.j(AppThemeLocals.colors)).accent;
                    $dirty &= 0x8fffffff;
                }
                iconColor = iconColorDefault != 0 ? cw.i : iconColor;
                glassInfoButton = glassDefault != 0 ? true : glassInfoButton;
            }
            composer.q();
            Object tooltipSlot = composer.P();
            cr empty = r00.a;
            if (tooltipSlot == empty) {
                tooltipSlot = dz0.Q(Boolean.FALSE);
                composer.j0(tooltipSlot);
            }
            ps1 tooltipVisible = (ps1) tooltipSlot;
            // The second holder records whether the menu is open. It starts false and changes only
            // through the click and dismiss bodies.
            Object menuSlot = composer.P();
            if (menuSlot == empty) {
                menuSlot = dz0.Q(Boolean.FALSE);
                composer.j0(menuSlot);
            }
            ps1 menuExpanded = (ps1) menuSlot;
            sp1 cardModifier = xr2.e(xr2.c(modifier1, 1.0F), 64.0F);
            on1 boxPolicy = mo.d(of0.b, false);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 materialized = d81.D(composer, cardModifier);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, k00.e, boxPolicy);
            eu0.O(composer, k00.d, localMap);
            Integer hashKey = compoundHash;
            eu0.O(composer, k00.f, hashKey);
            eu0.K(composer, k00.g);
            eu0.O(composer, k00.c, materialized);
            nk0 fillWidth = xr2.c;
            // ($dirty & 0x380) == 256 means onClick's group reads 4, and composer.h reports on
            // menuItems1. The click lambda captures both, so it is rebuilt when either changes.
            boolean clickInputsChanged = composer.h(menuItems1) | ($dirty & 0x380) == 256;
            Object clickSlot = composer.P();
            if (clickInputsChanged || clickSlot == empty) {
                clickSlot = new MenuLambda(menuItems1, onClick1, menuExpanded, 0);
                composer.j0(clickSlot);
            }
            gx0 onCardClick = (gx0) clickSlot;
            // iconColor1 is assigned inside the argument list so the divider below and the restart
            // lambda can use the resolved iconColor.
            xy contentLambda = pi3.N(-819750118, new ContentLambda(icon, iconColor1 = iconColor, value, accentColor,
                    title, tooltip2, glassInfoButton, hazeState1, tooltipVisible), composer);
            float dividerInset = 16.0F;
            // cornerType sits at bits 25 to 27 here, so >> 21 & 0x70 moves its change bits into
            // FlareCard's second-argument group.
            FlareContainersKt.FlareCard(fillWidth, cornerType1, 16.0F, 0.0F, onCardClick, null, false, 0L,
                    0.0F, 0L, 20.0F, contentLambda, composer, $dirty >> 21 & 0x70 | 0xd86, 54, 992);
            // The menu is built whenever menuItems1 is non-null, even for an empty list.
            if (menuItems1 != null) {
                composer.a0(84777707);
                // The open state is read on this pass and passed as a plain Boolean. The dismiss
                // lambda writes false back into the same holder.
                boolean expanded = FlareSettingsValueItem_isMenuExpanded(menuExpanded);
                Object dismissSlot = composer.P();
                if (dismissSlot == empty) {
                    dismissSlot = new StateProvider(menuExpanded, 25);
                    composer.j0(dismissSlot);
                }
                // The flag word forwards menuItems' bits (bits 10 to 12, >> 3) to the third
                // argument's group and hazeState's bits (bits 16 to 18, >> 6) to the fourth.
                // 0xc00030 marks the second and eighth arguments with 6.
                FlareGlassMenuKt.FlareGlassMenu_X4VTZSQ(expanded, (gx0) dismissSlot, menuItems1, hazeState1, null,
                        null, 0L, of0.d, composer, $dirty >> 3 & 0x380 | 0xc00030 | $dirty >> 6 & 0x1c00, 112);
                composer.p(false);
            } else {
                composer.a0(85041021);
                composer.p(false);
            }
            // The inset uses iconColor1, the resolved colour, so an omitted iconColor counts as
            // cw.i and gives 56.0F when an icon is present.
            if (cornerType1 != DisplayItem.CornerType.BOTTOM && cornerType1 != DisplayItem.CornerType.ALL) {
                composer.a0(85152745);
                hn bottomEnd = of0.j;
                sp1 dividerModifier = ro.a.align(companion, bottomEnd);
                boolean dividerIndented = icon != 0;
                if (icon != 0) {
                    dividerInset = !cw.c(iconColor1, cw.i) ? 60.0F : 56.0F;
                }
                FlareCoreComponentsKt.FlareDivider_6a0pyJM(dividerModifier, dividerIndented, dividerInset, composer,
                        0, 0);
                composer.p(false);
            } else {
                composer.a0(85448733);
                composer.p(false);
            }
            composer.p(true);
        } else {
            // Skipped pass: every captured local takes the raw argument, and the next restart
            // resolves defaults again from $default.
            composer.V();
            modifier1 = modifier;
            hazeState1 = hazeState;
            cornerType1 = cornerType;
            tooltip2 = tooltip1;
            iconColor1 = iconColor;
        }
        xc2 scope = composer.t();
        if (scope != null) {
            gx0 onClickFinal = onClick1;
            List menuItemsFinal = menuItems1;
            sp1 modifierFinal = modifier1;
            HazeState hazeFinal = hazeState1;
            int iconFinal = icon;
            String tooltipFinal = tooltip2;
            DisplayItem.CornerType cornerTypeFinal = cornerType1;
            long accentFinal = accentColor;
            long iconColorFinal = iconColor1;
            boolean glassFinal = glassInfoButton;
            // Forwards through valueItemRestart to FlareSettingsValueItem_lambda$7 with the
            // captured values and the original bit words.
            scope.d = (given0, given1) -> valueItemRestart(title, value, onClickFinal, menuItemsFinal, modifierFinal,
                    hazeFinal, iconFinal, tooltipFinal, cornerTypeFinal, accentFinal, iconColorFinal, glassFinal,
                    $changed, $changed1, $default, (s00) given0, (Integer) given1);
        }
    }

    private static final boolean FlareSettingsValueItem_isTooltipVisible(ps1 tooltipVisible) {
        return (Boolean) tooltipVisible.getValue();
    }

    private static final void FlareSettingsValueItem_setTooltipVisible(ps1 tooltipVisible, boolean value) {
        tooltipVisible.setValue(value);
    }

    private static final boolean FlareSettingsValueItem_isMenuExpanded(ps1 menuExpanded) {
        return (Boolean) menuExpanded.getValue();
    }

    private static final void FlareSettingsValueItem_setMenuExpanded(ps1 menuExpanded, boolean value) {
        menuExpanded.setValue(value);
    }

    // Opens the menu when there are items, otherwise forwards the click.
    private static final Unit FlareSettingsValueItem_lambda$6$0$0(List menuItems, gx0 onClick, ps1 menuExpanded) {
        // A non-null but empty list still opens the menu and does not call onClick. onClick runs
        // only when menuItems is null.
        if (menuItems != null) {
            FlareSettingsValueItem_setMenuExpanded(menuExpanded, true);
        } else if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same icon, title and info-button layout as the other rows. The trailing part is the value
     * text in accentColor, followed by an arrow.
     */
    private static final Unit FlareSettingsValueItem_lambda$6$1(int icon, long iconColor, String value,
            long accentColor, String title, String tooltip, boolean glassInfoButton, HazeState hazeState,
            ps1 tooltipVisible, uw cardScope, s00 $composer, int $changed) {
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            nk0 fillWidth = xr2.c;
            gn centerVertically = of0.m;
            ui horizontalArrangement = vd0.g_2;
            bi2 rowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int compoundHash = Long.hashCode(composer.T);
            a52 localMap = composer.l();
            sp1 rowModifier = d81.D(composer, fillWidth);
            g10 nodeFactory = k00.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            mc setMeasurePolicy = k00.e;
            eu0.O(composer, setMeasurePolicy, rowPolicy);
            mc setLocalMap = k00.d;
            eu0.O(composer, setLocalMap, localMap);
            Integer hashKey = compoundHash;
            mc setCompoundHash = k00.f;
            eu0.O(composer, setCompoundHash, hashKey);
            p6 initCompoundHash = k00.g;
            eu0.K(composer, initCompoundHash);
            mc setModifier = k00.c;
            eu0.O(composer, setModifier, rowModifier);
            pp1 companion = pp1.a;
            if (icon != 0) {
                composer.a0(-890474100);
                if (!cw.c(iconColor, cw.i)) {
                    composer.a0(-890427197);
                    FlareContainersKt.GlassIconContainer(iconColor, null,
                            pi3.N(-637871890, new IconLambda(icon, 0), composer), composer, 384, 2);
                    composer.p(false);
                } else {
                    composer.a0(-889978503);
                    x22 painter = jm1.M(icon, composer, 0);
                    long tint = ((ColorScheme) composer.j(AppThemeLocals.colors)).textSecondary;
                    x31.a(painter, null, xr2.k(companion, 24.0F), tint, composer, x22.$stable | 0x1b0, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.a0(-889674548);
                composer.p(false);
            }
            sp1 weightModifier = ci2.a(companion, 1.0F);
            bi2 innerRowPolicy = ai2.a(horizontalArrangement, centerVertically, composer, 48);
            int innerHash = Long.hashCode(composer.T);
            a52 innerLocalMap = composer.l();
            sp1 innerModifier = d81.D(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            eu0.O(composer, setMeasurePolicy, innerRowPolicy);
            eu0.O(composer, setLocalMap, innerLocalMap);
            xq.v(innerHash, composer, setCompoundHash, composer, initCompoundHash);
            eu0.O(composer, setModifier, innerModifier);
            it0 geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long fontSize = ou0.D(16);
            qv2 colorSchemeLocal = AppThemeLocals.colors;
            long titleColor = ((ColorScheme) composer.j(colorSchemeLocal)).textPrimary;
            if (!(1.0F > 0.0)) {
                w51.a("invalid weight; must be greater than zero");
            }
            yc1 weight = new yc1(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
            float titlePadding;
            if (icon != 0) {
                titlePadding = !cw.c(iconColor, cw.i) ? 12.0F : 16.0F;
            } else {
                titlePadding = 0.0F;
            }
            x33.a(title, gn1.X(weight, titlePadding, 0.0F, 0.0F, 0.0F, 14), titleColor, fontSize, null,
                    geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261992);
            if (tooltip != null) {
                composer.a0(500234564);
                on1 boxPolicy = mo.d(of0.b, false);
                int boxHash = Long.hashCode(composer.T);
                a52 boxLocalMap = composer.l();
                sp1 boxModifier = d81.D(composer, companion);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                eu0.O(composer, setMeasurePolicy, boxPolicy);
                eu0.O(composer, setLocalMap, boxLocalMap);
                xq.v(boxHash, composer, setCompoundHash, composer, initCompoundHash);
                eu0.O(composer, setModifier, boxModifier);
                cr empty = r00.a;
                if (glassInfoButton) {
                    composer.a0(1793280610);
                    sp1 buttonBoxModifier = xr2.k(gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F);
                    on1 buttonBoxPolicy = mo.d(of0.f, false);
                    int buttonHash = Long.hashCode(composer.T);
                    a52 buttonLocalMap = composer.l();
                    sp1 buttonMaterialized = d81.D(composer, buttonBoxModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    eu0.O(composer, setMeasurePolicy, buttonBoxPolicy);
                    eu0.O(composer, setLocalMap, buttonLocalMap);
                    xq.v(buttonHash, composer, setCompoundHash, composer, initCompoundHash);
                    eu0.O(composer, setModifier, buttonMaterialized);
                    Object onGlassClick = composer.P();
                    if (onGlassClick == empty) {
                        onGlassClick = new StateProvider(tooltipVisible, 26);
                        composer.j0(onGlassClick);
                    }
                    FlareButtonsKt.FlareGlassButton((gx0) onGlassClick, xr2.k(companion, 18.0F), false,
                            FlareSettingsComponentsLambdas.INSTANCE.getValueItemInfoIconLambda(), composer,
                            3126, 4);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.a0(1794325806);
                    Object onInfoClick = composer.P();
                    if (onInfoClick == empty) {
                        onInfoClick = new StateProvider(tooltipVisible, 27);
                        composer.j0(onInfoClick);
                    }
                    FlareButtonsKt.FlareInfoIconButton((gx0) onInfoClick,
                            gn1.X(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), accentColor, composer, 54, 0);
                    composer.p(false);
                }
                boolean tooltipShown = FlareSettingsValueItem_isTooltipVisible(tooltipVisible) && hazeState != null;
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new ToggleLambda(tooltipVisible, 1);
                    composer.j0(onDismiss);
                }
                FlareCoreComponentsKt.FlareGlassTooltip(tooltipShown, (gx0) onDismiss, tooltip, hazeState, null,
                        composer, 48, 16);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(502060464);
                composer.p(false);
            }
            composer.p(true);
            it0 geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long valueSize = ou0.D(16);
            // value is drawn in accentColor with GeologicaMedium at 16 and 8.0F end padding. A
            // null value is passed to x33.a as is.
            x33.a(value, gn1.X(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11), accentColor, valueSize, null,
                    geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261992);
            // The arrow is drawn on every pass, whether or not a menu or onClick exists.
            x22 arrowPainter = jm1.M(R.drawable.ic_arrow_right, composer, 0);
            long arrowTint = ((ColorScheme) composer.j(colorSchemeLocal)).textSecondary;
            x31.a(arrowPainter, null, xr2.k(companion, 18.0F), arrowTint, composer, x22.$stable | 0x1b0, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsValueItem_lambda$6$1$0$0(int icon, qo iconScope, s00 $composer,
            int $changed) {
        boolean notSkippable = ($changed & 0x11) != 16;
        int forceBit = $changed & 1;
        uy0 composer = (uy0) $composer;
        if (composer.S(forceBit, notSkippable)) {
            x22 painter = jm1.M(icon, composer, 0);
            long tint = cw.d;
            x31.a(painter, null, xr2.k(pp1.a, 18.0F), tint, composer, x22.$stable | 0xdb0, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsValueItem_lambda$6$1$0$1$0$0$0$0(ps1 tooltipVisible) {
        FlareSettingsValueItem_setTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsValueItem_lambda$6$1$0$1$0$1$0(ps1 tooltipVisible) {
        FlareSettingsValueItem_setTooltipVisible(tooltipVisible, true);
        return Unit.INSTANCE;
    }

    private static final Unit FlareSettingsValueItem_lambda$6$1$0$1$0$2$0(ps1 tooltipVisible) {
        FlareSettingsValueItem_setTooltipVisible(tooltipVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Body of the menu's dismiss callback and the only writer of false to the menu flag.
     */
    private static final Unit FlareSettingsValueItem_lambda$6$2$0(ps1 menuExpanded) {
        FlareSettingsValueItem_setMenuExpanded(menuExpanded, false);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters FlareSettingsValueItem with the captured values and $changed | 1, so its restart
     * branch keeps the captured arguments. $default is passed unchanged.
     */
    private static final Unit FlareSettingsValueItem_lambda$7(String title, String value, gx0 onClick, List menuItems,
            sp1 modifier, HazeState hazeState, int icon, String tooltip, DisplayItem.CornerType cornerType,
            long accentColor, long iconColor, boolean glassInfoButton, int $changed, int $changed1, int $default,
            s00 $composer, int $force) {
        FlareSettingsValueItem(title, value, onClick, menuItems, modifier, hazeState, icon, tooltip,
                cornerType, accentColor, iconColor, glassInfoButton, $composer, nt0.K($changed | 1), nt0.K($changed1),
                $default);
        return Unit.INSTANCE;
    }

    // Entry points used by the generated lambda classes.
    public static Unit inputItemInfoClick(ps1 tooltipVisible) {
        // Sets the input row's tooltip flag to true, like inputItemGlassButtonClick.
        return FlareSettingsInputItem_lambda$9$1$0$1$0$1$0(tooltipVisible);
    }

    public static Unit valueItemGlassButtonClick(ps1 tooltipVisible) {
        return FlareSettingsValueItem_lambda$6$1$0$1$0$0$0$0(tooltipVisible);
    }

    public static Unit itemRowContent(int icon, long iconColor, String value, boolean showArrow, String title,
            String tooltip, boolean glassInfoButton, HazeState hazeState, ps1 tooltipVisible, uw cardScope,
            s00 $composer, int $changed) {
        // Forwards to FlareSettingsItem's row body. FlareSettingsItem builds this call inline as
        // its content lambda.
        return FlareSettingsItem_lambda$6$4(icon, iconColor, value, showArrow, title, tooltip, glassInfoButton,
                hazeState, tooltipVisible, cardScope, $composer, $changed);
    }

    public static Unit inputItemRestart(String title, String value, ix0 onValueChange, sp1 modifier,
            HazeState hazeState, int icon, String tooltip, String placeholder, String suffix,
            DisplayItem.CornerType cornerType, long accentColor, boolean isChecked, boolean bordered,
            int keyboardType, long iconColor, boolean glassInfoButton, xx0 trailing, int $changed, int $changed1,
            int $default, s00 $composer, int $force) {
        // Forwards the captured values with the original bit words. $force is passed on but not
        // used by the target.
        return FlareSettingsInputItem_lambda$10(title, value, onValueChange, modifier, hazeState, icon, tooltip,
                placeholder, suffix, cornerType, accentColor, isChecked, bordered, keyboardType, iconColor,
                glassInfoButton, trailing, $changed, $changed1, $default, $composer, $force);
    }

    public static Unit valueItemInfoClick(ps1 tooltipVisible) {
        return FlareSettingsValueItem_lambda$6$1$0$1$0$1$0(tooltipVisible);
    }

    public static Unit itemIconContent(int icon, qo iconScope, s00 $composer, int $changed) {
        return FlareSettingsItem_lambda$6$4$0$0(icon, iconScope, $composer, $changed);
    }

    public static Unit inputItemFocusChanged(ps1 focused, ss0 focusState) {
        // Forwards a focus state to the body that writes the input row's focus flag.
        return FlareSettingsInputItem_lambda$9$1$0$2$0$0(focused, focusState);
    }

    public static Unit toggleItemGlassButtonClick(ps1 tooltipVisible) {
        return FlareSettingsToggleItem_lambda$3$0$0$1$0$0$0$0(tooltipVisible);
    }

    public static Unit itemInfoClick(ps1 tooltipVisible) {
        return FlareSettingsItem_lambda$6$4$0$1$0$1$0(tooltipVisible);
    }

    public static Unit inputItemDecorationBox(String value, String placeholder, wx0 innerTextField, s00 $composer,
            int $changed) {
        // Forwards to the decoration body, which draws the placeholder only for a zero-length
        // value.
        return FlareSettingsInputItem_lambda$9$1$0$2$1(value, placeholder, innerTextField, $composer, $changed);
    }

    public static Unit toggleItemRowContent(int icon, long iconColor, boolean checked, ix0 onCheckedChange,
            long accentColor, String title, String tooltip, boolean glassInfoButton, HazeState hazeState,
            ps1 tooltipVisible, uw cardScope, s00 $composer, int $changed) {
        return FlareSettingsToggleItem_lambda$3$0(icon, iconColor, checked, onCheckedChange, accentColor, title,
                tooltip, glassInfoButton, hazeState, tooltipVisible, cardScope, $composer, $changed);
    }

    /**
     * Forwards to the body that passes 0.0F to d on the layer scope used by FlareSettingsItem's
     * overlay.
     */
    public static Unit itemOverlayLayer(c01 layerScope) {
        return FlareSettingsItem_lambda$6$1(layerScope);
    }

    public static Unit valueItemIconContent(int icon, qo iconScope, s00 $composer, int $changed) {
        return FlareSettingsValueItem_lambda$6$1$0$0(icon, iconScope, $composer, $changed);
    }

    public static Unit itemClick(ix0 onClick, ps1 anchorView) {
        // Takes onClick first but calls the body with anchorView first. Either order gives the
        // same null check on the stored View.
        return FlareSettingsItem_lambda$6$3(anchorView, onClick);
    }

    public static Unit inputItemIconContent(int icon, qo iconScope, s00 $composer, int $changed) {
        return FlareSettingsInputItem_lambda$9$1$0$0(icon, iconScope, $composer, $changed);
    }

    public static Unit valueItemRowContent(int icon, long iconColor, String value, long accentColor, String title,
            String tooltip, boolean glassInfoButton, HazeState hazeState, ps1 tooltipVisible, uw cardScope,
            s00 $composer, int $changed) {
        return FlareSettingsValueItem_lambda$6$1(icon, iconColor, value, accentColor, title, tooltip,
                glassInfoButton, hazeState, tooltipVisible, cardScope, $composer, $changed);
    }

    public static View itemCreateView(Context context) {
        // Builds the anchor View at MATCH_PARENT size. Android calls it with the Context the
        // factory provides.
        return FlareSettingsItem_createView(context);
    }

    public static Unit toggleItemInfoClick(ps1 tooltipVisible) {
        return FlareSettingsToggleItem_lambda$3$0$0$1$0$1$0(tooltipVisible);
    }

    public static Unit itemGlassButtonClick(ps1 tooltipVisible) {
        return FlareSettingsItem_lambda$6$4$0$1$0$0$0$0(tooltipVisible);
    }

    public static Unit toggleItemRestart(String title, boolean checked, ix0 onCheckedChange, sp1 modifier,
            HazeState hazeState, int icon, String tooltip, DisplayItem.CornerType cornerType, long accentColor,
            long iconColor, boolean glassInfoButton, int $changed, int $changed1, int $default, s00 $composer,
            int $force) {
        return FlareSettingsToggleItem_lambda$4(title, checked, onCheckedChange, modifier, hazeState, icon, tooltip,
                cornerType, accentColor, iconColor, glassInfoButton, $changed, $changed1, $default, $composer, $force);
    }

    public static Unit valueItemDismissTooltip(ps1 tooltipVisible) {
        return FlareSettingsValueItem_lambda$6$1$0$1$0$2$0(tooltipVisible);
    }

    public static Unit valueItemRestart(String title, String value, gx0 onClick, List menuItems, sp1 modifier,
            HazeState hazeState, int icon, String tooltip, DisplayItem.CornerType cornerType, long accentColor,
            long iconColor, boolean glassInfoButton, int $changed, int $changed1, int $default, s00 $composer,
            int $force) {
        return FlareSettingsValueItem_lambda$7(title, value, onClick, menuItems, modifier, hazeState, icon, tooltip,
                cornerType, accentColor, iconColor, glassInfoButton, $changed, $changed1, $default, $composer, $force);
    }

    public static Unit itemRestart(String title, sp1 modifier, HazeState hazeState, int icon, String tooltip,
            String value, boolean showArrow, DisplayItem.CornerType cornerType, long iconColor,
            boolean glassInfoButton, ix0 onClick, int $changed, int $changed1, int $default, s00 $composer,
            int $force) {
        return FlareSettingsItem_lambda$7(title, modifier, hazeState, icon, tooltip, value, showArrow, cornerType,
                iconColor, glassInfoButton, onClick, $changed, $changed1, $default, $composer, $force);
    }

    public static Unit inputItemGlassButtonClick(ps1 tooltipVisible) {
        return FlareSettingsInputItem_lambda$9$1$0$1$0$0$0$0(tooltipVisible);
    }

    public static Unit inputItemRowContent(int icon, long iconColor, String suffix, long accentColor, String title,
            String tooltip, boolean isChecked, xx0 trailing, av2 titleColorState, boolean glassInfoButton,
            HazeState hazeState, ps1 tooltipVisible, ms0 focusRequester, int keyboardType, String value,
            ix0 onValueChange, ps1 focused, String placeholder, uw cardScope, s00 $composer, int $changed) {
        // Forwards all eighteen values and the card scope to the input row's body.
        // FlareSettingsInputItem builds this call inline as its content lambda.
        return FlareSettingsInputItem_lambda$9$1(icon, iconColor, suffix, accentColor, title, tooltip, isChecked,
                trailing, titleColorState, glassInfoButton, hazeState, tooltipVisible, focusRequester, keyboardType,
                value, onValueChange, focused, placeholder, cardScope, $composer, $changed);
    }

    public static Unit valueItemDismissMenu(ps1 menuExpanded) {
        return FlareSettingsValueItem_lambda$6$2$0(menuExpanded);
    }

    public static Unit valueItemClick(List menuItems, gx0 onClick, ps1 menuExpanded) {
        // Forwards to the value row's click body. When menuItems is non-null the menu opens;
        // otherwise onClick runs if it is non-null.
        return FlareSettingsValueItem_lambda$6$0$0(menuItems, onClick, menuExpanded);
    }

    public static Unit inputItemDismissTooltip(ps1 tooltipVisible) {
        return FlareSettingsInputItem_lambda$9$1$0$1$0$2$0(tooltipVisible);
    }

    public static Unit itemUpdateView(ps1 anchorView, View view) {
        // Stores the given View into the anchor holder, so FlareSettingsItem's next tap can pass
        // it to onClick.
        return FlareSettingsItem_lambda$6$2(anchorView, view);
    }

    public static Unit toggleItemDismissTooltip(ps1 tooltipVisible) {
        return FlareSettingsToggleItem_lambda$3$0$0$1$0$2$0(tooltipVisible);
    }

    public static Unit toggleItemIconContent(int icon, qo iconScope, s00 $composer, int $changed) {
        return FlareSettingsToggleItem_lambda$3$0$0$0(icon, iconScope, $composer, $changed);
    }

    public static Unit inputItemRequestFocus(ms0 focusRequester) {
        // Forwards to the body that hands the requester to ms0.a.
        return FlareSettingsInputItem_lambda$9$0(focusRequester);
    }

    public static Unit itemDismissTooltip(ps1 tooltipVisible) {
        // Sets FlareSettingsItem's tooltip flag back to false, the only path that does so for that
        // row.
        return FlareSettingsItem_lambda$6$4$0$1$0$2$0(tooltipVisible);
    }
}
