/*
 * Draws a horizontal progress stepper: one full-width row holding, for each step label, a 64-wide
 * column with a circle and the label under it, and a connecting line before the next step. Each
 * step's state comes from comparing its zero-based index with currentStep: a lower index is
 * completed, an equal one is active, and a higher one is upcoming. Circle colour, circle size and
 * line colour move toward per-state targets through 300 ms tweens, and three small helpers read
 * the current animated values. The body runs only when the change flags report new inputs, and it
 * registers a restart lambda that calls itself again with the same arguments.
 */
package flare.client.app.ui.components.servers;

import flare.client.app.R;
import flare.client.app.ui.components.FlareComponentsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import unnamed.Alignment;
import unnamed.AnimationSpecs;
import unnamed.Arrangement;
import unnamed.BoxAlignment;
import unnamed.BoxLayout;
import unnamed.CircleShapes;
import unnamed.CollectionsKt;
import unnamed.ColorAlpha;
import unnamed.ColorAnimationKt;
import unnamed.ColorScheme;
import unnamed.ColorSchemeKt;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurer;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeUi;
import unnamed.ComposeUiNode;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerKt;
import unnamed.CompositionLocalMap;
import unnamed.Dp;
import unnamed.FloatAnimationKt;
import unnamed.FontFamily;
import unnamed.FontWeight;
import unnamed.HorizontalAlignment;
import unnamed.IconKt;
import unnamed.LayoutWeight;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierFactory;
import unnamed.ModifierUtils;
import unnamed.Painter;
import unnamed.PainterResourcesKt;
import unnamed.RectangleShape;
import unnamed.RectangleShapes;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeUpdateScope;
import unnamed.SetComposeInit;
import unnamed.SetComposeValue;
import unnamed.SizeScope;
import unnamed.StateValue;
import unnamed.TextDefaults;
import unnamed.TextHelper;
import unnamed.TextSize;

/**
 * Holds the stepper composable and the helpers that read its animated state values.
 */
