/*
 * Three composable buttons are built by hand against the composer: a rounded text button with an
 * optional leading icon, a small circular glass button that glows while pressed, and a 32 dp info
 * button that wraps the glass one. Each composable opens a restart group and folds each
 * parameter's change state into a dirty mask. It then fills any defaulted parameters, emits one
 * layout node and, when the composer returns a restart scope, installs a block that reruns it with
 * the resolved arguments. Colors come from the color scheme composition local, and the text button
 * takes its font from FlareComponentsKt's medium family.
 */
package flare.client.app.ui.components;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

import kotlin.Unit;

import unnamed.Alignment;
import unnamed.AnimateAsState;
import unnamed.AnimationSpecs;
import unnamed.Arrangement;
import unnamed.Borders;
import unnamed.BoxAlignment;
import unnamed.BoxContent;
import unnamed.BoxLayout;
import unnamed.BoxScopeInstance;
import unnamed.Brush;
import unnamed.BrushCompanion;
import unnamed.CanvasInteropKt;
import unnamed.ClickHandler;
import unnamed.ColorAlpha;
import unnamed.ColorScheme;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeUi;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.Composer2;
import unnamed.ComposerCompanion;
import unnamed.CompositionLocal;
import unnamed.CornerShape;
import unnamed.DrawBlock;
import unnamed.DrawModifiers;
import unnamed.DrawScope;
import unnamed.DrawingCanvas;
import unnamed.FontFactory;
import unnamed.FontFamily;
import unnamed.GlassButtonRestart;
import unnamed.GlowDrawBlock;
import unnamed.GraphicsLayers;
import unnamed.Icon;
import unnamed.InfoIconButtonRestart;
import unnamed.InteractionSource;
import unnamed.InteractionSources;
import unnamed.LinearGradient;
import unnamed.Lists;
import unnamed.LocalColorScheme;
import unnamed.LocalMap;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.ModifierUtils;
import unnamed.MutableState;
import unnamed.NodeFactory;
import unnamed.NodeSetters;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.PressStateCollector;
import unnamed.RestartScope;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.Shapes;
import unnamed.StateFactory;
import unnamed.StateValue;
import unnamed.SuspendFunction2;
import unnamed.TextHelper;
import unnamed.TextSize;
import unnamed.VerticalAlignment;

/**
 * Stateless holder of the button composables and the public bridges that their restart and draw
 * callbacks go through.
 */
