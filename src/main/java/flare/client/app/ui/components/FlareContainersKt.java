/*
 * Composable building blocks for Flare's card-style surfaces: a plain card with optional tap and
 * long-press handling, a frosted glass box with shadow and gradients, a small gradient icon tile,
 * and a routing card that combines them. Each public composable follows the same cycle. It folds
 * per-parameter state into a dirty bitmask, skips or runs the body, fills in defaults, emits
 * layout nodes (measure policy, locals, hash, modifier, then children) and registers a restart
 * lambda that calls itself again. FlareRoutingCard builds its body on FlareCard, and
 * routingCardContent keeps a remembered menu-open flag. The small static helpers below toggle that
 * flag or serve as callback bodies.
 */
package flare.client.app.ui.components;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.R;
import flare.client.app.data.model.DisplayItem;
import flare.client.app.singbox.GeoFileManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import unnamed.Alignments;
import unnamed.BasicShapes;
import unnamed.BorderModifiers;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicy;
import unnamed.BoxScope;
import unnamed.Brush;
import unnamed.BrushCompanion;
import unnamed.CanvasUtils;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.CollectionSizes;
import unnamed.CollectionUtils;
import unnamed.ColorAlpha;
import unnamed.ColorUtils;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnMeasurer;
import unnamed.ColumnScope;
import unnamed.ColumnScopeInstance;
import unnamed.ComponentInvoker;
import unnamed.ComposableLambda3;
import unnamed.ComposableLambdas;
import unnamed.ComposeApplier;
import unnamed.ComposeHashUtils;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeUpdater;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalKey;
import unnamed.CompositionLocals;
import unnamed.DrawModifiers;
import unnamed.DrawScope;
import unnamed.DrawingCanvas;
import unnamed.DropdownItem;
import unnamed.EmptyMarker;
import unnamed.FillModifier;
import unnamed.FloatCompare;
import unnamed.FontFamily;
import unnamed.KotlinTypes.Function0;
import unnamed.KotlinTypes.Function1;
import unnamed.HapticFeedback;
import unnamed.HorizontalArrangement;
import unnamed.IconContentLambda;
import unnamed.Image;
import unnamed.InteractionSource;
import unnamed.KeyHashSetter;
import unnamed.LayoutModifiers;
import unnamed.ListBuilders;
import unnamed.LocalsMap;
import unnamed.MenuStateLambda;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.ModifierUtils;
import unnamed.MutableState;
import unnamed.NodeSetter;
import unnamed.OptionSelectLambda;
import unnamed.Painter;
import unnamed.PainterUtils;
import unnamed.Pair;
import unnamed.PointerInput;
import unnamed.ProgressIndicators;
import unnamed.RectangleShape;
import unnamed.RestartScope;
import unnamed.RoundedShapes;
import unnamed.RoutingItem;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.Shape;
import unnamed.Spacing;
import unnamed.StateFactory;
import unnamed.Strings;
import unnamed.SwitchErrors;
import unnamed.TextHelper;
import unnamed.TextSize;
import unnamed.ColorPalette;
import unnamed.ThemeLocals;
import unnamed.ValueHandler;
import unnamed.VerticalAlignment;
import unnamed.WeightScope;

