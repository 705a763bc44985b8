/*
 * Draws a selectable plan card: a full-width rounded row with title and subtitle stacked on the
 * left and the price after them, and the whole row passes clicks to onClick. isSelected switches
 * four colours: background (accent at 15 percent alpha or theme surface), border (accent or theme
 * outline), and title and price text (accent or theme primary text). Arguments are first compared
 * with the previous composition to build change flags, drawing is skipped when shouldExecute
 * allows it, and a restart block that calls the card again with the same arguments is stored when
 * a scope is returned. The row node is opened first, the text column is nested inside it, and each
 * node is closed before its parent continues.
 */
package flare.client.app.ui.components.servers;

import flare.client.app.ui.components.FlareComponentsKt;

import kotlin.Unit;

import unnamed.Alignments;
import unnamed.BaseComposer;
import unnamed.BasicShapes;
import unnamed.ClickableModifier;
import unnamed.ColorAlpha;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurer;
import unnamed.ComposeFunction1;
import unnamed.ComposeHashUtils;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeScope2;
import unnamed.ComposeUi;
import unnamed.Composer2;
import unnamed.CompositionLocals;
import unnamed.FlowCollections;
import unnamed.FontWeightFamily;
import unnamed.LayoutModifiers;
import unnamed.LocalColorScheme;
import unnamed.ModifierFactory;
import unnamed.ModifierUtils;
import unnamed.RecomposeUtils;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.SetComposeHook;
import unnamed.SetComposeInit;
import unnamed.SetComposeValue;
import unnamed.SizeScope;
import unnamed.Spacing;
import unnamed.TextDefaults;
import unnamed.TextHelper;
import unnamed.TextIndentFactory;
import unnamed.TextSize;
import unnamed.Palettes.ThemeColors;
import unnamed.UiModifier;
import unnamed.VerticalAlignment;
import unnamed.WeightElement;

public final class TariffCardKt {