public final class FlareButtonsKt {
    /**
     * Draws a row with 16 dp rounded corners, the scheme's button background and a 1 dp border, an
     * optional 16 dp icon followed by a 12 dp gap, then the text in 15 sp medium font; onClick
     * fires only while enabled. In the defaults mask, 4 marks the modifier, 8 the tint, 16 the
     * icon and 32 enabled; these become the empty modifier, the scheme's iconTint, no icon and
     * true.
     */
    public static final void FlareButton(String text, ClickHandler onClick, Modifier modifier, long iconTint,
            Integer iconRes, boolean enabled, Composer composer, int changed, int defaults) {
        int dirty = changed;
        text.getClass();
        onClick.getClass();
        Composer2 composerImpl = (Composer2) composer;
        composerImpl.startRestartGroup(-1043351719);
        // Bit masks record which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // Each parameter owns a three-bit slot; for text, 4 records a new value and 2 the same
            // one, and the check is skipped when the caller already filled the slot.
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedRef(onClick) ? 32 : 16;
        }
        // A defaulted modifier gets its whole slot set, so its value is never compared.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int tintFlag;
            // A defaulted tint is not compared, since its real value is only known after the color
            // scheme is read below.
            if ((defaults & 8) == 0 && composerImpl.changedLong(iconTint)) {
                tintFlag = 2048;
            } else {
                tintFlag = 1024;
            }
            dirty |= tintFlag;
        }
        int iconDefault = defaults & 0x10;
        Integer currentIconRes;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            currentIconRes = iconRes;
        } else if ((changed & 0x6000) == 0) {
            currentIconRes = iconRes;
            dirty |= composerImpl.changed(iconRes) ? 16384 : 8192;
        } else {
            currentIconRes = iconRes;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 131072 : 65536;
        }
        // The second argument is false only when every slot holds its "same" value and bit 0 is
        // clear: 2+16+128+1024+8192+65536 = 74898, which is exactly 0x12492; then the body is
        // skipped and the previous output stays.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.startDefaults();
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            // Bit 0 set means a rerun whose arguments were already resolved, so stored values are
            // kept instead of recomputing defaults; the tint slot is still cleared when the tint
            // was defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier;
                }
                if ((defaults & 8) != 0) {
                    // The default tint follows the current scheme, and clearing bits 0x1c00 drops
                    // its change record because the value now comes from the composition local.
                    iconTint = ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).iconTint;
                    dirty &= ~0x1c00;
                }
                if (iconDefault != 0) {
                    currentIconRes = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
            }
            composerImpl.endDefaults();
            // Opacity animates towards 1 when enabled and towards 0 when disabled.
            StateValue alpha = AnimateAsState.animateFloat(enabled ? 1.0F : 0.0F, null, "buttonAlpha", null,
                    composerImpl, 3072, 22);
            // Below 0.01 opacity the button emits no node at all, so a disabled button fades out
            // and then leaves the layout; the two branches use different replace-group keys so
            // their slots do not mix.
            if (FlareButton$lambda$0(alpha) > 0.01F) {
                composerImpl.startReplaceGroup(187614476);
                Modifier clipped = ComposeUtils.clip(
                        GraphicsLayers.alpha(currentModifier, FlareButton$lambda$0(alpha)), Shapes.rounded(16.0F));
                CompositionLocal colors = LocalColorScheme.current;
                // Order matters: alpha and clip come first so background and border are faded and
                // rounded, and padding comes after clickable so the padded area also takes clicks.
                Modifier rowModifier = ComposeUtils.padding(AnimationSpecs.clickable(Borders.border(
                        ModifierUtils.background(clipped, ((ColorScheme) composerImpl.consume(colors)).buttonBackground,
                                GraphicsLayers.rectangleShape),
                        1.0F, ((ColorScheme) composerImpl.consume(colors)).buttonBorder, Shapes.rounded(16.0F)),
                        enabled, null, onClick, 14), 24.0F, 12.0F);
                VerticalAlignment centerVertically = Alignment.centerVertically;
                RowMeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically,
                        composerImpl, 54);
                // The node steps below run in a fixed order: reuse or create the layout node, then
                // set measure policy, locals, key hash and modifier; endGroup(true) later closes
                // the node.
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap = composerImpl.currentLocalMap();
                Modifier materialized = ModifierUtils.materialize(composerImpl, rowModifier);
                ComposeUi.companion.getClass();
                NodeFactory factory = NodeSetters.nodeConstructor;
                composerImpl.startReusableNode();
                // inserting is true on the first composition, when a new node has to be created;
                // later passes reuse the existing node.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                ComposeNodeUpdater.set(composerImpl, NodeSetters.setLocalMap, localMap);
                Integer boxedKeyHash = keyHash;
                ComposeNodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, boxedKeyHash);
                ComposeNodeUpdater.applyHash(composerImpl, NodeSetters.applyCompositeKeyHash);
                ComposeNodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
                if (currentIconRes != null) {
                    composerImpl.startReplaceGroup(-113266344);
                    // dirty >> 12 & 0xe moves the icon's slot (bits 13 to 15) into
                    // painterResource's first-parameter slot, and dirty & 0x1c00 passes the tint
                    // slot through unchanged because tint sits in the same slot of Icon's mask.
                    Icon.icon(PainterResources.painterResource(currentIconRes, composerImpl, dirty >> 12 & 0xe), null,
                            ModifierFactory.size(emptyModifier, 16.0F), iconTint, composerImpl,
                            Painter.$stable | 0x1b0 | dirty & 0x1c00, 0);
                    ComposeNodeUpdater.spacer(composerImpl, ModifierFactory.width(emptyModifier, 12.0F));
                    composerImpl.endGroup(false);
                } else {
                    // An empty group keeps the slot layout consistent when there is no icon.
                    composerImpl.startReplaceGroup(-112974200);
                    composerImpl.endGroup(false);
                }
                // The family is looked up on every composition, so it follows the currently active
                // font key.
                FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
                long fontSize = TextSize.sp(15);
                // Only the text's own slot (dirty & 0xe) is forwarded; the color comes from the
                // scheme each pass.
                TextHelper.text(text, null, ((ColorScheme) composerImpl.consume(colors)).buttonText, fontSize, null,
                        geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x6000,
                        0, 261994);
                // endGroup(true) closes the row node, and the following endGroup(false) closes the
                // replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(188632361);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its block captures the arguments as resolved here, so defaults
        // filled above are reused on the rerun.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            long finalTint = iconTint;
            Integer finalIconRes = currentIconRes;
            boolean finalEnabled = enabled;
            scope.block = (restartComposer, restartFlags) -> rebuildFlareButton(text, onClick, finalModifier, finalTint,
                    finalIconRes, finalEnabled, changed, defaults, (Composer) restartComposer, (Integer) restartFlags);
        }
    }

    /**
     * Reads the current animated opacity.
     */
    private static final float FlareButton$lambda$0(StateValue state) {
        return ((Number) state.getValue()).floatValue();
    }

    private static final Unit FlareButton$lambda$2(String text, ClickHandler onClick, Modifier modifier,
            long iconTint, Integer iconRes, boolean enabled, int changed, int defaults, Composer composer, int flags) {
        // Setting bit 0 tells the rerun that its arguments are already resolved, so its defaults
        // branch keeps them.
        FlareButton(text, onClick, modifier, iconTint, iconRes, enabled, composer,
                FontFactory.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a 28 dp circle with a vertical gradient fill and a 0.5 dp gradient border, both
     * stronger while pressed, plus a white glow that fades in over 150 ms on press, with content
     * centered in a box. In the defaults mask, 2 marks the modifier and 4 marks enabled, which
     * then becomes true.
     */
    public static final void FlareGlassButton(ClickHandler onClick, Modifier modifier, boolean enabled,
            BoxContent content, Composer composer, int changed, int defaults) {
        onClick.getClass();
        content.getClass();
        Composer2 composerImpl = (Composer2) composer;
        composerImpl.startRestartGroup(1149972030);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedRef(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedRef(content) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the value when all four slots report no change.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.INSTANCE;
            }
            enabled = enabledDefault != 0 ? true : enabled;
            boolean isDark = ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).isDark;
            // The three rememberedValue reads must stay in this order, because each returns the
            // next stored slot; reordering them would hand one value's slot to another.
            Object rememberedSource = composerImpl.rememberedValue();
            Object empty = ComposerCompanion.empty;
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty
                    ? InteractionSources.remember(composerImpl) : rememberedSource);
            Object rememberedPressed = composerImpl.rememberedValue();
            if (rememberedPressed == empty) {
                rememberedPressed = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Object rememberedCollector = composerImpl.rememberedValue();
            if (rememberedCollector == empty) {
                rememberedCollector = new PressStateCollector(interactionSource, pressed, null, 1);
                composerImpl.updateRememberedValue(rememberedCollector);
            }
            // The collector gets the interaction source and the pressed state and runs as an
            // effect keyed on the source; the same source object also goes to clickable below.
            ComposeUtils.launchedEffect(composerImpl, (SuspendFunction2) rememberedCollector, interactionSource);
            // The glow target is 1 while pressed and 0 otherwise, tweened over 150 ms.
            StateValue glowAlpha = AnimateAsState.animateFloat(FlareGlassButton$lambda$1(pressed) ? 1.0F : 0.0F,
                    AnimationSpecs.tween(150, 0, null, 6), "flareGlassButtonGlowAlpha", null, composerImpl, 3120, 20);
            BrushCompanion brushes = Brush.Companion;
            List fillColors;
            // Dark schemes tint with white and light schemes with black; for example, an unpressed
            // dark fill runs from white at 0.08 alpha at the top to 0.02 at the bottom, and
            // pressing raises these to 0.22 and 0.12.
            if (isDark) {
                long white = ColorAlpha.white;
                long topColor = ColorAlpha.withAlpha(white, FlareGlassButton$lambda$1(pressed) ? 0.22F : 0.08F);
                ColorAlpha top = new ColorAlpha(topColor);
                float bottomAlpha = FlareGlassButton$lambda$1(pressed) ? 0.12F : 0.02F;
                ColorAlpha[] colors = new ColorAlpha[2];
                colors[0] = top;
                long bottomColor = ColorAlpha.withAlpha(white, bottomAlpha);
                colors[1] = new ColorAlpha(bottomColor);
                fillColors = Lists.listOf(colors);
            } else {
                long black = ColorAlpha.black;
                long topColor = ColorAlpha.withAlpha(black, FlareGlassButton$lambda$1(pressed) ? 0.12F : 0.05F);
                ColorAlpha top = new ColorAlpha(topColor);
                float bottomAlpha = FlareGlassButton$lambda$1(pressed) ? 0.06F : 0.02F;
                ColorAlpha[] colors = new ColorAlpha[2];
                colors[0] = top;
                long bottomColor = ColorAlpha.withAlpha(black, bottomAlpha);
                colors[1] = new ColorAlpha(bottomColor);
                fillColors = Lists.listOf(colors);
            }
            LinearGradient fillBrush = BrushCompanion.verticalGradient(brushes, fillColors, 0.0F, 0.0F, 14);
            List borderColors;
            // The border is stronger than the fill; in dark mode its bottom is fully transparent
            // until the button is pressed.
            if (isDark) {
                long white = ColorAlpha.white;
                long topColor = ColorAlpha.withAlpha(white, FlareGlassButton$lambda$1(pressed) ? 0.45F : 0.15F);
                ColorAlpha top = new ColorAlpha(topColor);
                long bottomColor = FlareGlassButton$lambda$1(pressed) ? ColorAlpha.withAlpha(white, 0.15F)
                        : ColorAlpha.transparent;
                borderColors = Lists.listOf(new ColorAlpha[]{top, new ColorAlpha(bottomColor)});
            } else {
                long black = ColorAlpha.black;
                long topColor = ColorAlpha.withAlpha(black, FlareGlassButton$lambda$1(pressed) ? 0.22F : 0.1F);
                ColorAlpha top = new ColorAlpha(topColor);
                float bottomAlpha = FlareGlassButton$lambda$1(pressed) ? 0.06F : 0.02F;
                ColorAlpha[] colors = new ColorAlpha[2];
                colors[0] = top;
                long bottomColor = ColorAlpha.withAlpha(black, bottomAlpha);
                colors[1] = new ColorAlpha(bottomColor);
                borderColors = Lists.listOf(colors);
            }
            LinearGradient borderBrush = BrushCompanion.verticalGradient(brushes, borderColors, 0.0F, 0.0F, 14);
            Modifier sized = ModifierFactory.size(currentModifier, 28.0F);
            // The draw block is rebuilt only when the glow state object changes; it holds the
            // state rather than a value, so each draw reads the current alpha.
            boolean glowChanged = composerImpl.changed(glowAlpha);
            Object rememberedDraw = composerImpl.rememberedValue();
            if (glowChanged || rememberedDraw == empty) {
                rememberedDraw = new GlowDrawBlock(glowAlpha, 3);
                composerImpl.updateRememberedValue(rememberedDraw);
            }
            // drawBehind comes before clip in the chain, so the glow shadow that spreads outside
            // the circle is not cut off.
            Modifier withGlow = DrawModifiers.drawBehind(sized, (DrawBlock) rememberedDraw);
            CornerShape circle = Shapes.circle;
            // clickable receives the remembered interaction source, the same one passed to the
            // collector effect.
            Modifier boxModifier = AnimationSpecs.clickableWithSource(ComposeUtils.clip(Borders.borderBrush(
                    ModifierUtils.backgroundBrush(withGlow, fillBrush, circle, 4), 0.5F, borderBrush, circle), circle),
                    interactionSource, null, enabled, null, onClick, 24);
            BoxAlignment center = Alignment.center;
            int contentFlags = dirty & 0x1c00 | 0x30;
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, boxModifier);
            ComposeUi.companion.getClass();
            NodeFactory factory = NodeSetters.nodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, boxedKeyHash);
            ComposeNodeUpdater.applyHash(composerImpl, NodeSetters.applyCompositeKeyHash);
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // This moves the content's slot from bits 10 to 12 down to bits 4 to 6 and marks the
            // scope-receiver slot with 6; for example, a content slot of 2048 gives 0x830 >> 6 =
            // 32, and 32 | 6 = 38.
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(BoxScopeInstance.INSTANCE, composerImpl, contentChanged);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and enabled value.
            scope.block = new GlassButtonRestart(onClick, currentModifier, enabled, content, changed, defaults);
        }
    }

    /**
     * Reads whether the button is currently pressed.
     */
    private static final boolean FlareGlassButton$lambda$1(StateValue state) {
        return (Boolean) state.getValue();
    }

    private static final float FlareGlassButton$lambda$2(StateValue state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Draws only while glow alpha is above zero. It draws a centred circle of radius half the
     * width minus 0.5 dp, which is the border width, using paint color 0 and a 6 dp shadow layer
     * in white whose alpha is glow × 180; for example, a glow of 0.5 gives alpha 90 out of 255.
     */
    private static final Unit FlareGlassButton$lambda$3$0(StateValue glowAlpha, DrawScope drawScope) {
        drawScope.getClass();
        if (FlareGlassButton$lambda$2(glowAlpha) > 0.0F) {
            DrawingCanvas canvas = drawScope.getDrawContext().getCanvas();
            Paint paint = new Paint();
            paint.setColor(0);
            paint.setShadowLayer(drawScope.toPx(6.0F), 0.0F, 0.0F,
                    Color.argb((int) (FlareGlassButton$lambda$2(glowAlpha) * 180.0F), 255, 255, 255));
            // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
            CanvasInteropKt.nativeCanvas(canvas).drawCircle(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0F,
                    Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F,
                    Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 2.0F - drawScope.toPx(0.5F), paint);
        }
        return Unit.INSTANCE;
    }

    private static final Unit FlareGlassButton$lambda$4(ClickHandler onClick, Modifier modifier, boolean enabled,
            BoxContent content, int changed, int defaults, Composer composer, int flags) {
        // As with FlareButton, bit 0 marks the arguments as already resolved for the rerun.
        FlareGlassButton(onClick, modifier, enabled, content, composer, FontFactory.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Wraps a glass button in a 32 dp box that centers it. In the defaults mask, 2 marks the
     * modifier and 4 marks color, which then comes from the scheme's iconTint.
     */
    public static final void FlareInfoIconButton(ClickHandler onClick, Modifier modifier, long color,
            Composer composer, int changed, int defaults) {
        onClick.getClass();
        Composer2 composerImpl = (Composer2) composer;
        composerImpl.startRestartGroup(-1762842258);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedRef(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        Modifier currentModifier;
        // 18 is 2+16, the value when both the onClick and modifier slots report no change.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composerImpl.startDefaults();
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // On a rerun with bit 0 set, the stored modifier is kept and only the color slot is
            // cleared when it was defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                currentModifier = modifier;
            } else {
                currentModifier = modifierDefault != 0 ? emptyModifier : modifier;
                if ((defaults & 4) != 0) {
                    color = ((ColorScheme) composerImpl.consume(LocalColorScheme.current)).iconTint;
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            Modifier sized = ModifierFactory.size(currentModifier, 32.0F);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, sized);
            ComposeUi.companion.getClass();
            NodeFactory factory = NodeSetters.nodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, boxedKeyHash);
            ComposeNodeUpdater.applyHash(composerImpl, NodeSetters.applyCompositeKeyHash);
            ComposeNodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // enabled is passed as false, but defaults 4 marks it as defaulted, so
            // FlareGlassButton replaces it with true. The 0xc30 fills the modifier and content
            // slots so neither is compared, and only onClick's slot is forwarded.
            FlareGlassButton(onClick, ModifierFactory.size(emptyModifier, 18.0F), false,
                    FlareButtonsLambdas.INSTANCE.getInfoIconLambda(), composerImpl,
                    dirty & 0xe | 0xc30, 4);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the restart block keeps the incoming modifier.
            currentModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoIconButtonRestart(onClick, currentModifier, color, changed, defaults);
        }
    }

    private static final Unit FlareInfoIconButton$lambda$1(ClickHandler onClick, Modifier modifier,
            long color, int changed, int defaults, Composer composer, int flags) {
        FlareInfoIconButton(onClick, modifier, color, composer, FontFactory.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public bridge used by FlareButton's restart lambda; it forwards every argument to
     * FlareButton$lambda$2.
     */
    public static Unit rebuildFlareButton(String text, ClickHandler onClick, Modifier modifier, long iconTint,
            Integer iconRes, boolean enabled, int changed, int defaults, Composer composer, int flags) {
        return FlareButton$lambda$2(text, onClick, modifier, iconTint, iconRes, enabled, changed, defaults,
                composer, flags);
    }

    /**
     * Public bridge that forwards to the info button's rerun body.
     */
    public static Unit rebuildFlareInfoIconButton(ClickHandler onClick, Modifier modifier, long color, int changed,
            int defaults, Composer composer, int flags) {
        return FlareInfoIconButton$lambda$1(onClick, modifier, color, changed, defaults, composer, flags);
    }

    /**
     * Public bridge to the glass button's glow draw body.
     */
    public static Unit drawGlassGlow(StateValue glowAlpha, DrawScope drawScope) {
        return FlareGlassButton$lambda$3$0(glowAlpha, drawScope);
    }

    /**
     * Public bridge that forwards to the glass button's rerun body.
     */
    public static Unit rebuildFlareGlassButton(ClickHandler onClick, Modifier modifier, boolean enabled,
            BoxContent content, int changed, int defaults, Composer composer, int flags) {
        return FlareGlassButton$lambda$4(onClick, modifier, enabled, content, changed, defaults, composer, flags);
    }
}
