/*
 * Draws two setup screens. FlareProgressStep shows a caption above a tinted card that holds a
 * spinner and the title. SetupProgressStep shows a caption above a card with one of two bodies: a
 * progress bar with jumping dots, or, when errorMessage is non-null, an error icon, an
 * error-coloured title and a button wired to onButtonClick. Each public composable checks its
 * parameters against the composer, then either skips or emits a full-width centred column. It
 * passes the card body as a remembered lambda that goes through one of the public forwarders at
 * the bottom, and gives its restart scope a lambda that re-runs it with the same arguments.
 */
package flare.client.app.ui.components.servers;

import flare.client.app.R;
import flare.client.app.data.model.DisplayItem;
import flare.client.app.ui.components.FlareButtonsKt;
import flare.client.app.ui.components.FlareComponentsKt;
import flare.client.app.ui.components.FlareContainersKt;

import kotlin.Unit;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BoxLayout;
import unnamed.ChangedFlags;
import unnamed.Color;
import unnamed.ColorAnimations;
import unnamed.ColorScheme;
import unnamed.ColorSchemes;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScope;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeNodes;
import unnamed.ComposeUiNodeCompanion;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ComposerImpl;
import unnamed.CompositionLocal;
import unnamed.CompositionLocalMap;
import unnamed.EmptyModifier;
import unnamed.FontFamily;
import unnamed.KotlinTypes.Function0;
import unnamed.KotlinTypes.Function3;
import unnamed.HorizontalAlignModifier;
import unnamed.HorizontalAlignment;
import unnamed.Icons;
import unnamed.LocalizedStrings;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierExtensions;
import unnamed.ModifierUtils;
import unnamed.NodeFactory;
import unnamed.NodeInitializer;
import unnamed.NodeSetter;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.ProgressIndicators;
import unnamed.RecomposeScope;
import unnamed.RoundedCornerShapes;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.State;
import unnamed.TextAlign;
import unnamed.TextUnits;
import unnamed.Texts;