public final class FlareContainersKt {
    /**
     * The card is a Column whose shape follows cornerType and whose background and optional border
     * are drawn under the padding. Pointer handling is attached only when a click or long-click
     * callback exists. The defaults bit for each parameter (1 modifier, 2 cornerType, 4
     * horizontalPadding, 8 verticalPadding, 0x10 onClick, 0x20 onLongClick, 0x40 enabled, 0x80
     * borderColor, 0x100 borderWidth, 0x200 backgroundColor, 0x400 cornerRadius) selects the
     * fallback value.
     */
    public static final void FlareCard(Modifier modifier, DisplayItem.CornerType cornerType,
            float horizontalPadding, float verticalPadding, Function0 onClick, Function1 onLongClick, boolean enabled,
            long borderColor, float borderWidth, long backgroundColor, float cornerRadius,
            ComposableLambda3 content, Composer composer, int changed, int changed1, int defaults) {
        // Each parameter owns a 3-bit slot in dirty, starting at bit 1 for modifier. A slot
        // already filled in changed is kept. Otherwise it becomes 6 for a defaulted argument, or 4
        // or 2 depending on the composer check for that value.
        int dirty = changed;
        RectangleShape rectangleShape = BasicShapes.o;
        ComposerImpl comp = (ComposerImpl) composer;
        comp.b0(-1151020547);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // 6 sets both the 4 and the 2 bit, so a defaulted modifier never counts as changed in
            // the skip test below.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Example: when comp.f reports a change, dirty gets 4 in the modifier slot; otherwise
            // it gets 2.
            dirty = (comp.f(modifier) ? 4 : 2) | changed;
        }
        int cornerTypeDefault = defaults & 2;
        if (cornerTypeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // The enum is reduced to its ordinal for the check, and a null cornerType uses -1.
            dirty |= comp.d(cornerType == null ? -1 : cornerType.ordinal()) ? 32 : 16;
        }
        int horizontalPaddingDefault = defaults & 4;
        if (horizontalPaddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.c(horizontalPadding) ? 256 : 128;
        }
        int verticalPaddingDefault = defaults & 8;
        if (verticalPaddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= comp.c(verticalPadding) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.h(onClick) ? 16384 : 8192;
        }
        int onLongClickDefault = defaults & 0x20;
        if (onLongClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= comp.h(onLongClick) ? 131072 : 65536;
        }
        int borderColorDefault = defaults & 0x80;
        if (borderColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= comp.e(borderColor) ? 8388608 : 4194304;
        }
        int borderWidthDefault = defaults & 0x100;
        if (borderWidthDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= comp.c(borderWidth) ? 67108864 : 33554432;
        }
        int backgroundColorDefault = defaults & 0x200;
        if (backgroundColorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= comp.e(backgroundColor) ? 536870912 : 268435456;
        }
        int cornerRadiusDefault = defaults & 0x400;
        // cornerRadius and content overflow into a second mask. cornerRadius takes the first slot
        // (values 2/4/6) and content the next (16/32).
        int dirty1;
        if (cornerRadiusDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (comp.c(cornerRadius) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // content has no defaults bit, so its slot is filled only from the check, unless changed1
        // already carries it.
        if ((changed1 & 0x30) == 0) {
            dirty1 |= comp.h(content) ? 32 : 16;
        }
        DisplayItem.CornerType resolvedCornerType;
        // The mask keeps bit 0 and the weight-2 bit of every checked slot. It equals 0x12412492
        // only when all those slots hold the 2 pattern and bit 0 is clear. A slot at 4, or a
        // restart with bit 0 set, sends the body down the first branch. The enabled slot is not in
        // the mask.
        if (comp.S(dirty & 1, (dirty & 0x12412493) != 306259090 || (dirty1 & 0x13) != 18)) {
            Modifier base = ModifierCompanion.a;
            if (modifierDefault != 0) {
                modifier = base;
            }
            // The resolved corner type is kept in its own variable so that the restart lambda
            // replays the defaulted value, not the possibly null argument.
            resolvedCornerType = cornerTypeDefault != 0 ? DisplayItem.CornerType.NONE : cornerType;
            if (horizontalPaddingDefault != 0) {
                horizontalPadding = 16.0f;
            }
            if (verticalPaddingDefault != 0) {
                verticalPadding = 12.0f;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (onLongClickDefault != 0) {
                onLongClick = null;
            }
            if ((defaults & 0x40) != 0) {
                enabled = false;
            }
            if (borderColorDefault != 0) {
                borderColor = ColorAlpha.h;
            }
            borderWidth = borderWidthDefault != 0 ? 0.0f : borderWidth;
            if (backgroundColorDefault != 0) {
                backgroundColor = ColorAlpha.i;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = 12.0f;
            }
            // When backgroundColor is still the ColorAlpha.i sentinel (its default), the theme
            // surface colour passed through ColorAlpha.b with 0.85 is used instead.
            long defaultBackground = ColorAlpha.b(((ColorPalette) comp.j(ThemeLocals.colors)).surface, 0.85f);
            long background = !ColorAlpha.c(backgroundColor, ColorAlpha.i) ? backgroundColor : defaultBackground;
            // Haptic feedback comes from a composition local and is read on every run, so the
            // pointer handler below can be rebuilt when it differs.
            HapticFeedback haptic = (HapticFeedback) comp.j(CompositionLocals.l);
            // Only the corners on the card's outer edge of a group are rounded.
            Shape shape;
            // RoundedShapes.c takes the four corner radii in order. TOP fills the first two and
            // BOTTOM the last two. For example, cornerRadius 12 with TOP yields 12, 12, 0, 0.
            switch (resolvedCornerType) {
                case ALL:
                    shape = RoundedShapes.b(cornerRadius);
                    break;
                case TOP:
                    shape = RoundedShapes.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12);
                    break;
                case BOTTOM:
                    shape = RoundedShapes.c(0.0f, 0.0f, cornerRadius, cornerRadius, 3);
                    break;
                case NONE:
                    shape = rectangleShape;
                    break;
                default:
                    // Any enum value outside the four cases reaches SwitchErrors.l(), and the
                    // method returns without emitting the card.
                    SwitchErrors.l();
                    return;
            }
            // The card is made full width, clipped to the shape and painted with the background. A
            // border modifier is chained only when borderWidth compares above 0, so the default 0
            // draws no border.
            Modifier cardModifier = ModifierUtils.h(LayoutModifiers.w(ModifierFactory.c(modifier, 1.0f), shape),
                    background, rectangleShape)
                    .then(FloatCompare.a(borderWidth, 0.0f) > 0 ? BorderModifiers.p(base, borderWidth, borderColor, shape) : base);
            // Both branches open and close a group under their own key, so switching between
            // clickable and plain cards changes the group key in the composer.
            if (onClick == null && onLongClick == null) {
                comp.a0(1970885925);
                comp.p(false);
            } else {
                comp.a0(967443482);
                // 131072 is the changed (4) pattern in onLongClick's slot (0x70000), and 16384 the
                // same pattern in onClick's slot (0xe000). A new handler is stored when either
                // callback or the haptic object changed, or when nothing was remembered yet.
                boolean invalid = comp.h(haptic) | (dirty & 0x70000) == 131072 | (dirty & 0xe000) == 16384;
                Object handler = comp.P();
                if (invalid || handler == ComposerCompanion.a) {
                    handler = new FlareCardPointerHandler(haptic, onLongClick, onClick);
                    comp.j0(handler);
                }
                // The pointer input is keyed on Unit, and the handler object is the only input
                // that differs between runs.
                base = PointerInput.a(base, Unit.INSTANCE, (PointerInputEventHandler) handler);
                comp.p(false);
            }
            // Padding is applied after the shape, background and pointer modifiers, so the whole
            // padded area is clickable and painted.
            Modifier paddedModifier = LayoutModifiers.U(cardModifier.then(base), horizontalPadding, verticalPadding);
            ColumnMeasurePolicy measurePolicy = ColumnMeasurer.a(Spacing.i, Alignments.p, comp, 0);
            int hashCode = Long.hashCode(comp.T);
            LocalsMap locals = comp.l();
            Modifier materialized = ModifierUtils.D(comp, paddedModifier);
            ComposeApplier factory = ComposeNodeFactory.b;
            comp.d0();
            // Moves content's changed bits to the slot the lambda expects. Example: dirty1 with 32
            // (content changed) gives 32 << 6 = 2048, which masked and shifted back gives 32, then
            // OR 6 gives 38, where 6 marks the ColumnScope receiver as static.
            int contentFlags = dirty1 << 6 & 0x1c00;
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.e, measurePolicy);
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.d, locals);
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.f, Integer.valueOf(hashCode));
            ComposeNodeUpdater.K(comp, ComposeNodeFactory.g);
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.c, materialized);
            content.invoke(ColumnScopeInstance.a, comp, Integer.valueOf(contentFlags >> 6 & 0x70 | 6));
            // Closes the Column node opened above.
            comp.p(true);
        } else {
            // On a skipped run no defaults are resolved, so the restart lambda keeps the raw
            // arguments, including the caller's cornerType.
            comp.V();
            resolvedCornerType = cornerType;
        }
        // When the composer provides a restart scope, its lambda re-enters FlareCard with the same
        // arguments and defaults.
        RestartScope scope = comp.t();
        if (scope != null) {
            Modifier finalModifier = modifier;
            DisplayItem.CornerType finalCornerType = resolvedCornerType;
            float finalHorizontalPadding = horizontalPadding;
            float finalVerticalPadding = verticalPadding;
            Function0 finalOnClick = onClick;
            Function1 finalOnLongClick = onLongClick;
            boolean finalEnabled = enabled;
            long finalBorderColor = borderColor;
            float finalBorderWidth = borderWidth;
            long finalBackgroundColor = backgroundColor;
            float finalCornerRadius = cornerRadius;
            // changed | 1 sets bit 0, which is part of the skip mask. The rerun therefore always
            // takes the first branch and re-resolves its defaults.
            scope.d = (scopeComposer, scopeChanged) -> {
                FlareCard(finalModifier, finalCornerType, finalHorizontalPadding, finalVerticalPadding,
                        finalOnClick, finalOnLongClick, finalEnabled, finalBorderColor, finalBorderWidth,
                        finalBackgroundColor, finalCornerRadius, content, (Composer) scopeComposer,
                        ChangedFlags.K(changed | 1), ChangedFlags.K(changed1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Glass panel: an outer Box with a drop shadow, a gradient fill, a gradient 1-dp border and a
     * clip to the shape, plus a highlight overlay and a padded inner Box for content. Defaults
     * bits: 1 modifier, 2 hazeState (resolves to null), 4 shape (12-radius rounded), 8
     * cornerRadius (12), 0x10 tint (ColorAlpha.i sentinel).
     */
    public static final void FlareGlassContainer_NKG1LGE(Modifier modifier, HazeState hazeState, Shape shape,
            float cornerRadius, long tint, ComposableLambda3 content, Composer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl comp = (ComposerImpl) composer;
        comp.b0(-969471141);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (comp.f(modifier) ? 4 : 2) | changed;
        }
        // A shape that is defaulted, or that the composer check does not flag, gets 128, the
        // unchanged pattern. Only a passed, flagged shape gets 256.
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && comp.f(shape) ? 256 : 128;
        }
        int cornerRadiusDefault = defaults & 8;
        if (cornerRadiusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= comp.c(cornerRadius) ? 2048 : 1024;
        }
        int tintDefault = defaults & 0x10;
        if (tintDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.e(tint) ? 16384 : 8192;
        }
        // content sits in the sixth slot (0x30000). 131072 marks it changed and 65536 unchanged.
        if ((0x30000 & changed) == 0) {
            dirty |= comp.h(content) ? 131072 : 65536;
        }
        HazeState resolvedHazeState;
        // 74882 is 0x12482. The body is skipped only when modifier, shape, cornerRadius, tint and
        // content all carry their unchanged pattern and bit 0 is clear.
        if (comp.S(dirty & 1, (0x12483 & dirty) != 74882)) {
            comp.X();
            Modifier base = ModifierCompanion.a;
            // When bit 0 is set and comp.B() is false, the defaults are not applied again. The
            // restart lambda already passes resolved values, and only the shape slot is cleared
            // when it was defaulted.
            if ((changed & 1) != 0 && !comp.B()) {
                comp.V();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                resolvedHazeState = hazeState;
            } else {
                if (modifierDefault != 0) {
                    modifier = base;
                }
                // hazeState is resolved and replayed on restart, but nothing in this body reads
                // it.
                resolvedHazeState = (defaults & 2) != 0 ? null : hazeState;
                if ((defaults & 4) != 0) {
                    shape = RoundedShapes.b(12.0f);
                    dirty &= ~0x380;
                }
                if (cornerRadiusDefault != 0) {
                    cornerRadius = 12.0f;
                }
                if (tintDefault != 0) {
                    tint = ColorAlpha.i;
                }
            }
            comp.q();
            boolean dark = ((ColorPalette) comp.j(ThemeLocals.colors)).dark;
            // 2048 is the changed pattern in cornerRadius's slot (0x1c00). The shadow lambda
            // captures both the radius and the dark flag, so it is rebuilt when either differs
            // from the remembered one.
            boolean invalid = (dirty & 0x1c00) == 2048 | comp.g(dark);
            Object drawShadow = comp.P();
            if (invalid || drawShadow == ComposerCompanion.a) {
                float radius = cornerRadius;
                drawShadow = (Function1) drawScope -> drawGlassShadow(radius, dark, (DrawScope) drawScope);
                comp.j0(drawShadow);
            }
            // The shadow is drawn behind the modifier chain that follows, so it sits under the
            // fill and border.
            Modifier shadowed = DrawModifiers.A(modifier, (Function1) drawShadow);
            BrushCompanion brushes = Brush.Companion;
            // Three cases pick the fill. Dark theme uses ColorAlpha.d at 0.06 over 0.02. Otherwise
            // a tint other than the sentinel is used at 0.15 over 0.05. With no tint, the two
            // fixed ColorUtils.l colours are used at 0.85 and 0.6.
            List fillColors = dark
                    ? ListBuilders.y(new ColorAlpha(ColorAlpha.b(ColorAlpha.d, 0.06f)), new ColorAlpha(ColorAlpha.b(ColorAlpha.d, 0.02f)))
                    : !ColorAlpha.c(tint, ColorAlpha.i)
                    ? ListBuilders.y(new ColorAlpha(ColorAlpha.b(tint, 0.15f)), new ColorAlpha(ColorAlpha.b(tint, 0.05f)))
                    : ListBuilders.y(new ColorAlpha(ColorAlpha.b(ColorUtils.l(4294967295L), 0.85f)), new ColorAlpha(ColorAlpha.b(ColorUtils.l(4294111991L), 0.6f)));
            // The fill is drawn with the panel's shape, so the gradient follows the rounded
            // outline.
            Modifier filled = ModifierUtils.g(shadowed, BrushCompanion.e(brushes, fillColors, 0.0f, 0.0f, 14), shape, 4);
            // The border follows the same three cases as the fill, with stronger factors: 0.18
            // over 0.03 in dark theme, 0.35 over 0.12 for a tint, and ColorAlpha.b at 0.15 over
            // 0.04 otherwise.
            List borderColors = dark
                    ? ListBuilders.y(new ColorAlpha(ColorAlpha.b(ColorAlpha.d, 0.18f)), new ColorAlpha(ColorAlpha.b(ColorAlpha.d, 0.03f)))
                    : !ColorAlpha.c(tint, ColorAlpha.i)
                    ? ListBuilders.y(new ColorAlpha(ColorAlpha.b(tint, 0.35f)), new ColorAlpha(ColorAlpha.b(tint, 0.12f)))
                    : ListBuilders.y(new ColorAlpha(ColorAlpha.b(ColorAlpha.b, 0.15f)), new ColorAlpha(ColorAlpha.b(ColorAlpha.b, 0.04f)));
            // The clip to the shape comes after the border, so the highlight and content children
            // cannot draw outside the rounded edge.
            Modifier outer = LayoutModifiers.w(BorderModifiers.q(filled, 1.0f, BrushCompanion.e(brushes, borderColors, 0.0f, 0.0f, 14), shape), shape);
            BoxMeasurePolicy outerPolicy = BoxLayout.d(Alignments.b, false);
            int hashCode = Long.hashCode(comp.T);
            LocalsMap locals = comp.l();
            Modifier materialized = ModifierUtils.D(comp, outer);
            ComposeApplier factory = ComposeNodeFactory.b;
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.e;
            ComposeNodeUpdater.O(comp, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = ComposeNodeFactory.d;
            ComposeNodeUpdater.O(comp, setLocals, locals);
            NodeSetter setHash = ComposeNodeFactory.f;
            ComposeNodeUpdater.O(comp, setHash, Integer.valueOf(hashCode));
            KeyHashSetter setKeyHash = ComposeNodeFactory.g;
            ComposeNodeUpdater.K(comp, setKeyHash);
            NodeSetter setModifier = ComposeNodeFactory.c;
            ComposeNodeUpdater.O(comp, setModifier, materialized);
            BoxScope boxScope = BoxScope.a;
            // The highlight box matches the outer box's size and lays a gradient, from
            // ColorAlpha.d (0.08 in dark theme, 0.18 in light) to ColorAlpha.h, over the fill
            // before any content.
            Modifier highlightModifier = boxScope.matchParentSize(base);
            List highlightColors = ListBuilders.y(new ColorAlpha(ColorAlpha.b(ColorAlpha.d, dark ? 0.08f : 0.18f)), new ColorAlpha(ColorAlpha.h));
            BoxLayout.a(ModifierUtils.g(highlightModifier, BrushCompanion.e(brushes, highlightColors, 0.0f, 15.0f, 8), null, 6), comp, 0);
            // The inner Box gets its own padding (4 and 2) and alignment, and the caller's content
            // is placed there rather than in the outer box.
            Modifier innerModifier = LayoutModifiers.U(base, 4.0f, 2.0f);
            BoxMeasurePolicy innerPolicy = BoxLayout.d(Alignments.f, false);
            int innerHash = Long.hashCode(comp.T);
            LocalsMap innerLocals = comp.l();
            Modifier innerMaterialized = ModifierUtils.D(comp, innerModifier);
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            ComposeNodeUpdater.O(comp, setMeasurePolicy, innerPolicy);
            ComposeNodeUpdater.O(comp, setLocals, innerLocals);
            ComposeHashUtils.v(innerHash, comp, setHash, comp, setKeyHash);
            ComposeNodeUpdater.O(comp, setModifier, innerMaterialized);
            // Example: content changed gives 131072 >> 12 = 32, masked with 0x70 gives 32, and OR
            // 6 gives 38 for the BoxScope call.
            content.invoke(boxScope, comp, Integer.valueOf(dirty >> 12 & 0x70 | 6));
            // Two closes are needed, first for the inner Box and then for the outer one.
            comp.p(true);
            comp.p(true);
        } else {
            comp.V();
            resolvedHazeState = hazeState;
        }
        RestartScope scope = comp.t();
        if (scope != null) {
            Modifier finalModifier = modifier;
            HazeState finalHazeState = resolvedHazeState;
            Shape finalShape = shape;
            float finalCornerRadius = cornerRadius;
            long finalTint = tint;
            scope.d = (scopeComposer, scopeChanged) -> {
                FlareGlassContainer_NKG1LGE(finalModifier, finalHazeState, finalShape, finalCornerRadius, finalTint,
                        content, (Composer) scopeComposer, ChangedFlags.K(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    // Soft drop shadow drawn behind the glass shape.
    private static Unit drawGlassShadow(float cornerRadius, boolean dark, DrawScope drawScope) {
        // Draws a rounded rect of the full draw size. Its transparent paint carries a shadow layer
        // with a 12 dp blur and a 4 dp downward offset.
        DrawingCanvas canvas = drawScope.W().j();
        Paint paint = new Paint();
        // Colour 0 is fully transparent in Android's ARGB integers, so the paint adds no fill of
        // its own.
        paint.setColor(0);
        // The shadow is black with alpha 75 in dark theme and 20 in light, so it is darker on dark
        // backgrounds.
        paint.setShadowLayer(drawScope.V(12.0f), 0.0f, drawScope.V(4.0f), Color.argb(dark ? 75 : 20, 0, 0, 0));
        float radius = drawScope.V(cornerRadius);
        // drawScope.c() packs two floats in one long. The high 32 bits give the rect's right edge
        // and the low 32 bits its bottom.
        CanvasUtils.a(canvas).drawRoundRect(0.0f, 0.0f, Float.intBitsToFloat((int) (drawScope.c() >> 32)),
                Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)), radius, radius, paint);
        return Unit.INSTANCE;
    }

    /**
     * A routing rule card: FlareCard with all corners rounded hosts a title row with an enable
     * switch and a status row with download state and a mode menu. accentColor defaults (bit 0x10)
     * to the theme accent and hazeState (bit 0x20) to null. Both are resolved before the card so
     * that the content lambda and the restart lambda capture the same values.
     */
    public static final void FlareRoutingCard(RoutingItem item, Function1 onEnabledChange,
            Function1 onModeChange, Function0 onDownloadClick, long accentColor, HazeState hazeState,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl comp = (ComposerImpl) composer;
        comp.b0(-140469701);
        if ((changed & 6) == 0) {
            dirty = (comp.h(item) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.h(onEnabledChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(onModeChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.h(onDownloadClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A defaulted accent colour is always recorded as unchanged (8192), since its real
            // value is read from the theme later.
            dirty |= (defaults & 0x10) == 0 && comp.e(accentColor) ? 16384 : 8192;
        }
        int hazeStateDefault = defaults & 0x20;
        if (hazeStateDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= comp.f(hazeState) ? 131072 : 65536;
        }
        if (comp.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            comp.X();
            // When bit 0 is set and comp.B() is false, the values carried by the restart lambda
            // are used as they are, and the theme accent is not read again.
            if ((changed & 1) != 0 && !comp.B()) {
                comp.V();
            } else {
                if ((defaults & 0x10) != 0) {
                    accentColor = ((ColorPalette) comp.j(ThemeLocals.colors)).accent;
                }
                if (hazeStateDefault != 0) {
                    hazeState = null;
                }
            }
            comp.q();
            // Bottom spacing of 12 separates stacked routing cards.
            Modifier cardModifier = LayoutModifiers.X(ModifierCompanion.a, 0.0f, 0.0f, 0.0f, 12.0f, 7);
            DisplayItem.CornerType cornerType = DisplayItem.CornerType.ALL;
            long color = accentColor;
            HazeState menuHazeState = hazeState;
            // defaults 2036 (0x7F4) marks horizontalPadding, onClick, onLongClick, enabled,
            // borderColor, borderWidth, backgroundColor and cornerRadius as defaulted. The card
            // therefore gets 16 horizontal padding despite the 0 passed, no pointer handler, no
            // border and the surface background. changed 3126 and changed1 48 pre-fill the
            // modifier, cornerType, verticalPadding and content slots.
            FlareCard(cardModifier, cornerType, 0.0f, 16.0f, null, null, false, 0L, 0.0f, 0L, 0.0f,
                    ComposableLambdas.N(-1040550202,
                    (ComposableLambda3) (cardScope, cardComposer, cardChanged) -> routingCardContent(item,
                    onEnabledChange, color, onDownloadClick, menuHazeState, onModeChange, (ColumnScope) cardScope,
                    (Composer) cardComposer, (Integer) cardChanged), comp), comp, 3126, 48, 2036);
        } else {
            comp.V();
        }
        HazeState finalHazeState = hazeState;
        long finalAccentColor = accentColor;
        RestartScope scope = comp.t();
        if (scope != null) {
            scope.d = (scopeComposer, scopeChanged) -> {
                FlareRoutingCard(item, onEnabledChange, onModeChange, onDownloadClick, finalAccentColor,
                        finalHazeState, (Composer) scopeComposer, ChangedFlags.K(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Body of the routing card, drawn in FlareCard's ColumnScope. Node order matters to the
     * composer: a header Row (a weighted title Column plus the switch), then a status Row holding
     * either the progress indicator or the download button with a status line, then a weighted Box
     * with the mode selector and its glass menu.
     */
    private static Unit routingCardContent(RoutingItem item, Function1 onEnabledChange, long accentColor,
            Function0 onDownloadClick, HazeState hazeState, Function1 onModeChange, ColumnScope scope,
            Composer composer, int changed) {
        // 0x11 keeps bit 0 and the scope slot's unchanged bit. Exactly 16 means nothing changed
        // and no forced run.
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.S(changed & 1, shouldRun)) {
            Object remembered = comp.P();
            EmptyMarker empty = ComposerCompanion.a;
            // The menu-open flag starts false on first composition and then persists across
            // recompositions of this card.
            if (remembered == empty) {
                remembered = StateFactory.Q(Boolean.FALSE);
                comp.j0(remembered);
            }
            MutableState menuExpanded = (MutableState) remembered;
            ModifierCompanion base = ModifierCompanion.a;
            Modifier rowModifier = ModifierFactory.c(base, 1.0f);
            VerticalAlignment centerVertically = Alignments.m;
            HorizontalArrangement start = Spacing.start;
            RowMeasurePolicy rowPolicy = RowLayout.a(start, centerVertically, comp, 48);
            int hashCode = Long.hashCode(comp.T);
            LocalsMap locals = comp.l();
            Modifier materialized = ModifierUtils.D(comp, rowModifier);
            ComposeApplier factory = ComposeNodeFactory.b;
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.e;
            ComposeNodeUpdater.O(comp, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeFactory.d;
            ComposeNodeUpdater.O(comp, setLocals, locals);
            NodeSetter setHash = ComposeNodeFactory.f;
            ComposeNodeUpdater.O(comp, setHash, Integer.valueOf(hashCode));
            KeyHashSetter setKeyHash = ComposeNodeFactory.g;
            ComposeNodeUpdater.K(comp, setKeyHash);
            NodeSetter setModifier = ComposeNodeFactory.c;
            ComposeNodeUpdater.O(comp, setModifier, materialized);
            Modifier columnModifier = WeightScope.a(base, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurer.a(Spacing.i, Alignments.p, comp, 0);
            int columnHash = Long.hashCode(comp.T);
            LocalsMap columnLocals = comp.l();
            Modifier columnMaterialized = ModifierUtils.D(comp, columnModifier);
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            ComposeNodeUpdater.O(comp, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.O(comp, setLocals, columnLocals);
            ComposeHashUtils.v(columnHash, comp, setHash, comp, setKeyHash);
            ComposeNodeUpdater.O(comp, setModifier, columnMaterialized);
            Function0 title = item.title;
            long updatedAt = item.updatedAt;
            String titleText = (String) title.invoke();
            FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long titleSize = TextSize.D(17);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            TextHelper.a(titleText, null, ((ColorPalette) comp.j(colorsLocal)).textPrimary, titleSize, null,
                    geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 261994);
            Function0 subtitle = item.subtitle;
            String subtitleText;
            // A missing subtitle function, or one returning null, becomes the empty string, and
            // the subtitle Text is then left out.
            if (subtitle == null || (subtitleText = (String) subtitle.invoke()) == null) {
                subtitleText = "";
            }
            // Both branches open a group under a different key, so showing or hiding the subtitle
            // changes the group key rather than the child layout.
            if (subtitleText.length() > 0) {
                comp.a0(-844221735);
                FontFamily geologicaRegular = FlareComponentsKt.getGeologicaRegular();
                long subtitleSize = TextSize.D(12);
                long subtitleColor = ((ColorPalette) comp.j(colorsLocal)).textSecondary;
                TextHelper.a(subtitleText, LayoutModifiers.X(base, 0.0f, 2.0f, 0.0f, 0.0f, 13), subtitleColor,
                        subtitleSize, null, geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 24624, 0,
                        261992);
                comp.p(false);
            } else {
                comp.a0(-843918462);
                comp.p(false);
            }
            comp.p(true);
            // The switch receives item.enabled and forwards toggles to onEnabledChange. The card
            // itself does not store the value.
            FlareCoreComponentsKt.FlareGlassSwitch_FNF3uiM(item.enabled, onEnabledChange, accentColor, comp, 0, 0);
            comp.p(true);
            // The status row gets a top offset of 8 under the header.
            Modifier statusRowModifier = LayoutModifiers.X(ModifierFactory.c(base, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            RowMeasurePolicy statusRowPolicy = RowLayout.a(start, centerVertically, comp, 48);
            int statusRowHash = Long.hashCode(comp.T);
            LocalsMap statusRowLocals = comp.l();
            Modifier statusRowMaterialized = ModifierUtils.D(comp, statusRowModifier);
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            ComposeNodeUpdater.O(comp, setMeasurePolicy, statusRowPolicy);
            ComposeNodeUpdater.O(comp, setLocals, statusRowLocals);
            ComposeHashUtils.v(statusRowHash, comp, setHash, comp, setKeyHash);
            ComposeNodeUpdater.O(comp, setModifier, statusRowMaterialized);
            // While downloading, the row shows progress in place of the download button and date
            // text.
            if (item.downloading) {
                comp.a0(928923831);
                boolean itemChanged = comp.h(item);
                Object progress = comp.P();
                // The progress lambda is rebuilt only when the item is a different object, and is
                // otherwise reused from the composer.
                if (itemChanged || progress == empty) {
                    progress = new ValueHandler(item, 17);
                    comp.j0(progress);
                }
                ProgressIndicators.b((Function0) progress,
                        LayoutModifiers.X(ModifierFactory.k(base, 16.0f), 4.0f, 0.0f, 0.0f, 0.0f, 14), accentColor,
                        2.0f, ColorAlpha.b(ColorAlpha.d, 0.12f), 0, 0.0f, comp, 27696);
                FlareTextComponentsKt.FlareAnimatedPercentText(item.progress,
                        LayoutModifiers.X(base, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, comp, 48, 12);
                comp.p(false);
            } else {
                comp.a0(929483629);
                // Readiness is asked of GeoFileManager with the current Android context and the
                // result of CollectionUtils.c0 over item.fileNames. It decides both the icon and
                // the status text.
                boolean fileDownloaded = GeoFileManager.INSTANCE.isFileDownloaded(
                        comp.j(AndroidCompositionLocals_androidKt.getLocalContext()),
                        CollectionUtils.c0(item.fileNames));
                // An already present file shows a refresh icon and a missing one a download icon.
                // Both go to the same onDownloadClick.
                int iconRes = fileDownloaded ? R.drawable.ic_refresh : R.drawable.ic_download;
                ClickableModifier.d(onDownloadClick, ModifierFactory.k(base, 32.0f), false, null, null,
                        ComposableLambdas.N(-1609251229, new IconContentLambda(iconRes, 1), comp), comp, 1572912, 60);
                String statusText;
                if (fileDownloaded) {
                    // For a present file, updatedAt 0 means no timestamp and shows the built-in or
                    // not-updated label. Otherwise the time is formatted in the device locale,
                    // e.g. 05.03.2024 14:30.
                    statusText = updatedAt == 0L
                            ? item.builtIn ? Strings.get().builtInLabel() : Strings.get().notUpdatedLabel()
                            : new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(updatedAt));
                } else {
                    statusText = Strings.get().notDownloadedLabel();
                }
                FontFamily geologicaRegular = FlareComponentsKt.getGeologicaRegular();
                long statusSize = TextSize.D(12);
                long statusColor = ((ColorPalette) comp.j(colorsLocal)).textSecondary;
                TextHelper.a(statusText, LayoutModifiers.X(base, 2.0f, 0.0f, 0.0f, 0.0f, 14), statusColor,
                        statusSize, null, geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 24624, 0,
                        261992);
                comp.p(false);
            }
            // The weighted spacer pushes the mode selector to the row's end.
            ComposeNodeUpdater.j(comp, WeightScope.a(base, 1.0f));
            BoxMeasurePolicy boxPolicy = BoxLayout.d(Alignments.b, false);
            int boxHash = Long.hashCode(comp.T);
            LocalsMap boxLocals = comp.l();
            Modifier boxMaterialized = ModifierUtils.D(comp, base);
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            ComposeNodeUpdater.O(comp, setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater.O(comp, setLocals, boxLocals);
            ComposeHashUtils.v(boxHash, comp, setHash, comp, setKeyHash);
            ComposeNodeUpdater.O(comp, setModifier, boxMaterialized);
            // Mode selector: a click opens the glass menu with the routing options.
            Modifier clipped = LayoutModifiers.w(base, RoundedShapes.b(4.0f));
            Object rememberedSource = comp.P();
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty
                    ? ComposeHashUtils.d(comp) : rememberedSource);
            // The click lambda is created once and bound to the remembered flag, so it survives
            // recompositions without being reallocated.
            Object openMenu = comp.P();
            if (openMenu == empty) {
                openMenu = new MenuStateLambda(menuExpanded, 19);
                comp.j0(openMenu);
            }
            Modifier selectorModifier = LayoutModifiers.T(
                    ClickableModifier.s(clipped, interactionSource, null, false, null, (Function0) openMenu, 28), 4.0f);
            RowMeasurePolicy selectorPolicy = RowLayout.a(start, centerVertically, comp, 48);
            int selectorHash = Long.hashCode(comp.T);
            LocalsMap selectorLocals = comp.l();
            Modifier selectorMaterialized = ModifierUtils.D(comp, selectorModifier);
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            ComposeNodeUpdater.O(comp, setMeasurePolicy, selectorPolicy);
            ComposeNodeUpdater.O(comp, setLocals, selectorLocals);
            ComposeHashUtils.v(selectorHash, comp, setHash, comp, setKeyHash);
            ComposeNodeUpdater.O(comp, setModifier, selectorMaterialized);
            String mode = item.mode;
            String modeLabel;
            // Any mode other than proxy or block, including direct, shows the direct label.
            switch (mode) {
                case "proxy":
                    modeLabel = Strings.get().proxyLabel();
                    break;
                case "block":
                    modeLabel = Strings.get().blockLabel();
                    break;
                case "direct":
                default:
                    modeLabel = Strings.get().directLabel();
                    break;
            }
            FontFamily labelFont = FlareComponentsKt.getGeologicaMedium();
            TextHelper.a(modeLabel, null, accentColor, TextSize.D(13), null, labelFont, 0L, null, null, 0L, 0, false,
                    0, 0, null, comp, 24576, 0, 261994);
            // The trailing arrow icon is 13 in size and rotated 90 degrees, drawn in the accent
            // colour like the label.
            Image.a(PainterUtils.M(R.drawable.ic_arrow_right, comp, 0), null,
                    LayoutModifiers.H(LayoutModifiers.X(ModifierFactory.k(base, 13.0f), 3.0f, 0.0f, 0.0f, 0.0f, 14),
                    0.0f, 0.0f, 0.0f, 90.0f, null, 524031),
                    accentColor, comp, Painter.$stable | 0x1b0, 0);
            comp.p(true);
            // Option keys match the strings tested in the mode switch above, and each Pair holds
            // the key and its localized label.
            List options = ListBuilders.y(new Pair("proxy", Strings.get().proxyLabel()),
                    new Pair("direct", Strings.get().directLabel()), new Pair("block", Strings.get().blockLabel()));
            // The menu's visibility is read from the remembered flag, so the selector click and
            // the dismiss lambda both act on the same state.
            boolean expanded = isMenuExpanded(menuExpanded);
            Object dismiss = comp.P();
            if (dismiss == empty) {
                dismiss = new MenuStateLambda(menuExpanded, 20);
                comp.j0(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            comp.a0(656004423);
            ArrayList<DropdownItem> menuItems = new ArrayList<>(CollectionSizes.P(options, 10));
            int index = 0;
            for (Object option : options) {
                int nextIndex = index + 1;
                // index can only go negative after int overflow. In that case ListBuilders.L()
                // runs and a NullPointerException is thrown.
                if (index < 0) {
                    ListBuilders.L();
                    throw null;
                }
                Pair pair = (Pair) option;
                CharSequence label = (CharSequence) pair.b;
                // Each option's select lambda is remembered in its own slot and rebuilt when
                // onModeChange or that Pair differs.
                boolean optionChanged = comp.f(onModeChange) | comp.f(pair);
                Object onSelect = comp.P();
                if (optionChanged || onSelect == empty) {
                    onSelect = new OptionSelectLambda(onModeChange, pair, menuExpanded, 6);
                    comp.j0(onSelect);
                }
                // DropdownItem gets the option's position, its label from pair.b and the select
                // lambda.
                menuItems.add(new DropdownItem(index, label, (Function0) onSelect));
                index = nextIndex;
            }
            comp.p(false);
            // The menu gets the card's hazeState, which may be null, and is anchored with
            // Alignments.d inside the selector Box.
            FlareGlassMenuKt.FlareGlassMenu_X4VTZSQ(expanded, onDismiss, menuItems, hazeState, null, null, 0L,
                    Alignments.d, comp, 12582960, 112);
            comp.p(true);
            comp.p(true);
        } else {
            comp.V();
        }
        return Unit.INSTANCE;
    }

    private static boolean isMenuExpanded(MutableState menuExpanded) {
        return (Boolean) menuExpanded.getValue();
    }

    private static void setMenuExpanded(MutableState menuExpanded, boolean expanded) {
        menuExpanded.setValue(expanded);
    }

    /**
     * A 32-size tile clipped to a 10-radius rounded square. Its fill runs from color to its 0.85
     * variant, a 1-dp border fades from a white highlight to transparent, and a gloss overlay sits
     * under the content. The defaults bit 2 resolves modifier to the empty Modifier.
     */
    public static final void GlassIconContainer(long color, Modifier modifier, ComposableLambda3 content,
            Composer composer, int changed, int defaults) {
        ComposerImpl comp = (ComposerImpl) composer;
        comp.b0(2138070314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.h(content) ? 256 : 128;
        }
        if (comp.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.a;
            }
            boolean dark = ((ColorPalette) comp.j(ThemeLocals.colors)).dark;
            // The border's first stop is 0.35 in dark theme and 0.45 in light, and its second stop
            // 0.05 and 0.08, so the edge shows less on dark surfaces.
            float highlightAlpha = dark ? 0.35f : 0.45f;
            float fadeAlpha = dark ? 0.05f : 0.08f;
            Modifier clipped = LayoutModifiers.w(ModifierFactory.k(modifier, 32.0f), RoundedShapes.b(10.0f));
            BrushCompanion brushes = Brush.Companion;
            Modifier filled = ModifierUtils.g(clipped, BrushCompanion.c(brushes,
                    ListBuilders.y(new ColorAlpha(color), new ColorAlpha(ColorAlpha.b(color, 0.85f))), 0L, 0L, 14),
                    null, 6);
            long white = ColorAlpha.d;
            long transparent = ColorAlpha.h;
            Modifier bordered = BorderModifiers.q(filled, 1.0f, BrushCompanion.c(brushes,
                    ListBuilders.y(new ColorAlpha(ColorAlpha.b(white, highlightAlpha)),
                    new ColorAlpha(ColorAlpha.b(white, fadeAlpha)), new ColorAlpha(transparent)), 0L, 0L, 14),
                    RoundedShapes.b(10.0f));
            BoxMeasurePolicy boxPolicy = BoxLayout.d(Alignments.f, false);
            int hashCode = Long.hashCode(comp.T);
            LocalsMap locals = comp.l();
            Modifier materialized = ModifierUtils.D(comp, bordered);
            ComposeApplier factory = ComposeNodeFactory.b;
            comp.d0();
            if (comp.S) {
                comp.k(factory);
            } else {
                comp.m0();
            }
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.e, boxPolicy);
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.d, locals);
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.f, Integer.valueOf(hashCode));
            ComposeNodeUpdater.K(comp, ComposeNodeFactory.g);
            ComposeNodeUpdater.O(comp, ComposeNodeFactory.c, materialized);
            FillModifier fill = ModifierFactory.c;
            float glossAlpha = dark ? 0.15f : 0.22f;
            // The gloss box fills the tile and fades from white at 0.15 (dark) or 0.22 (light) to
            // transparent. It is emitted before content so that it lies beneath it.
            BoxLayout.a(ModifierUtils.g(fill, BrushCompanion.e(brushes,
                    ListBuilders.y(new ColorAlpha(ColorAlpha.b(white, glossAlpha)), new ColorAlpha(transparent)),
                    0.0f, 40.0f, 8), null, 6), comp, 0);
            // Example: content changed leaves 256 in the 0x180 slot. 256 >> 3 = 32, and OR 6 gives
            // 38.
            content.invoke(BoxScope.a, comp, Integer.valueOf(dirty >> 3 & 0x70 | 6));
            comp.p(true);
        } else {
            comp.V();
        }
        RestartScope scope = comp.t();
        if (scope != null) {
            // The restart object keeps the original changed and defaults, not the resolved
            // modifier's flags.
            scope.d = new ComponentInvoker(color, modifier, content, changed, defaults);
        }
    }

    /**
     * pair.a is passed to onModeChange first and the menu flag is cleared afterwards, so the
     * callback runs while the menu is still marked open.
     */
    public static Unit onRoutingOptionSelected(Function1 onModeChange, Pair pair, MutableState menuExpanded) {
        onModeChange.invoke(pair.a);
        setMenuExpanded(menuExpanded, false);
        return Unit.INSTANCE;
    }

    public static Unit expandRoutingMenu(MutableState menuExpanded) {
        setMenuExpanded(menuExpanded, true);
        return Unit.INSTANCE;
    }

    /**
     * changed | 1 sets bit 0, which forces GlassIconContainer's body to run. scopeChanged is not
     * used.
     */
    public static Unit invokeGlassIconContainer(long color, Modifier modifier, ComposableLambda3 content, int changed,
            int defaults, Composer composer, int scopeChanged) {
        GlassIconContainer(color, modifier, content, composer, ChangedFlags.K(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * An 18-size icon tinted with the theme's secondary text colour. (changed & 3) == 2 is the
     * only value that skips drawing.
     */
    public static Unit drawRoutingIcon(int iconRes, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.S(changed & 1, shouldRun)) {
            Painter painter = PainterUtils.M(iconRes, comp, 0);
            long tint = ((ColorPalette) comp.j(ThemeLocals.colors)).textSecondary;
            Image.a(painter, null, ModifierFactory.k(ModifierCompanion.a, 18.0f), tint, comp, Painter.$stable | 0x1b0, 0);
        } else {
            comp.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Progress is kept as a percentage and scaled to 0..1 here, e.g. 45 becomes 0.45. Values
     * outside 0..100 are not clamped.
     */
    public static float percentFraction(RoutingItem item) {
        return item.progress / 100.0f;
    }

    public static Unit collapseRoutingMenu(MutableState menuExpanded) {
        setMenuExpanded(menuExpanded, false);
        return Unit.INSTANCE;
    }
}
