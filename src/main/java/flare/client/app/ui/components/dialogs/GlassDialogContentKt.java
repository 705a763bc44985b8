/*
 * Composes the body of a dialog as one vertical column: a title row with an optional close icon, a
 * message text, and a row of buttons. The button row holds an optional secondary button, shown
 * only when both onAction and actionLabel are non-null, and then an accent-coloured value button
 * that calls onValueClick. Before drawing, GlassDialogContent folds a change check for each
 * argument into a flags word, and the composer may skip the body when nothing changed. At the end
 * it registers a restart block that re-enters through recomposeGlassDialogContent and
 * invokeGlassDialogContent with the same arguments. Text colours come from the AppColors provided
 * under LocalColorScheme, and the fonts come from FlareComponentsKt.
 */
package flare.client.app.ui.components.dialogs;

import flare.client.app.R;
import flare.client.app.ui.components.FlareComponentsKt;

import unnamed.Alignments;
import unnamed.AppColors;
import unnamed.Arrangements;
import unnamed.BoxAlignment;
import unnamed.BoxLayout;
import unnamed.BoxMeasurePolicy;
import unnamed.Callback;
import unnamed.ChangedFlags;
import unnamed.Clickables;
import unnamed.ColorAlpha;
import unnamed.ColorUtils;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeUpdater;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.FontFamilyHolder;
import unnamed.InteractionTracker;
import unnamed.LocalColorScheme;
import unnamed.LocalKey;
import unnamed.LocalValueMap;
import unnamed.ModifierUtils;
import unnamed.NodeFactory;
import unnamed.NodeHook;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.PaddingModifiers;
import unnamed.PainterRef;
import unnamed.PainterResources;
import unnamed.RestartScope;
import unnamed.RippleFactory;
import unnamed.RowAlignment;
import unnamed.RowArrangement;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.RowScopeModifiers;
import unnamed.SizeModifiers;
import unnamed.SlotMarkers;
import unnamed.TextUnits;
import unnamed.TextViews;
import unnamed.TintFilter;
import unnamed.UiModifier;
import kotlin.Unit;

/**
 * Holds the composable function plus the two static helpers that its restart block uses to call it
 * again.
 */