public final class SetupProgressStepKt {
    /**
     * changed holds a slot of flags for each parameter: title uses the bits under mask 6 and
     * accentColor the bits under 0x30. A value of 4 or 32 means the caller knows the parameter
     * changed, and 2 or 16 means it is unchanged.
     */
    public static final void FlareProgressStep(String title, long accentColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1667460991);
        int dirty;
        // A parameter is compared here only when its slot in changed is zero, meaning the caller
        // left it undecided. For example, changed = 0 and a new title give dirty = 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 32 : 16;
        }
        // The body runs unless bit 0 is clear and both "unchanged" bits 2 and 16 are set, since
        // dirty & 0x13 equals 18 only in that case. For example, title changed and accentColor
        // unchanged give 4 | 16, which masks to 16, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierExtensions.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                    16.0F, 0.0F, 0.0F, 13);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl, 48);
            // The compound key hash, the current composition locals and the materialised modifier
            // are read before the node is opened, so the node can be configured with them right
            // after.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // Emit the column layout node
            composerImpl.startReusableNode();
            // On the first composition a new layout node is built from the factory. On later
            // passes the node already held in the slot table is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setResolvedCompositionLocals, localMap);
            Integer keyHash = hashCode;
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, keyHash);
            ComposeNodes.init(composerImpl, ComposeUiNodeCompanion.applyCompositeKeyHash);
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setModifier, materialized);
            // The caption text is fetched from LocalizedStrings.current() each time this body
            // runs, not stored.
            String label = LocalizedStrings.current().progressStepLabel();
            FontFamily geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long fontSize = TextUnits.sp(13);
            // The colour is read from the colour-scheme composition local, so it follows whichever
            // scheme is provided above this call.
            long labelColor = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).onSurfaceVariant;
            Modifier labelModifier = ModifierExtensions.paddingDefault(modifier, 4.0F, 0.0F, 0.0F, 12.0F, 6);
            HorizontalAlignment start = Alignments.start;
            Texts.text(label, labelModifier.then(new HorizontalAlignModifier(start)), labelColor, fontSize, null,
                    geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24576, 0, 261992);
            // The card is tinted with accentColor at 15% alpha. Its body is a remembered lambda,
            // keyed -23055458, that captures accentColor and title and forwards to
            // flareProgressCardContent.
            FlareContainersKt.FlareCard(null, DisplayItem.CornerType.ALL, 20.0F, 36.0F, null, null, false,
                    Color.copyWithAlpha(accentColor, 0.15F), 0.5F, 0L, 0.0F,
                    ComposableLambdas.rememberComposableLambda(-23055458,
                    (Function3) (columnScope, cardComposer, flags) -> flareProgressCardContent(accentColor, title,
                    (ColumnScope) columnScope, (Composer) cardComposer, (Integer) flags), composerImpl),
                    composerImpl, 100666800, 48, 1649);
            // Closes the column node opened above; the caption and card are its children.
            composerImpl.end(true);
        } else {
            // When skipping, the column and card emitted earlier stay in place unchanged.
            composerImpl.skipToGroupEnd();
        }
        // If no restart scope is returned, no lambda is stored. Otherwise the stored lambda
        // re-invokes FlareProgressStep with the original changed value, not dirty.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = (restartComposer, flags) -> flareProgressStepRecompose(title, accentColor, changed,
                    (Composer) restartComposer, (Integer) flags);
        }
    }

    /**
     * Card body: a full-width centred column holding a 64-size rounded box tinted with accentColor
     * at 10%, a spinner centred in that box, a 24-high spacer and the title. The body is skipped
     * only when changed & 0x11 equals exactly 16, meaning the 16 marker is set and the force bit 1
     * is clear.
     */
    private static final Unit FlareProgressStep$lambda$0$0(long accentColor, String title, ColumnScope columnScope,
            Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldCompose)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            // Opens the outer column node; the box emitted below becomes its first child.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals because the nested box node below is configured with
            // the same ones.
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            ComposeNodes.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals;
            ComposeNodes.set(composerImpl, setLocals, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            ComposeNodes.set(composerImpl, setKeyHash, keyHash);
            NodeInitializer applyKeyHash = ComposeUiNodeCompanion.applyCompositeKeyHash;
            ComposeNodes.init(composerImpl, applyKeyHash);
            NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
            ComposeNodes.set(composerImpl, setModifier, materialized);
            // Rounded tinted box holding the spinner
            Modifier circleModifier = ModifierUtils.background(
                    ModifierExtensions.clip(SizeModifiers.size(modifier, 64.0F), RoundedCornerShapes.roundedCornerShape(16.0F)),
                    Color.copyWithAlpha(accentColor, 0.1F), Shapes.rectangle);
            // The box layout centres its single child, the spinner, inside the 64 square.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int boxHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierUtils.materialize(composerImpl, circleModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeNodes.set(composerImpl, setLocals, boxLocalMap);
            // For the nested box, the key hash goes through updateCompositeKeyHash, using the same
            // setter and initializer the column used.
            ComposeNodeHelpers.updateCompositeKeyHash(boxHashCode, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeNodes.set(composerImpl, setModifier, boxMaterialized);
            // The spinner is 36 in size, inside the 64 box, and drawn in accentColor; no progress
            // value is passed to it.
            ProgressIndicators.circularProgressIndicator(SizeModifiers.size(modifier, 36.0F), accentColor, 3.0F, 0L, 0,
                    0.0F, composerImpl, 390, 56);
            // Closes the box node, so the spacer and title after it are added to the column as
            // siblings of the box.
            composerImpl.end(true);
            ComposeNodes.spacer(composerImpl, SizeModifiers.height(modifier, 24.0F));
            FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long fontSize = TextUnits.sp(17);
            Texts.text(title, null, ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).onSurface,
                    fontSize, null, geologicaMedium, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                    null, composerImpl, 24576, 0, 260970);
            // Closes the outer column node of the card body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. updateChangedFlags(changed | 1) sets bit 0 on the original flags, which makes
     * shouldExecute run the body instead of skipping.
     */
    private static final Unit FlareProgressStep$lambda$1(String title, long accentColor, int changed,
            Composer composer, int flags) {
        FlareProgressStep(title, accentColor, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each of the five parameters has a slot in changed: title under 6, progress under 0x30,
     * errorMessage under 0x180, accentColor under 0xc00 and onButtonClick under 0x6000.
     * onButtonClick is compared by instance, the others by value.
     */
    public static final void SetupProgressStep(String title, float progress, String errorMessage,
            long accentColor, Function0 onButtonClick, Composer composer, int changed) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2111177593);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(errorMessage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onButtonClick) ? 16384 : 8192;
        }
        // 0x2493 gathers bit 0 plus the low "unchanged" bit of each slot, and 9362 is all five
        // unchanged bits set. Any changed parameter clears its bit and makes the body run; for
        // example, progress going from 40 to 41 puts 32 in place of 16.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean failed;
            // Only whether errorMessage is null decides the failed layout; the card body receives
            // the boolean, not the text.
            if (errorMessage != null) {
                failed = true;
            } else {
                failed = false;
            }
            String label = LocalizedStrings.current().setupStepLabel();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierExtensions.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                    16.0F, 0.0F, 0.0F, 13);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setResolvedCompositionLocals, localMap);
            Integer keyHash = hashCode;
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, keyHash);
            ComposeNodes.init(composerImpl, ComposeUiNodeCompanion.applyCompositeKeyHash);
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setModifier, materialized);
            FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long fontSize = TextUnits.sp(15);
            CompositionLocal colorSchemeLocal = ColorSchemes.localColorScheme;
            long labelColor = ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurface;
            Modifier labelModifier = ModifierExtensions.paddingDefault(modifier, 4.0F, 0.0F, 0.0F, 12.0F, 6);
            HorizontalAlignment start = Alignments.start;
            Texts.text(label, labelModifier.then(new HorizontalAlignModifier(start)), labelColor, fontSize, null,
                    geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24576, 0, 261992);
            DisplayItem.CornerType type = DisplayItem.CornerType.ALL;
            long cardColor;
            // A failed card uses the scheme's error colour at 30% alpha; otherwise the card uses
            // accentColor at 15%. Each branch opens a replace group with its own key, so flipping
            // between them swaps the slot contents instead of mismatching them.
            if (failed) {
                composerImpl.startReplaceGroup(1161487631);
                cardColor = Color.copyWithAlpha(((ColorScheme) composerImpl.consume(colorSchemeLocal)).error, 0.3F);
                composerImpl.end(false);
            } else {
                // This group is closed at once because the branch reads no composition local. It
                // still exists so that both branches leave a group in the slot table.
                composerImpl.startReplaceGroup(1161488784);
                composerImpl.end(false);
                cardColor = Color.copyWithAlpha(accentColor, 0.15F);
            }
            // This separate copy is needed because failed is assigned in two branches, so it is
            // not effectively final, and a Java lambda can only capture effectively final locals.
            boolean isFailed = failed;
            // The body lambda, keyed -1191115384, captures isFailed, title, progress, accentColor
            // and onButtonClick and forwards them to setupProgressCardContent.
            FlareContainersKt.FlareCard(null, type, 20.0F, 28.0F, null, null, false, cardColor, 1.0F, 0L, 0.0F,
                    ComposableLambdas.rememberComposableLambda(-1191115384,
                    (Function3) (columnScope, cardComposer, flags) -> setupProgressCardContent(isFailed, title, progress,
                    accentColor, onButtonClick, (ColumnScope) columnScope, (Composer) cardComposer,
                    (Integer) flags), composerImpl), composerImpl, 100666800, 48, 1649);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda replays all five arguments with the original changed flags.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = (restartComposer, flags) -> setupProgressStepRecompose(title, progress, errorMessage,
                    accentColor, onButtonClick, changed, (Composer) restartComposer, (Integer) flags);
        }
    }

    /**
     * Card body: an optional error icon, the title, then either a progress bar with dots or a
     * spacer and a button. Each if on failed opens a replace group with a distinct key in both
     * branches, so toggling failed between runs replaces that slot range rather than misreading
     * it.
     */
    private static final Unit SetupProgressStep$lambda$0$0(boolean failed, String title, float progress,
            long accentColor, Function0 onButtonClick, ColumnScope columnScope,
            Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldCompose)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, centerHorizontally,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            NodeFactory factory = ComposeUiNodeCompanion.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setMeasurePolicy, measurePolicy);
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setResolvedCompositionLocals, localMap);
            Integer keyHash = hashCode;
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setCompositeKeyHash, keyHash);
            ComposeNodes.init(composerImpl, ComposeUiNodeCompanion.applyCompositeKeyHash);
            ComposeNodes.set(composerImpl, ComposeUiNodeCompanion.setModifier, materialized);
            // When failed, a 64-size close icon in the error colour is shown. The else branch
            // opens an empty group under another key so that the slot layout lines up either way.
            if (failed) {
                composerImpl.startReplaceGroup(855631356);
                Painter closeIcon = PainterResources.painterResource(R.drawable.ic_close, composerImpl, 0);
                long errorColor = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).error;
                Icons.icon(closeIcon, null, ModifierExtensions.paddingDefault(SizeModifiers.size(modifier, 64.0F), 0.0F, 0.0F,
                        0.0F, 24.0F, 7), errorColor, composerImpl, Painter.$stable | 0x1b0, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(855933668);
                composerImpl.end(false);
            }
            FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long fontSize = TextUnits.sp(17);
            long titleColor;
            // Both branches open their own group and share the single end call after the if.
            if (failed) {
                composerImpl.startReplaceGroup(-1496403283);
                titleColor = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).error;
            } else {
                composerImpl.startReplaceGroup(-1496402039);
                titleColor = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).onSurface;
            }
            composerImpl.end(false);
            // The title is drawn in the error colour when failed and in onSurface otherwise.
            Texts.text(title, ModifierExtensions.paddingDefault(modifier, 0.0F, 0.0F, 0.0F, 20.0F, 7), titleColor, fontSize,
                    null, geologicaMedium, 0L, null, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, composerImpl, 24624, 0, 260968);
            // The bar appears only when not failed. progress is read as a percentage, so 100 marks
            // completion.
            if (!failed) {
                composerImpl.startReplaceGroup(856397242);
                long barColor;
                // A finished run switches the bar to the scheme's tertiary colour
                if (progress >= 100.0F) {
                    composerImpl.startReplaceGroup(-1496391348);
                    barColor = ((ColorScheme) composerImpl.consume(ColorSchemes.localColorScheme)).tertiary;
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1496390711);
                    composerImpl.end(false);
                    barColor = accentColor;
                }
                // The target colour is animated under the label progressColor, so the bar fades
                // instead of jumping. For example, 99.0 keeps accentColor as the target, while
                // 100.0 switches it to tertiary.
                State animatedColor = ColorAnimations.animateColorAsState(barColor, null, "progressColor", composerImpl,
                        384, 10);
                // The provider lambda is remembered. It is rebuilt only when progress differs from
                // the value stored last time or when the slot is still empty, so the indicator
                // gets a new provider exactly when the number changes.
                boolean progressChanged = composerImpl.changed(progress);
                Object progressProvider = composerImpl.rememberedValue();
                if (progressChanged || progressProvider == ComposerCompanion.empty) {
                    progressProvider = (Function0) () -> SetupProgressStep$lambda$0$0$0$1$0(progress);
                    composerImpl.updateRememberedValue(progressProvider);
                }
                // The bar is full width, 8 high and clipped to a 4-radius shape. Its colour is
                // read from the animated state, and its track colour is neutral at 10% alpha.
                ProgressIndicators.linearProgressIndicator((Function0) progressProvider,
                        ModifierExtensions.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 8.0F),
                        RoundedCornerShapes.roundedCornerShape(4.0F)),
                        SetupProgressStep$lambda$0$0$0$0(animatedColor), Color.copyWithAlpha(Color.neutral, 0.1F),
                        0, 0.0F, null, composerImpl, 3072);
                // Animated dots in accentColor are placed after the bar in the column.
                ThreeJumpingDotsKt.ThreeJumpingDots_5_Ve2oQ(ModifierExtensions.paddingDefault(modifier, 0.0F, 24.0F, 0.0F,
                        0.0F, 13), 10.0F, accentColor, 8.0F, composerImpl,
                        3126, 0);
                composerImpl.end(false);
            } else {
                // When failed, a 20-high spacer comes first, then a button labelled from
                // LocalizedStrings with the left-arrow icon, which receives onButtonClick and
                // accentColor.
                composerImpl.startReplaceGroup(857346741);
                ComposeNodes.spacer(composerImpl, SizeModifiers.height(modifier, 20.0F));
                FlareButtonsKt.FlareButton(LocalizedStrings.current().setupErrorButtonLabel(), onButtonClick, null,
                        accentColor, R.drawable.ic_arrow_left, false, composerImpl, 0,
                        36);
                composerImpl.end(false);
            }
            // Closes the card-body column opened at the start of this method.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the animated State: getValue yields a Color, and its value field is the packed long
     * colour that the indicator takes.
     */
    private static final long SetupProgressStep$lambda$0$0$0$0(State animatedColor) {
        return ((Color) animatedColor.getValue()).value;
    }

    // Converts a percentage into the 0..1 fraction the progress bar expects
    private static final float SetupProgressStep$lambda$0$0$0$1$0(float progress) {
        // For example, 45.0 becomes 0.45 and 100.0 becomes 1.0.
        return progress / 100.0F;
    }

    /**
     * Restart entry for SetupProgressStep. Bit 0 is set on the original changed value so that the
     * re-run is not skipped.
     */
    private static final Unit SetupProgressStep$lambda$1(String title, float progress, String errorMessage,
            long accentColor, Function0 onButtonClick, int changed,
            Composer composer, int flags) {
        SetupProgressStep(title, progress, errorMessage, accentColor, onButtonClick, composer,
                ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * These public methods are what the card-body and restart lambdas above call; each passes its
     * arguments straight to the matching private body.
     */
    public static Unit flareProgressCardContent(long accentColor, String title, ColumnScope columnScope,
            Composer composer, int changed) {
        return FlareProgressStep$lambda$0$0(accentColor, title, columnScope, composer, changed);
    }

    public static Unit flareProgressStepRecompose(String title, long accentColor, int changed, Composer composer,
            int flags) {
        return FlareProgressStep$lambda$1(title, accentColor, changed, composer, flags);
    }

    public static Unit setupProgressCardContent(boolean failed, String title, float progress, long accentColor,
            Function0 onButtonClick, ColumnScope columnScope, Composer composer, int changed) {
        return SetupProgressStep$lambda$0$0(failed, title, progress, accentColor, onButtonClick, columnScope,
                composer, changed);
    }

    public static Unit setupProgressStepRecompose(String title, float progress, String errorMessage, long accentColor,
            Function0 onButtonClick, int changed, Composer composer, int flags) {
        return SetupProgressStep$lambda$1(title, progress, errorMessage, accentColor, onButtonClick, changed,
                composer, flags);
    }
}
