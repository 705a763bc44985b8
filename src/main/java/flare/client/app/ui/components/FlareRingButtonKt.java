/*
 * Draws a square, clickable connection button: a soft radial glow, a faint base ring, and either a
 * solid colored ring with a center icon or, while connecting or disconnecting, a spinning quarter
 * arc with no icon. FlareRingButton works out which parameters changed, derives the state flags,
 * starts the two color animations and the endless angle animation, and remembers the click and
 * draw callbacks. It then emits one layout node centered on its content, holding the canvas and,
 * when not busy, the icon. drawRing holds the per-frame geometry that the draw callback's captured
 * values (colors, busy flag, glow, angle, ring color) are shaped for.
 */
package flare.client.app.ui.components;

import flare.client.app.R;

import java.util.List;

import kotlin.Unit;

import unnamed.CompositionContext;
import unnamed.StateValue;
import unnamed.ColorAlpha;
import unnamed.ModifierUtils;
import unnamed.Easings;
import unnamed.DrawContext;
import unnamed.LocalColorScheme;
import unnamed.ComposeNodeUpdater;
import unnamed.StrokeStyle;
import unnamed.ComposeApplier;
import unnamed.BuildersKt;
import unnamed.ClickHandler;
import unnamed.ActionHandler;
import unnamed.PainterLoader;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeUi;
import unnamed.ColorScheme;
import unnamed.CollectionsKt;
import unnamed.Arrangement;
import unnamed.ChangedFlags;
import unnamed.Alignment;
import unnamed.PaddingValues;
import unnamed.InteractionSource;
import unnamed.AnimatedFloat;
import unnamed.DrawCallback;
import unnamed.SizeScope;
import unnamed.RememberedCallback;
import unnamed.GradientFactory;
import unnamed.ComposerCompanion;
import unnamed.RepeatBehavior;
import unnamed.Gradients;
import unnamed.Composer;
import unnamed.DrawContextUtils;
import unnamed.AnimationSpecs;
import unnamed.Modifier;
import unnamed.ColorAnimations;
import unnamed.ConnectionState;
import unnamed.Composer2;
import unnamed.SizeUtils;
import unnamed.DrawScope;
import unnamed.IconPainter;
import unnamed.IconComposables;
import unnamed.ComposeScope2;
import unnamed.ComposeHashUtils;
import unnamed.ModifierFactory;

/**
 * Static holder for the composable, its icon helper, its restart entry and the draw routine.
 */
public final class FlareRingButtonKt {