    /**
     * changed holds the caller's per-argument state for all six value arguments; dirty adds the
     * composer's own checks, and slices of dirty are later forwarded to the text calls.
     */
    public static final void TariffCard(String title, String subtitle, String price, boolean isSelected, long accentColor, ComposeFunction1 onClick, BaseComposer composer, int changed) {
        int dirty;
        Composer2 composerImpl = (Composer2) composer;
        composerImpl.startRestartGroup(-1618538874);
        // Collect which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // title uses the lowest field: 4 when it differs from the last composition, 2 when
            // equal, with the caller's bits kept through the OR.
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(price) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            // onClick is compared by identity, so passing a new lambda each time counts as a
            // change.
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // When shouldExecute returns false, skipToGroupEnd keeps the previous pass's nodes and no
        // colours or nodes are computed.
        if (!composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            composerImpl.skipToGroupEnd();
        } else {
            long containerColor;
            if (isSelected) {
                // Each colour branch is wrapped in a replace group with its own key, so flipping
                // isSelected swaps one group for the other instead of mixing their contents; the
                // selected branch reads nothing from the composer, so its group closes at once.
                composerImpl.startReplaceGroup(-637690023);
                composerImpl.end(false);
                containerColor = ColorAlpha.withAlpha(accentColor, 0.15f);
            } else {
                composerImpl.startReplaceGroup(-637688660);
                // Only the unselected branch consumes the colour-scheme local, and it does so
                // inside its group.
                containerColor = ((ThemeColors) composerImpl.consume(LocalColorScheme.local)).surface;
                composerImpl.end(false);
            }
            // The border starts as the accent colour and is replaced only in the unselected
            // branch.
            long borderColor = accentColor;
            if (isSelected) {
                composerImpl.startReplaceGroup(-637687215);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-637686095);
                borderColor = ((ThemeColors) composerImpl.consume(LocalColorScheme.local)).outline;
                composerImpl.end(false);
            }
            SizeScope sizeScope = SizeScope.INSTANCE;
            // Modifier order matters: fill width, clip to a 20-radius rounded shape, fill the
            // background, draw a 0.5 border in the same shape, handle clicks, and pad by 16 last,
            // so the click area includes the padding while the padding only moves the content
            // inward.
            UiModifier cardModifier = LayoutModifiers.paddingAll(ClickableModifier.clickable(FlowCollections.border(ModifierUtils.background(LayoutModifiers.clip(ModifierFactory.fillMaxWidth(sizeScope, 1.0f), TextIndentFactory.rounded(20.0f)), containerColor, BasicShapes.rectangle), 0.5f, borderColor, TextIndentFactory.rounded(20.0f)), false, null, onClick, 15), 16.0f);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // The row places children from the start and centres them vertically, so title block
            // and price line up on one axis.
            RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Spacing.start, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composerImpl, cardModifier);
            ComposeUi.Companion.getClass();
            SetComposeInit nodeConstructor = ComposeNodeFactory.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The setter references are kept in locals because the nested column node below uses
            // them too.
            SetComposeValue setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            SetComposeValue setLocals = ComposeNodeFactory.setLocals;
            ComposeNodeUpdater.set(composerImpl, setLocals, locals);
            Integer boxedKeyHash = keyHash;
            SetComposeValue setKeyHash = ComposeNodeFactory.setKeyHash;
            ComposeNodeUpdater.set(composerImpl, setKeyHash, boxedKeyHash);
            SetComposeHook applyHook = ComposeNodeFactory.applyHook;
            ComposeNodeUpdater.reconcile(composerImpl, applyHook);
            SetComposeValue setModifier = ComposeNodeFactory.setModifier;
            ComposeNodeUpdater.set(composerImpl, setModifier, materialized);
            // Weight 1 with fill true lets the text column take all width the price does not need,
            // keeping the price at the row's end, plus 16 units of padding.
            UiModifier textColumnModifier = LayoutModifiers.padding(new WeightElement(1.0f, true), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            ColumnLayout columnPolicy = ColumnMeasurer.columnPolicy(Spacing.top, Alignments.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = ModifierUtils.materialize(composerImpl, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocals, columnLocals);
            // updateKeyHash is given the same key-hash setter and hook that the row used as
            // separate set and reconcile calls, storing the column's own key hash.
            ComposeHashUtils.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyHook);
            ComposeNodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            long titleColor;
            if (isSelected) {
                composerImpl.startReplaceGroup(-1395950729);
                composerImpl.end(false);
                titleColor = accentColor;
            } else {
                composerImpl.startReplaceGroup(-1395949609);
                titleColor = ((ThemeColors) composerImpl.consume(LocalColorScheme.local)).textPrimary;
                composerImpl.end(false);
            }
            // dirty & 14 forwards title's change bits, so the text call gets the result already
            // computed above.
            TextHelper.text(title, null, titleColor, TextSize.sp(18), FontWeightFamily.bold, FlareComponentsKt.getGeologicaMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, (dirty & 14) | 1597440, 0, 261930);
            ComposeNodeUpdater.spacer(composerImpl, ModifierFactory.height(sizeScope, 4.0f));
            // subtitle's field sits three bits above title's (16/32 versus 2/4), so shifting dirty
            // right by 3 moves it into place before masking.
            TextHelper.text(subtitle, null, ((ThemeColors) composerImpl.consume(LocalColorScheme.local)).textSecondary, TextSize.sp(13), null, FlareComponentsKt.getGeologicaRegular(), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, ((dirty >> 3) & 14) | 24576, 0, 261994);
            // Closes the text column, so the price below becomes the row's second child.
            composerImpl.end(true);
            long priceColor;
            if (isSelected) {
                composerImpl.startReplaceGroup(547160365);
                composerImpl.end(false);
                priceColor = accentColor;
            } else {
                composerImpl.startReplaceGroup(547161485);
                priceColor = ((ThemeColors) composerImpl.consume(LocalColorScheme.local)).textPrimary;
                composerImpl.end(false);
            }
            // price's field sits six bits above title's (128/256 versus 2/4), so dirty >> 6 lines
            // it up the same way.
            TextHelper.text(price, null, priceColor, TextSize.sp(16), FontWeightFamily.semiBold, FlareComponentsKt.getGeologicaMedium(), 0L, null, new TextDefaults(6), 0L, 0, false, 0, 0, null, composerImpl, ((dirty >> 6) & 14) | 1597440, 0, 260906);
            // Closes the row node opened for the whole card.
            composerImpl.end(true);
        }
        ComposeScope2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (scopeComposer, unusedFlags) -> {
                // OR-ing 1 into changed sets the low bit that shouldExecute reads as its first
                // argument when the card runs again.
                TariffCard(title, subtitle, price, isSelected, accentColor, onClick, (BaseComposer) scopeComposer, RecomposeUtils.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
