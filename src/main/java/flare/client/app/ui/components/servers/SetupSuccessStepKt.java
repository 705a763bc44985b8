/*
 * Draws the setup success screen: a caption above a card tinted with the scheme's tertiary colour
 * at 30% alpha. The card holds a check icon, a title, a message and a button that receives onDone.
 * SetupSuccessStep uses its changed flags to decide whether to skip, emits a full-width centred
 * column, and passes the card body as a remembered lambda that calls successCardContent. After
 * each run the restart scope gets a lambda through successStepRecompose, so the screen can be
 * composed again with the same arguments.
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
import unnamed.ChangedFlags;
import unnamed.Color;
import unnamed.ColorScheme;
import unnamed.ColorSchemes;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScope;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodes;
import unnamed.ComposeUiNodeCompanion;
import unnamed.Composer;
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
import unnamed.Modifier;
import unnamed.ModifierExtensions;
import unnamed.ModifierUtils;
import unnamed.NodeFactory;
import unnamed.Painter;
import unnamed.PainterResources;
import unnamed.RecomposeScope;
import unnamed.SizeModifiers;
import unnamed.TextAlign;
import unnamed.TextUnits;
import unnamed.Texts;

public final class SetupSuccessStepKt {
    /**
     * onDone takes the slot under mask 6 and is compared by instance; accentColor takes the slot
     * under 0x30 and is compared by value. 4 or 32 mean changed, 2 or 16 mean unchanged.
     */
    public static final void SetupSuccessStep(Function0 onDone, long accentColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1047902135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changedInstance(onDone) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 32 : 16;
        }
        // The body is skipped only when bits 2 and 16 are both set and bit 0 is clear. For
        // example, a new onDone instance gives 4 | 16, which masks to 16 rather than 18, so the
        // body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The caption is fetched from LocalizedStrings.current() each time this body runs.
            String label = LocalizedStrings.current().successStepLabel();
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
            // Emit the column layout node
            composerImpl.startReusableNode();
            // On the first composition a new layout node is created from the factory; on later
            // passes the existing node is reused.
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
            // The card colour comes from the scheme's tertiary colour, not from accentColor;
            // accentColor only reaches the button inside. The body lambda, keyed 181499768,
            // captures onDone and accentColor.
            FlareContainersKt.FlareCard(null, DisplayItem.CornerType.ALL, 20.0F, 28.0F, null, null, false,
                    Color.copyWithAlpha(((ColorScheme) composerImpl.consume(colorSchemeLocal)).tertiary, 0.3F), 1.0F, 0L,
                    0.0F, ComposableLambdas.rememberComposableLambda(181499768,
                    (Function3) (columnScope, cardComposer, flags) -> successCardContent(onDone, accentColor,
                    (ColumnScope) columnScope, (Composer) cardComposer, (Integer) flags), composerImpl),
                    composerImpl, 100666800, 48, 1649);
            // Closes the column node that holds the caption and the card.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // If a restart scope is returned, it stores a lambda that re-invokes SetupSuccessStep with
        // the original changed value.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = (restartComposer, flags) -> successStepRecompose(onDone, accentColor, changed,
                    (Composer) restartComposer, (Integer) flags);
        }
    }

    /**
     * Card body: check icon, title, message, a 32-high spacer and the button. It is skipped only
     * when changed & 0x11 equals 16, meaning the unchanged marker is set without the force bit.
     */
    private static final Unit SetupSuccessStep$lambda$0$0(Function0 onDone, long accentColor,
            ColumnScope columnScope, Composer composer, int changed) {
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
            // colorSchemeLocal is reused for each colour read below. The icon is 64 in size and
            // tinted tertiary, matching the card's tint.
            Painter checkIcon = PainterResources.painterResource(R.drawable.ic_check, composerImpl, 0);
            CompositionLocal colorSchemeLocal = ColorSchemes.localColorScheme;
            long iconColor = ((ColorScheme) composerImpl.consume(colorSchemeLocal)).tertiary;
            Icons.icon(checkIcon, null, ModifierExtensions.paddingDefault(SizeModifiers.size(modifier, 64.0F), 0.0F, 0.0F,
                    0.0F, 24.0F, 7), iconColor, composerImpl, Painter.$stable | 0x1b0, 0);
            String successTitle = LocalizedStrings.current().successTitle();
            FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long titleSize = TextUnits.sp(22);
            long titleColor = ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurface;
            // The title uses size 22 in the medium font and onSurface.
            Texts.text(successTitle, ModifierExtensions.paddingDefault(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), titleColor,
                    titleSize, null, geologicaMedium, 0L, null, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, composerImpl, 24624, 0, 260968);
            // The message uses size 15 in the regular font and onSurfaceVariant, so it reads below
            // the title.
            String successMessage = LocalizedStrings.current().successMessage();
            FontFamily geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long messageSize = TextUnits.sp(15);
            Texts.text(successMessage, null, ((ColorScheme) composerImpl.consume(colorSchemeLocal)).onSurfaceVariant,
                    messageSize, null, geologicaRegular, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0,
                    null, composerImpl, 24576, 0, 260970);
            ComposeNodes.spacer(composerImpl, SizeModifiers.height(modifier, 32.0F));
            // The button label comes from LocalizedStrings; the button receives onDone and
            // accentColor and shows the left-arrow icon.
            FlareButtonsKt.FlareButton(LocalizedStrings.current().successButtonLabel(), onDone, null, accentColor,
                    R.drawable.ic_arrow_left, false, composerImpl, 0, 36);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: updateChangedFlags(changed | 1) sets bit 0 so that the re-run executes
     * instead of skipping.
     */
    private static final Unit SetupSuccessStep$lambda$1(Function0 onDone, long accentColor, int changed,
            Composer composer, int flags) {
        SetupSuccessStep(onDone, accentColor, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * These public forwarders are what the card-body and restart lambdas call; each passes its
     * arguments unchanged to the matching private body.
     */
    public static Unit successCardContent(Function0 onDone, long accentColor, ColumnScope columnScope, Composer composer,
            int changed) {
        return SetupSuccessStep$lambda$0$0(onDone, accentColor, columnScope, composer, changed);
    }

    public static Unit successStepRecompose(Function0 onDone, long accentColor, int changed, Composer composer,
            int flags) {
        return SetupSuccessStep$lambda$1(onDone, accentColor, changed, composer, flags);
    }
}