public final class WizardStepperKt {
    /**
     * changed packs two bits per parameter and defaultMask bit 8 marks an omitted modifier.
     * Example with three steps and currentStep 1: step 0 shows a check, step 1 is large and bold,
     * and step 2 is dimmed. A negative currentStep leaves every step upcoming, and one at or past
     * the size marks every step completed.
     */
    public static final void WizardStepper(int currentStep, List<String> steps, long progressColor, Modifier modifier, Composer givenComposer, int changed, int defaultMask) {
        // Starts as progressColor, the colour for the active circle; the completed and upcoming
        // branches overwrite it, and the loop resets it at the end of each pass.
        long circleTarget = progressColor;
        int dirty = changed;
        ComposerImpl ree = (ComposerImpl) givenComposer;
        ree.startRestartGroup(-204155911);
        // A zero slot in changed means the caller does not know whether the value changed, so the
        // composer is asked and 4 (changed) or 2 (same) is recorded; the masks 6, 0x30, 0x180 and
        // 0xc00 are the slots of currentStep, steps, progressColor and modifier.
        if ((changed & 6) == 0) {
            dirty = (ree.changed(currentStep) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ree.changedInstance(steps) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ree.changed(progressColor) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        Modifier modifier2;
        // When the modifier was omitted its slot is set to 0xc00 so it is never compared, and the
        // empty modifier replaces it once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= ree.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 0x493 keeps the low bit of each slot plus bit 0; 1170 is 2+16+128+1024, the value when
        // all four slots report "same", and only then may the body be skipped.
        if (ree.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier emptyModifier = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // The row fills the parent's width, and the padding of 4 and 12 wraps every step
            // inside it.
            Modifier rowModifier = ModifierUtils.padding(SizeScope.fillMaxWidth(modifier2, 1.0F), 4.0F, 12.0F);
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, ree, 54);
            int rowKeyHash = Long.hashCode(ree.compoundKeyHash);
            CompositionLocalMap rowLocals = ree.getCurrentCompositionLocalScope();
            Modifier rowMaterialized = ModifierFactory.materialize(ree, rowModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory constructor = ComposeUi.constructor;
            // While inserting, a new layout node is created; on recomposition the existing node is
            // reused, and the setters after this only update the properties they set.
            ree.startReusableNode();
            if (ree.inserting) {
                ree.createNode(constructor);
            } else {
                ree.useNode();
            }
            ComposeNodeUpdater.set(ree, ComposeUi.setMeasurePolicy, rowMeasurePolicy);
            ComposeNodeUpdater.set(ree, ComposeUi.setCompositionLocalMap, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            ComposeNodeUpdater.set(ree, ComposeUi.setCompositeKeyHash, rowKeyHashBoxed);
            ComposeNodeUpdater.apply(ree, ComposeUi.applyCompositeKeyHash);
            ComposeNodeUpdater.set(ree, ComposeUi.setModifier, rowMaterialized);
            // Wraps the loop so the number of step children can change between compositions.
            ree.startReplaceableGroup(143648327);
            // One column per step: a numbered circle (a check mark once done) over its label, joined by a line to the next step
            Iterator<String> iterator = steps.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after it passes Integer.MAX_VALUE, which is
                // reported through throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) item;
                boolean completed = index < currentStep;
                boolean active = index == currentStep;
                // Each branch opens its own group, even an empty one, so a step changing state
                // keeps the groups of the calls after it in line.
                if (active) {
                    ree.startReplaceableGroup(1580042958);
                    ree.endGroup(false);
                } else if (completed) {
                    ree.startReplaceableGroup(1580044853);
                    ree.endGroup(false);
                    // A completed circle uses progressColor at half alpha, and an upcoming circle
                    // uses the surface colour at 15% alpha.
                    circleTarget = ColorAlpha.materialize(progressColor, 0.5F);
                } else {
                    ree.startReplaceableGroup(1580047382);
                    circleTarget = ColorAlpha.materialize(((ColorScheme) ree.consume(ColorSchemeKt.localColorScheme)).surface, 0.15F);
                    ree.endGroup(false);
                }
                // Animates toward the chosen target over 300 ms, so a step changing state fades
                // its circle instead of snapping to the new colour.
                StateValue circleColor = ColorAnimationKt.animateColorAsState(circleTarget, AnimationSpecs.tween(300, 0, null, 6), "circleColor", ree, 432, 8);
                // The active circle grows to 24 while the others stay at 20, and the change
                // animates with the same 300 ms tween.
                float circleSizeTarget = active ? 24.0F : 20.0F;
                StateValue circleSize = FloatAnimationKt.animateDpAsState(circleSizeTarget, AnimationSpecs.tween(300, 0, null, 6), "circleSize", ree, 432, 8);
                long labelColor;
                // The label uses primary when active, plain surface when completed, and surface at
                // 40% alpha when upcoming.
                if (active) {
                    ree.startReplaceableGroup(1580060910);
                    labelColor = ((ColorScheme) ree.consume(ColorSchemeKt.localColorScheme)).primary;
                    ree.endGroup(false);
                } else if (completed) {
                    ree.startReplaceableGroup(1580062864);
                    labelColor = ((ColorScheme) ree.consume(ColorSchemeKt.localColorScheme)).surface;
                    ree.endGroup(false);
                } else {
                    ree.startReplaceableGroup(1580065109);
                    labelColor = ColorAlpha.materialize(((ColorScheme) ree.consume(ColorSchemeKt.localColorScheme)).surface, 0.4F);
                    ree.endGroup(false);
                }
                FontWeight labelWeight = active ? FontWeight.Bold : FontWeight.Normal;
                HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                // The column's width is fixed at 64 whatever the label length, so the columns do
                // not take up the row's leftover width.
                Modifier columnModifier = SizeScope.width(emptyModifier, 64.0F);
                ColumnMeasurer columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, centerHorizontally, ree, 48);
                int columnKeyHash = Long.hashCode(ree.compoundKeyHash);
                CompositionLocalMap columnLocals = ree.getCurrentCompositionLocalScope();
                Modifier columnMaterialized = ModifierFactory.materialize(ree, columnModifier);
                ComposeUiNode.Companion.getClass();
                ComposeNodeFactory constructor2 = ComposeUi.constructor;
                ree.startReusableNode();
                if (ree.inserting) {
                    ree.createNode(constructor2);
                } else {
                    ree.useNode();
                }
                SetComposeValue setMeasurePolicy = ComposeUi.setMeasurePolicy;
                ComposeNodeUpdater.set(ree, setMeasurePolicy, columnMeasurePolicy);
                SetComposeValue setCompositionLocalMap = ComposeUi.setCompositionLocalMap;
                ComposeNodeUpdater.set(ree, setCompositionLocalMap, columnLocals);
                Integer columnKeyHashBoxed = columnKeyHash;
                SetComposeValue setCompositeKeyHash = ComposeUi.setCompositeKeyHash;
                ComposeNodeUpdater.set(ree, setCompositeKeyHash, columnKeyHashBoxed);
                SetComposeInit applyCompositeKeyHash = ComposeUi.applyCompositeKeyHash;
                ComposeNodeUpdater.apply(ree, applyCompositeKeyHash);
                SetComposeValue setModifier = ComposeUi.setModifier;
                ComposeNodeUpdater.set(ree, setModifier, columnMaterialized);
                // The slot's height is 24, the larger circle size, so growing or shrinking the
                // centred circle never moves the label below it.
                Modifier circleSlotModifier = SizeScope.height(emptyModifier, 24.0F);
                BoxAlignment center = Alignment.center;
                MeasurePolicy slotMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                int slotKeyHash = Long.hashCode(ree.compoundKeyHash);
                CompositionLocalMap slotLocals = ree.getCurrentCompositionLocalScope();
                Modifier slotMaterialized = ModifierFactory.materialize(ree, circleSlotModifier);
                ree.startReusableNode();
                if (ree.inserting) {
                    ree.createNode(constructor2);
                } else {
                    ree.useNode();
                }
                ComposeNodeUpdater.set(ree, setMeasurePolicy, slotMeasurePolicy);
                ComposeNodeUpdater.set(ree, setCompositionLocalMap, slotLocals);
                ComposeNodeHelpers.setCompositeKeyHash(slotKeyHash, ree, setCompositeKeyHash, ree, applyCompositeKeyHash);
                ComposeNodeUpdater.set(ree, setModifier, slotMaterialized);
                // The circle's size is read from the animation on each composition, and the clip
                // makes the rectangle background come out as a disc.
                Modifier clippedCircle = ModifierUtils.clip(SizeScope.size(emptyModifier, circleSizeValue(circleSize)), CircleShapes.circle);
                long circleColorNow = circleColorValue(circleColor);
                RectangleShape rectangle = RectangleShapes.rectangle;
                Modifier circleModifier = ModifierFactory.background(clippedCircle, circleColorNow, rectangle);
                MeasurePolicy circleMeasurePolicy = BoxLayout.boxMeasurePolicy(center, false);
                int circleKeyHash = Long.hashCode(ree.compoundKeyHash);
                CompositionLocalMap circleLocals = ree.getCurrentCompositionLocalScope();
                Modifier circleMaterialized = ModifierFactory.materialize(ree, circleModifier);
                ree.startReusableNode();
                if (ree.inserting) {
                    ree.createNode(constructor2);
                } else {
                    ree.useNode();
                }
                ComposeNodeUpdater.set(ree, setMeasurePolicy, circleMeasurePolicy);
                ComposeNodeUpdater.set(ree, setCompositionLocalMap, circleLocals);
                ComposeNodeHelpers.setCompositeKeyHash(circleKeyHash, ree, setCompositeKeyHash, ree, applyCompositeKeyHash);
                ComposeNodeUpdater.set(ree, setModifier, circleMaterialized);
                // A completed step shows a white check at size 10 in place of its number.
                if (completed) {
                    ree.startReplaceableGroup(-1557497546);
                    Painter checkPainter = PainterResourcesKt.painterResource(R.drawable.ic_check, ree, 0);
                    long iconTint = ColorAlpha.WHITE;
                    IconKt.Icon(checkPainter, null, SizeScope.size(emptyModifier, 10.0F), iconTint, ree, Painter.$stable | 0xdb0, 0);
                    ree.endGroup(false);
                } else {
                    ree.startReplaceableGroup(-1557140178);
                    // The shown number is one-based: index 0 displays "1". It is drawn at 11 sp in
                    // white when active and at 9 sp in the surface colour otherwise.
                    String stepNumber = String.valueOf(nextIndex);
                    FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
                    long numberSize = TextSize.sp(active ? 11 : 9);
                    FontWeight numberWeight = FontWeight.Bold;
                    long numberColor;
                    if (active) {
                        ree.startReplaceableGroup(365421738);
                        ree.endGroup(false);
                        numberColor = ColorAlpha.WHITE;
                    } else {
                        ree.startReplaceableGroup(365422674);
                        numberColor = ((ColorScheme) ree.consume(ColorSchemeKt.localColorScheme)).surface;
                        ree.endGroup(false);
                    }
                    TextHelper.Text(stepNumber, null, numberColor, numberSize, numberWeight, geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null, ree, 1572864,
                            0, 261930);
                    ree.endGroup(false);
                }
                // These two calls close the circle box and then the 24-high slot.
                ree.endGroup(true);
                ree.endGroup(true);
                // A gap of 4 separates the circle slot from the label.
                ComposeNodeUpdater.spacer(ree, SizeScope.height(emptyModifier, 4.0F));
                FontFamily geologicaRegular = FlareComponentsKt.getGeologicaRegular();
                // The label is 10 sp, and only the active step's label is bold.
                TextHelper.Text(label, null, labelColor, TextSize.sp(10), labelWeight, geologicaRegular, 0L, null, new TextDefaults(3), 0L, 0, false, 1, 0, null, ree,
                        24576, 24576, 244522);
                // Closes the step's column, which must happen before the connector so that the
                // line becomes a sibling in the row.
                ree.endGroup(true);
                // Only steps before the last get a connector, so n steps give n−1 lines.
                if (index < steps.size() - 1) {
                    ree.startReplaceableGroup(1739474128);
                    long lineTarget;
                    // The line takes the full progressColor only once the step it leaves is
                    // completed, and otherwise uses the same faint surface tint as an upcoming
                    // circle.
                    if (completed) {
                        ree.startReplaceableGroup(1580135598);
                        ree.endGroup(false);
                        lineTarget = progressColor;
                    } else {
                        ree.startReplaceableGroup(1580137174);
                        lineTarget = ColorAlpha.materialize(((ColorScheme) ree.consume(ColorSchemeKt.localColorScheme)).surface, 0.15F);
                        ree.endGroup(false);
                    }
                    StateValue lineColor = ColorAnimationKt.animateColorAsState(lineTarget, AnimationSpecs.tween(300, 0, null, 6), "lineColor", ree, 432, 8);
                    // A weight of 1 splits the row's leftover width evenly among the lines, and a
                    // top padding of 11 plus a height of 2 puts the line's middle at 12, the
                    // centre of the 24-high circle slot.
                    BoxLayout.box(ModifierFactory.background(SizeScope.height(ModifierUtils.paddingWithDefaults(new LayoutWeight(1.0F, true), 0.0F, 11.0F, 0.0F, 0.0F, 13), 2.0F),
                            lineColorValue(lineColor), rectangle), ree, 0);
                    ree.endGroup(false);
                } else {
                    ree.startReplaceableGroup(1740011327);
                    ree.endGroup(false);
                }
                index = nextIndex;
                // Resets the target so that the next step, if active, uses progressColor and not
                // the override left by this step's branch.
                circleTarget = progressColor;
            }
            // Closes the loop group and then the row node, in the reverse order of opening.
            ree.endGroup(false);
            ree.endGroup(true);
        } else {
            // With every input unchanged, the previously emitted content is kept as it is.
            ree.skipToGroupEnd();
        }
        // A scope is returned only when recomposition may be needed, and the lambda then re-runs
        // the stepper with the same arguments, using changed | 1 to set the low bit.
        ScopeUpdateScope endRestartGroup = ree.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.updateScope = (composer, force) -> {
                WizardStepper(currentStep, steps, progressColor, finalModifier, (Composer) composer, ComposerKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Reads the current animated circle colour as a packed long.
     */
    private static final long circleColorValue(StateValue stateValue) {
        return ((ColorAlpha) stateValue.getValue()).value;
    }

    /**
     * Reads the current animated circle size for the size modifier.
     */
    private static final float circleSizeValue(StateValue stateValue) {
        return ((Dp) stateValue.getValue()).value;
    }

    /**
     * Reads the current animated connector colour as a packed long.
     */
    private static final long lineColorValue(StateValue stateValue) {
        return ((ColorAlpha) stateValue.getValue()).value;
    }
}