public final class GlassDialogContentKt {
    /**
     * title, message and valueText are drawn as text, accentColor is an ARGB int turned into a
     * colour by ColorUtils.fromArgb, and onAction, actionLabel and onClose may be null to hide
     * their controls; changed carries the caller's per-argument change bits, three bits per
     * argument in order.
     */
    public static final void GlassDialogContent(String title, String message, String actionLabel, String valueText,
            Callback onAction, Callback onValueClick, Callback onClose, int accentColor, int reserved,
            Composer composer, int changed) {
        // Slots the caller has already filled in changed are kept as they are; only empty slots
        // are checked below.
        int dirty = changed;
        BoxAlignment buttonAlignment = Alignments.buttonContentAlignment;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-2094382769);
        // Record which arguments changed since the last composition
        if ((changed & 6) == 0) {
            // Each argument owns a three-bit slot starting at bit 3*i+1, and the slot gets its
            // higher bit when the value changed and its lower bit when it did not; e.g. a changed
            // title adds 4 and an unchanged one adds 2, and the message adds 32 or 16.
            dirty = (startRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(actionLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changed(valueText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The three callbacks are compared with changedInstance, while the strings use
            // changed.
            dirty |= startRestartGroup.changedInstance(onAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onValueClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onClose) ? 1048576 : 524288;
        }
        // accentColor fills the eighth slot (bits 22 and 23) through the int-specific check;
        // dirtyFlags is the final word used for the rest of the method.
        int dirtyFlags = (0xc00000 & changed) == 0
                ? dirty | (startRestartGroup.changedInt(accentColor) ? 8388608 : 4194304)
                : dirty;
        // The mask takes bit 0 plus the lower bit of all eight slots, and 4793490 is 0x492492, so
        // the second argument is false only when bit 0 is clear and every argument is reported
        // unchanged; for example, with all eight unchanged the masked word is 0x492492 and the
        // body may be skipped.
        if (startRestartGroup.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x492493) != 4793490)) {
            // Both font families are read on every pass and are shared by all the texts below.
            FontFamilyHolder geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            FontFamilyHolder geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The outer column spans the full width with 20 of padding on every side.
            UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement,
                    Alignments.columnAlignment, startRestartGroup, 0);
            // The key hash, local map and materialized modifier are captured before the node is
            // started, because all three are applied to it by the setters that follow.
            int columnKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap columnLocalMap = startRestartGroup.currentLocalMap();
            UiModifier columnMaterialized = ModifierUtils.materialize(startRestartGroup, columnModifier);
            NodeFactory constructor = NodeSetters.constructor;
            // On the first composition the node is created from the constructor; on later passes
            // the existing node is reused and only updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Measure policy, local map, key hash (followed by its hook) and modifier are applied
            // in this order; every later node in this method repeats the same sequence through
            // ComposeHelpers.setKeyHash.
            ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeUpdater.set(startRestartGroup, setLocalMap, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeNodeUpdater.set(startRestartGroup, setKeyHash, columnKeyHashValue);
            NodeHook keyHashHook = NodeSetters.keyHashHook;
            ComposeNodeUpdater.runHook(startRestartGroup, keyHashHook);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeNodeUpdater.set(startRestartGroup, setModifier, columnMaterialized);
            // The title row is full width, and only the fourth edge value (16) is non-zero, which
            // separates the row from the message below.
            UiModifier titleRowModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    0.0F, 0.0F, 0.0F, 16.0F, 7);
            RowAlignment titleRowAlignment = Alignments.titleRowAlignment;
            RowArrangement rowArrangement = Arrangements.rowArrangement;
            RowMeasurePolicy titleRowPolicy = RowLayout.measurePolicy(rowArrangement, titleRowAlignment,
                    startRestartGroup, 48);
            int titleRowKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap titleRowLocalMap = startRestartGroup.currentLocalMap();
            UiModifier titleRowMaterialized = ModifierUtils.materialize(startRestartGroup, titleRowModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, titleRowPolicy);
            ComposeNodeUpdater.set(startRestartGroup, setLocalMap, titleRowLocalMap);
            ComposeHelpers.setKeyHash(titleRowKeyHash, startRestartGroup, setKeyHash, startRestartGroup, keyHashHook);
            ComposeNodeUpdater.set(startRestartGroup, setModifier, titleRowMaterialized);
            LocalKey colorsKey = LocalColorScheme.key;
            // The colour scheme is read through the same LocalKey each time a colour is needed.
            long titleColor = ((AppColors) startRestartGroup.consume(colorsKey)).primaryText;
            long titleSize = TextUnits.sp(20);
            // The title takes weight 1 so it fills the row and leaves the close icon at its
            // natural size; dirtyFlags & 0xe passes the title's change slot on as slot 0 of the
            // text call.
            TextViews.text(title, RowScopeModifiers.weight(modifier, 1.0F), titleColor, titleSize, null,
                    geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null, startRestartGroup,
                    dirtyFlags & 0xe | 0x6000, 0, 261992);
            // rememberedValue returns this marker when a slot holds nothing yet, which is how the
            // code below decides whether to create an interaction tracker.
            Object empty = SlotMarkers.EMPTY;
            // Each branch opens its own replace group with a distinct key, so the two states of
            // the close icon are kept in separate groups.
            if (onClose != null) {
                startRestartGroup.startReplaceGroup(-128920560);
                PainterRef closePainter = PainterResources.painterResource(R.drawable.ic_close, startRestartGroup, 0);
                long closeTint = ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText;
                TintFilter tintFilter = new TintFilter(closeTint, 5);
                UiModifier closeModifier = PaddingModifiers.padding(SizeModifiers.size(modifier, 24.0F), 2.0F);
                // On the first pass the slot is EMPTY and a fresh interaction tracker is
                // remembered; on later passes the stored tracker is reused.
                Object rememberedClose = startRestartGroup.rememberedValue();
                // The icon is sized 24 with 2 of padding, uses the secondary text colour as a
                // tint, and calls onClose on click.
                ComposeNodeUpdater.icon(closePainter, "Close",
                        Clickables.clickable(closeModifier,
                                (InteractionTracker) (rememberedClose == empty
                                        ? ComposeHelpers.rememberInteraction(startRestartGroup)
                                        : rememberedClose),
                                RippleFactory.ripple(24.0F, 4, 0L, false), false, null, onClose, 28),
                        null, null, 0.0F, tintFilter, startRestartGroup, PainterRef.$stable | 0x30, 56);
                // end(false) closes the replace group only; the end(true) after the if/else closes
                // the title row node.
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(-128282983);
                startRestartGroup.end(false);
            }
            startRestartGroup.end(true);
            // The message uses the secondary colour, at 15sp with a 22sp line height, and only its
            // fourth edge value (24) is non-zero.
            long messageColor = ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText;
            long messageSize = TextUnits.sp(15);
            long messageLineHeight = TextUnits.sp(22);
            // dirtyFlags >> 3 & 0xe moves the message's slot (bits 4 and 5) down into slot 0 of
            // the text call.
            TextViews.text(message, PaddingModifiers.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, 24.0F, 7), messageColor,
                    messageSize, null, geologicaRegular, 0L, null, null, messageLineHeight, 0, false, 0, 0, null,
                    startRestartGroup, dirtyFlags >> 3 & 0xe | 0x6030, 48, 259944);
            UiModifier buttonRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The button row is full width and is laid out with the shared row arrangement and the
            // button-row alignment.
            RowMeasurePolicy buttonRowPolicy = RowLayout.measurePolicy(rowArrangement, Alignments.buttonRowAlignment,
                    startRestartGroup, 0);
            int buttonRowKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap buttonRowLocalMap = startRestartGroup.currentLocalMap();
            UiModifier buttonRowMaterialized = ModifierUtils.materialize(startRestartGroup, buttonRowModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, buttonRowPolicy);
            ComposeNodeUpdater.set(startRestartGroup, setLocalMap, buttonRowLocalMap);
            ComposeHelpers.setKeyHash(buttonRowKeyHash, startRestartGroup, setKeyHash, startRestartGroup, keyHashHook);
            ComposeNodeUpdater.set(startRestartGroup, setModifier, buttonRowMaterialized);
            // The secondary button is shown only when both its label and its action are given
            if (onAction != null && actionLabel != null) {
                startRestartGroup.startReplaceGroup(-1395741204);
                // The secondary button takes weight 1 and a height of 48, so it shares the row
                // width equally with the value button.
                UiModifier actionSize = SizeModifiers.height(RowScopeModifiers.weight(modifier, 1.0F), 48.0F);
                Object rememberedAction = startRestartGroup.rememberedValue();
                UiModifier actionModifier = Clickables.clickable(actionSize,
                        (InteractionTracker) (rememberedAction == empty
                                ? ComposeHelpers.rememberInteraction(startRestartGroup)
                                : rememberedAction),
                        RippleFactory.ripple(0.0F, 2, ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText,
                                true),
                        false, null, onAction, 28);
                // The label is placed inside the box by the same button-content alignment that the
                // value button uses.
                BoxMeasurePolicy actionBoxPolicy = BoxLayout.measurePolicy(buttonAlignment, false);
                int actionKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
                LocalValueMap actionLocalMap = startRestartGroup.currentLocalMap();
                UiModifier actionMaterialized = ModifierUtils.materialize(startRestartGroup, actionModifier);
                startRestartGroup.startReusableNode();
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(constructor);
                } else {
                    startRestartGroup.useNode();
                }
                ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, actionBoxPolicy);
                ComposeNodeUpdater.set(startRestartGroup, setLocalMap, actionLocalMap);
                ComposeHelpers.setKeyHash(actionKeyHash, startRestartGroup, setKeyHash, startRestartGroup, keyHashHook);
                ComposeNodeUpdater.set(startRestartGroup, setModifier, actionMaterialized);
                // dirtyFlags >> 6 & 0xe passes actionLabel's slot (bits 7 and 8) as slot 0 of the
                // text call.
                TextViews.text(actionLabel, null, ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText,
                        TextUnits.sp(14), null, geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null,
                        startRestartGroup, dirtyFlags >> 6 & 0xe | 0x6000, 0, 261994);
                // end(true) closes the action box; the spacer of width 16 after it separates it
                // from the value button.
                startRestartGroup.end(true);
                ComposeNodeUpdater.spacer(startRestartGroup, SizeModifiers.width(modifier, 16.0F));
                // end(false) closes the replace group that wraps the optional secondary button.
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(-1394889758);
                startRestartGroup.end(false);
            }
            // The value button also takes weight 1 and height 48; when the secondary button is
            // hidden it is the only weighted child, so it spans the whole row. Its background is
            // accentColor, clipped to a 12 rounded shape.
            UiModifier valueBackground = ModifierUtils.background(
                    SizeModifiers.height(RowScopeModifiers.weight(modifier, 1.0F), 48.0F),
                    ColorUtils.fromArgb(accentColor), CornerShapes.rounded(12.0F));
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The value button's interaction tracker comes from the next slot, created on first
            // use just like the close icon's.
            UiModifier valueModifier = Clickables.clickable(valueBackground,
                    (InteractionTracker) (rememberedValue == empty
                            ? ComposeHelpers.rememberInteraction(startRestartGroup)
                            : rememberedValue),
                    RippleFactory.ripple(0.0F, 2, ColorUtils.fromArgb(352321535), true), false, null, onValueClick,
                    28);
            BoxMeasurePolicy valueBoxPolicy = BoxLayout.measurePolicy(buttonAlignment, false);
            int valueKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap valueLocalMap = startRestartGroup.currentLocalMap();
            UiModifier valueMaterialized = ModifierUtils.materialize(startRestartGroup, valueModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, valueBoxPolicy);
            ComposeNodeUpdater.set(startRestartGroup, setLocalMap, valueLocalMap);
            ComposeHelpers.setKeyHash(valueKeyHash, startRestartGroup, setKeyHash, startRestartGroup, keyHashHook);
            ComposeNodeUpdater.set(startRestartGroup, setModifier, valueMaterialized);
            // dirtyFlags >> 9 & 0xe passes valueText's slot (bits 10 and 11) as slot 0 of the text
            // call.
            TextViews.text(valueText, null, ColorAlpha.contentColor, TextUnits.sp(14), null, geologicaMedium, 0L, null,
                    null, 0L, 0, false, 0, 0, null, startRestartGroup, dirtyFlags >> 9 & 0xe | 0x6180, 0, 261994);
            // These three end(true) calls close, in order, the value box, the button row and the
            // outer column.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
            startRestartGroup.end(true);
        } else {
            // When skipped, the composer jumps past this group and leaves the UI already emitted
            // for it as it is.
            startRestartGroup.skipToGroupEnd();
        }
        // When a restart scope is returned, its update block re-runs this function with the
        // captured arguments and the caller's original changed word.
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = (scopeComposer, scopeFlags) -> recomposeGlassDialogContent(title, message,
                    actionLabel, valueText, onAction, onValueClick, onClose, accentColor, reserved, changed,
                    (Composer) scopeComposer, (Integer) scopeFlags);
        }
    }

    /**
     * Re-invokes GlassDialogContent with bit 0 set on the original changed word; bit 0 is what the
     * function passes as the first argument of shouldExecute.
     */
    private static final Unit invokeGlassDialogContent(String title, String message, String actionLabel,
            String valueText, Callback onAction, Callback onValueClick, Callback onClose, int accentColor,
            int reserved, int changed, Composer composer, int scopeFlags) {
        GlassDialogContent(title, message, actionLabel, valueText, onAction, onValueClick, onClose, accentColor,
                reserved, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge called from the restart lambda; it only forwards to invokeGlassDialogContent.
     */
    public static Unit recomposeGlassDialogContent(String title, String message, String actionLabel,
            String valueText, Callback onAction, Callback onValueClick, Callback onClose, int accentColor,
            int reserved, int changed, Composer composer, int scopeFlags) {
        return invokeGlassDialogContent(title, message, actionLabel, valueText, onAction, onValueClick, onClose,
                accentColor, reserved, changed, composer, scopeFlags);
    }
}