    /**
     * The size parameter is the edge length of both the clickable box and the canvas. It falls
     * back to 300 when bit 8 of defaults is set, and the modifier falls back to the empty modifier
     * when bit 4 is set.
     */
    public static final void FlareRingButton(ConnectionState state, ClickHandler onClick, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        int changed2 = changed;
        Composer2 $restart = (Composer2) composer;
        $restart.startRestartGroup(-1124226086);
        // Each parameter owns a bit pair in changed. If the caller left the pair at zero, the
        // composer is asked, and the pair becomes 4/2 (state), 32/16 (onClick), 256/128 (modifier)
        // or 2048/1024 (size) for changed or unchanged.
        if ((changed & 6) == 0) {
            changed2 = (($restart.changed(state.ordinal())) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= ($restart.changedInstance(onClick)) ? 32 : 16;
        }
        // A defaulted parameter is marked with both bits of its pair (384, 3072), so it is never
        // treated as changed by the caller.
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changed2 |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            changed2 |= ($restart.changed(modifier)) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= ($restart.changed(size)) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, every pair marked unchanged. The body is skipped only when all
        // four match that and the low bit is clear; otherwise it recomposes.
        if ($restart.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            Modifier emptyModifier = SizeScope.empty;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            if (sizeDefault != 0) {
                // Defaults are applied only inside the executing branch, so a skipped call keeps
                // the caller's raw values for the restart lambda.
                size = 300.0f;
            }
            ColorScheme colors = (ColorScheme) $restart.consume(LocalColorScheme.local);
            boolean connected = state == ConnectionState.CONNECTED;
            // Disconnecting counts as busy just like connecting. Both show the spinner, and both
            // color the ring with the accent rather than the dimmed neutral.
            boolean connecting = state == ConnectionState.CONNECTING || state == ConnectionState.DISCONNECTING;
            StateValue ringColor = ColorAnimations.animateColor(!connected && !connecting ? ColorAlpha.withAlpha(colors.neutral, 0.5f) : colors.accent, AnimationSpecs.tween(400, 0, Easings.standard, 2), "ringColor", $restart, 384, 8);
            StateValue glow = ColorAnimations.animateColor(connected ? ColorAlpha.withAlpha(colors.accent, 0.22f) : ColorAlpha.withAlpha(colors.accent, 0.04f), AnimationSpecs.tween(500, 0, null, 6), "glow", $restart, 432, 8);
            // Turns from 0 to 360 degrees every 1100 ms with linear easing and restarts each
            // cycle. It keeps running even when the arc is not drawn.
            AnimatedFloat angle = CollectionsKt.animateFloat(CollectionsKt.rememberTransition("spin", $restart, 0), 0.0f, 360.0f, AnimationSpecs.repeating(AnimationSpecs.tween(1100, 0, Easings.linear, 2), RepeatBehavior.Restart, 4), "angle", $restart, 29112, 0);
            Object rememberedSource = $restart.rememberedValue();
            Object emptySlot = ComposerCompanion.empty;
            // Reuses the remembered interaction source, or creates one the first time this slot is
            // empty.
            InteractionSource spinTick = (InteractionSource) (rememberedSource == emptySlot ? ComposeHashUtils.newInteractionSource($restart) : rememberedSource);
            Modifier ringSized = ModifierFactory.size(modifier2, size);
            // This is true only when the onClick pair reads 32 (changed), which forces a new
            // callback. An unchanged handler keeps the stored one.
            boolean onClickChanged = (changed2 & 112) == 32;
            Object clickAction = $restart.rememberedValue();
            if (onClickChanged || clickAction == emptySlot) {
                clickAction = new RememberedCallback(2, onClick);
                $restart.updateRememberedValue(clickAction);
            }
            // The size modifier sits before clickable, so the hit area is exactly size by size.
            Modifier clickableRing = AnimationSpecs.clickable(ringSized, spinTick, null, false, null, (ClickHandler) clickAction, 28);
            PaddingValues paddingValues = Arrangement.measurePolicy(Alignment.center, false);
            int compositeKeyHash = Long.hashCode($restart.compoundKeyHash);
            CompositionContext localMap = $restart.currentLocalMap();
            Modifier materializedModifier = ModifierUtils.materialize($restart, clickableRing);
            ComposeUi.companion.getClass();
            ComposeApplier nodeFactory = ComposeNodeFactory.create;
            // A node is created only on first insertion and reused afterwards. The setters that
            // follow then push the measure policy, locals, key hash and modifier onto it.
            $restart.startReusableNode();
            if ($restart.inserting) {
                $restart.createNode(nodeFactory);
            } else {
                $restart.useNode();
            }
            ComposeNodeUpdater.set($restart, ComposeNodeFactory.setMeasurePolicy, paddingValues);
            ComposeNodeUpdater.set($restart, ComposeNodeFactory.setLocalMap, localMap);
            ComposeNodeUpdater.set($restart, ComposeNodeFactory.setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeNodeUpdater.update($restart, ComposeNodeFactory.applyCompositeKeyHash);
            ComposeNodeUpdater.set($restart, ComposeNodeFactory.setModifier, materializedModifier);
            Modifier canvasSized = ModifierFactory.size(emptyModifier, size);
            // Uses a non-short-circuit OR, so every input is checked and recorded each pass. Any
            // change in glow, colors, busy flag, angle or ring color rebuilds the draw callback.
            boolean invalid = $restart.changed(glow) | $restart.changed(colors) | $restart.changed(connecting) | $restart.changed(angle) | $restart.changed(ringColor);
            Object drawAction = $restart.rememberedValue();
            if (invalid || drawAction == emptySlot) {
                drawAction = new DrawCallback(colors, connecting, glow, angle, ringColor, 2);
                $restart.updateRememberedValue(drawAction);
            }
            BuildersKt.canvas(canvasSized, (ActionHandler) drawAction, $restart, 0);
            // Both branches open and close a replace group. Switching between busy and idle
            // therefore swaps the icon content in and out cleanly; the busy branch leaves the
            // group empty.
            if (connecting) {
                $restart.startReplaceGroup(1292405698);
                $restart.end(false);
            } else {
                $restart.startReplaceGroup(1292040208);
                IconPainter icon = PainterLoader.load(connected ? R.drawable.ic_shield : R.drawable.ic_power, $restart, 0);
                x31Icon(icon, connected, colors, size, emptyModifier, $restart);
                $restart.end(false);
            }
            $restart.end(true);
        } else {
            $restart.skipToGroupEnd();
        }
        // A null result means nothing needs restarting. Otherwise the lambda re-invokes this
        // function with the original flags.
        ComposeScope2 endRestartGroup = $restart.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final float size3 = size;
            endRestartGroup.updateBlock = (composer1, changed1) -> restartFlareRingButton(state, onClick, modifier3, size3, changed, defaults, (Composer) composer1, (Integer) changed1);
        }
    }

    /**
     * The icon is 22% of the button size, so size 300 gives 66. When connected it uses the accent
     * color and the label "Connected"; otherwise it uses the neutral color at 0.8 alpha and the
     * label "Tap to connect".
     */
    private static void x31Icon(IconPainter icon, boolean connected, ColorScheme colors, float size, Modifier emptyModifier, Composer2 composer) {
        IconComposables.icon(icon, connected ? "Connected" : "Tap to connect", ModifierFactory.size(emptyModifier, size * 0.22f), connected ? colors.accent : ColorAlpha.withAlpha(colors.neutral, 0.8f), composer, IconPainter.$stable, 0);
    }

    /**
     * Restart entry: ORs bit 1 into the original changed flags and passes them through
     * ChangedFlags.update before recomposing.
     */
    public static Unit restartFlareRingButton(ConnectionState connectionState, ClickHandler onClick, Modifier modifier, float size, int changed, int defaults, Composer c, int changed1) {
        FlareRingButton(connectionState, onClick, modifier, size, c, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Runs the click handler and returns Unit, so it can serve as a function value.
     */
    public static Unit invokeOnClick(ClickHandler onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Geometry scales from the smaller side. For a 300 by 300 area: diameter 186, radius 93,
     * stroke 5.4 and glow radius 158.1.
     */
    public static Unit drawRing(ColorScheme colors, boolean connecting, StateValue glow, StateValue angle, StateValue ringColor, DrawScope drawScope) {
        float minDimension = SizeUtils.minDimension(drawScope.getSize());
        float diameter = 0.62f * minDimension;
        float radius = diameter / 2.0f;
        // The size long packs the width in its high 32 bits and the height in its low 32 bits.
        // Halving each gives the center, which is repacked the same way.
        float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0f;
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2.0f;
        long ringCenter = (((long) Float.floatToRawIntBits(centerX)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
        // Stroke is 1.8% of the smaller side with a floor of 3. A 100-wide area would give 1.8,
        // which is raised to 3.
        float strokeScale = minDimension * 0.018f;
        if (strokeScale < 3.0f) {
            strokeScale = 3.0f;
        }
        GradientFactory gradients = Gradients.Companion;
        // The glow fades from the animated glow color at the center to transparent at 1.7 times
        // the ring radius.
        List<ColorAlpha> gradientColors = kotlin.collections.CollectionsKt.listOf(new ColorAlpha[]{new ColorAlpha(((ColorAlpha) glow.getValue()).value), new ColorAlpha(ColorAlpha.transparent)});
        float glowRadius = radius * 1.7f;
        DrawScope.drawBrushCircle(drawScope, GradientFactory.radialGradient(gradients, gradientColors, ringCenter, glowRadius, 8), glowRadius, ringCenter, 0.0f, 120);
        float scaledGap = strokeScale;
        // A faint full ring is always drawn first, so the spinning arc or the solid ring paints
        // over it.
        DrawScope.drawColorCircle(drawScope, ColorAlpha.withAlpha(colors.neutral, 0.14f), radius, ringCenter, 0.0f, new StrokeStyle(scaledGap, 0.0f, 0, 0, 30), 104);
        if (connecting) {
            // Rotating quarter arc while the connection state is changing
            float angleDeg = ((Number) angle.getValue()).floatValue();
            DrawContext drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                // Rotates around the ring center, so the 0 to 90 degree arc sweeps around the
                // circle as the angle advances.
                drawContext.transform.rotate(ringCenter, angleDeg);
                long arcColor = colors.accent;
                float topLeftX = Float.intBitsToFloat((int) (ringCenter >> 32)) - radius;
                float topLeftY = Float.intBitsToFloat((int) (ringCenter & 4294967295L)) - radius;
                drawScope.drawArc(arcColor, 0.0f, 90.0f,
                        (((long) Float.floatToRawIntBits(topLeftX)) << 32) | (((long) Float.floatToRawIntBits(topLeftY)) & 4294967295L),
                        (((long) Float.floatToRawIntBits(diameter)) << 32) | (((long) Float.floatToRawIntBits(diameter)) & 4294967295L),
                        new StrokeStyle(scaledGap, 0.0f, 1, 0, 26));
            } finally {
                // Runs in finally so the canvas rotation and saved size are restored even if
                // drawing throws.
                DrawContextUtils.restore(drawContext, previousSize);
            }
        } else {
            // When idle, the whole ring takes the animated ring color, which is accent when
            // connected and half-alpha neutral otherwise.
            DrawScope.drawColorCircle(drawScope, ((ColorAlpha) ringColor.getValue()).value, radius, ringCenter, 0.0f, new StrokeStyle(scaledGap, 0.0f, 0, 0, 30), 104);
        }
        return Unit.INSTANCE;
    }
}
