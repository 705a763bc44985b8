/*
 * Composes a dialog that asks the user to type a value and then confirm or cancel.
 * ManualInputDialog records change bits for its arguments and resolves a defaulted hazeState to
 * null. It then hands onDismiss, the constant 340, the haze state and a remembered
 * ManualInputContentLambda to GlassDialogKt.GlassDialog. renderManualInputContent takes the same
 * values, in the same order, that are given to that lambda, and it draws the content: a title, a
 * hint, a bordered text field with a placeholder, and cancel and confirm buttons. The confirm
 * callback is kept in the slot table so the current text can be bound to onConfirm.
 */
package flare.client.app.ui.components.dialogs;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.ui.components.FlareComponentsKt;

import unnamed.Alignments;
import unnamed.AppColors;
import unnamed.AppStrings;
import unnamed.Arrangements;
import unnamed.BorderModifiers;
import unnamed.BoundCallback;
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
import unnamed.ComposableLambdas;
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
import unnamed.ManualInputContentLambda;
import unnamed.ModifierUtils;
import unnamed.NodeFactory;
import unnamed.NodeHook;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.PaddingModifiers;
import unnamed.RestartScope;
import unnamed.RippleFactory;
import unnamed.RippleIndication;
import unnamed.RowMeasurePolicy;
import unnamed.RowLayout;
import unnamed.RowScopeModifiers;
import unnamed.SizeModifiers;
import unnamed.SlotMarkers;
import unnamed.TextFieldColors;
import unnamed.TextFieldHelper;
import unnamed.TextStyleData;
import unnamed.TextUnits;
import unnamed.TextViews;
import unnamed.UiModifier;
import kotlin.Unit;
import unnamed.ValueCallback;

/**
 * Holds the dialog entry point, the function that renders its content, and public bridges to both.
 */
public final class ManualInputDialogKt {
    /**
     * changed holds three change bits per argument in parameter order; in defaults, bit 9 marks
     * hazeState as not supplied.
     */
    public static final void ManualInputDialog(Callback onDismiss, String title, String message, String description,
            Callback onCancel, ValueCallback onConfirm, int accentColor, String valueText,
            ValueCallback onValueChange, HazeState hazeState, Composer composer, int changed, int defaults) {
        // Slots the caller has already set in changed are kept; only empty slots are checked
        // below.
        int dirty = changed;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(494499725);
        // Record which arguments changed since the last composition
        if ((changed & 6) == 0) {
            // A changed onDismiss adds 4 and an unchanged one adds 2; each following checked
            // argument uses its own slot three bits higher.
            dirty = (startRestartGroup.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.changed(message) ? 256 : 128;
        }
        // Slot 3 (0xc00) is not filled here, so onCancel's bits start at 0x6000, and slot 3 is
        // also left out of the skip mask below.
        if ((changed & 0x6000) == 0) {
            dirty |= startRestartGroup.changedInstance(onCancel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onConfirm) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= startRestartGroup.changedInt(accentColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= startRestartGroup.changed(valueText) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onValueChange) ? 67108864 : 33554432;
        }
        // Bit 9 of defaults corresponds to hazeState, the tenth parameter.
        int hazeStateDefault = defaults & 0x200;
        HazeState effectiveHazeState;
        if (hazeStateDefault != 0) {
            // A defaulted hazeState sets both bits of slot 9 (0x30000000) without a change check,
            // so the slot counts as unchanged in the skip mask.
            dirty |= 0x30000000;
            effectiveHazeState = hazeState;
        } else if ((0x30000000 & changed) == 0) {
            effectiveHazeState = hazeState;
            dirty |= startRestartGroup.changed(hazeState) ? 536870912 : 268435456;
        } else {
            effectiveHazeState = hazeState;
        }
        // The mask takes bit 0 plus the lower bit of slots 0 to 2 and 4 to 9; 306782354 is that
        // mask without bit 0, so the body may be skipped only when every checked argument is
        // reported unchanged and bit 0 is clear.
        if (startRestartGroup.shouldExecute(dirty & 1, (0x12492093 & dirty) != 306782354)) {
            // The default is applied only when the body runs, so a defaulted call always reaches
            // GlassDialog with a null haze state.
            if (hazeStateDefault != 0) {
                effectiveHazeState = null;
            }
            FontFamilyHolder geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            FontFamilyHolder geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            // The content lambda is remembered under a fixed key, so it is reused across passes
            // unless the composer replaces it.
            GlassDialogKt.GlassDialog(onDismiss, 340, effectiveHazeState,
                    ComposableLambdas.rememberComposableLambda(124042019,
                            new ManualInputContentLambda(title, geologicaMedium, geologicaRegular, accentColor,
                                    valueText, message, onValueChange, onCancel, onConfirm),
                            startRestartGroup),
                    startRestartGroup, dirty & 0xe | 0xc30 | dirty >> 21 & 0x380, 0);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RestartScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // effectiveHazeState is reassigned above, so it is copied into a local that is never
            // reassigned before the lambda captures it, as Java requires.
            HazeState scopeHazeState = effectiveHazeState;
            endRestartGroup.updateBlock = (scopeComposer, scopeFlags) -> recomposeManualInputDialog(onDismiss, title,
                    message, description, onCancel, onConfirm, accentColor, valueText, onValueChange, scopeHazeState,
                    changed, defaults, (Composer) scopeComposer, (Integer) scopeFlags);
        }
    }

    /**
     * value is the current text and must not be null, because its length is read; placeholder is
     * drawn while value is empty. Only bits 0 and 1 of changed are read here.
     */
    private static final Unit renderManualInputContent(String title, FontFamilyHolder mediumFont,
            FontFamilyHolder regularFont, int accentColor, String value, String placeholder,
            ValueCallback onValueChange, Callback onCancel, ValueCallback onConfirm, Composer composer, int changed) {
        // When the low two bits equal 2 the content counts as unchanged; bit 0 is passed
        // separately as the first argument of shouldExecute.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        if (startRestartGroup.shouldExecute(forceFlag, shouldRender)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The content column is full width with 16 of padding, which is less than the 20 used
            // by GlassDialogContent.
            UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement,
                    Alignments.columnAlignment, startRestartGroup, 0);
            int columnKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap columnLocalMap = startRestartGroup.currentLocalMap();
            UiModifier columnMaterialized = ModifierUtils.materialize(startRestartGroup, columnModifier);
            NodeFactory constructor = NodeSetters.constructor;
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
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
            LocalKey colorsKey = LocalColorScheme.key;
            long titleColor = ((AppColors) startRestartGroup.consume(colorsKey)).primaryText;
            long titleSize = TextUnits.sp(18);
            // The title is 18sp in the primary colour, with only the fourth edge value (16)
            // non-zero.
            TextViews.text(title, PaddingModifiers.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7), titleColor,
                    titleSize, null, mediumFont, 0L, null, null, 0L, 0, false, 0, 0, null, startRestartGroup, 24624, 0,
                    261992);
            // The hint is read from the current AppStrings on every pass, and it is drawn at 12sp
            // in the secondary colour.
            String hint = AppStrings.current().manualInputHint();
            long hintColor = ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText;
            long hintSize = TextUnits.sp(12);
            TextViews.text(hint, PaddingModifiers.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), hintColor,
                    hintSize, null, regularFont, 0L, null, null, 0L, 0, false, 0, 0, null, startRestartGroup, 24624, 0,
                    261992);
            // The field box is full width with its height bounded (48 is one of the limits),
            // filled with accentColor at 0.05 alpha, outlined with a border of width 1 in
            // accentColor, both using a 12 rounded shape, and padded 16 and 12.
            UiModifier fieldModifier = PaddingModifiers.paddingSymmetric(BorderModifiers.border(
                    ModifierUtils.background(
                            SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), Float.NaN, 48.0F),
                            ColorAlpha.withAlpha(ColorUtils.fromArgb(accentColor), 0.05F), CornerShapes.rounded(12.0F)),
                    1.0F, ColorUtils.fromArgb(accentColor), CornerShapes.rounded(12.0F)), 16.0F, 12.0F);
            BoxMeasurePolicy fieldBoxPolicy = BoxLayout.measurePolicy(Alignments.fieldContentAlignment, false);
            int fieldKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap fieldLocalMap = startRestartGroup.currentLocalMap();
            UiModifier fieldMaterialized = ModifierUtils.materialize(startRestartGroup, fieldModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, fieldBoxPolicy);
            ComposeNodeUpdater.set(startRestartGroup, setLocalMap, fieldLocalMap);
            ComposeHelpers.setKeyHash(fieldKeyHash, startRestartGroup, setKeyHash, startRestartGroup, keyHashHook);
            ComposeNodeUpdater.set(startRestartGroup, setModifier, fieldMaterialized);
            // The placeholder is drawn under the field while it is empty
            if (value.length() == 0) {
                // For example, with value "" the placeholder text is emitted in this group, and
                // once one character is typed the other, empty group replaces it.
                startRestartGroup.startReplaceGroup(702068046);
                TextViews.text(placeholder, null, ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText,
                        TextUnits.sp(14), null, regularFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                        startRestartGroup, 24576, 0, 261994);
                startRestartGroup.end(false);
            } else {
                startRestartGroup.startReplaceGroup(702295803);
                startRestartGroup.end(false);
            }
            // The field's text is 14sp in the primary colour with the regular font, the same size
            // the placeholder uses.
            TextStyleData fieldStyle = new TextStyleData(((AppColors) startRestartGroup.consume(colorsKey)).primaryText,
                    TextUnits.sp(14), null, regularFont, 0L, 0, 0L, 16777180);
            // The text-field colours are built from accentColor alone.
            TextFieldColors cursorColors = new TextFieldColors(ColorUtils.fromArgb(accentColor));
            // The field shows only value and reports edits through onValueChange, so the caller
            // must pass the new text back in for it to appear.
            TextFieldHelper.basicTextField(value, onValueChange, SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                    fieldStyle, null, null, false, 0, 0, null, null, null, cursorColors, null, startRestartGroup, 384,
                    0, 49112);
            // end(true) closes the field box; a spacer of height 16 then separates it from the
            // buttons.
            startRestartGroup.end(true);
            ComposeNodeUpdater.spacer(startRestartGroup, SizeModifiers.height(modifier, 16.0F));
            UiModifier buttonRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy buttonRowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement,
                    Alignments.buttonRowAlignment, startRestartGroup, 0);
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
            // Cancel and confirm each take weight 1 and height 48, so they split the row equally
            // around the spacer of width 20.
            UiModifier cancelSize = SizeModifiers.height(RowScopeModifiers.weight(modifier, 1.0F), 48.0F);
            Object rememberedCancel = startRestartGroup.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            // Cancel's interaction tracker is created on the first pass and reused after that; a
            // click calls onCancel directly.
            UiModifier cancelModifier = Clickables.clickable(cancelSize,
                    (InteractionTracker) (rememberedCancel == empty
                            ? ComposeHelpers.rememberInteraction(startRestartGroup)
                            : rememberedCancel),
                    RippleFactory.ripple(0.0F, 2, ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText,
                            true),
                    false, null, onCancel, 28);
            BoxAlignment buttonAlignment = Alignments.buttonContentAlignment;
            BoxMeasurePolicy cancelBoxPolicy = BoxLayout.measurePolicy(buttonAlignment, false);
            int cancelKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap cancelLocalMap = startRestartGroup.currentLocalMap();
            UiModifier cancelMaterialized = ModifierUtils.materialize(startRestartGroup, cancelModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, cancelBoxPolicy);
            ComposeNodeUpdater.set(startRestartGroup, setLocalMap, cancelLocalMap);
            ComposeHelpers.setKeyHash(cancelKeyHash, startRestartGroup, setKeyHash, startRestartGroup, keyHashHook);
            ComposeNodeUpdater.set(startRestartGroup, setModifier, cancelMaterialized);
            // The cancel label is read from the current AppStrings and uses the secondary colour.
            TextViews.text(AppStrings.current().cancel(), null,
                    ((AppColors) startRestartGroup.consume(colorsKey)).secondaryText, TextUnits.sp(14), null,
                    mediumFont, 0L, null, null, 0L, 0, false, 0, 0, null, startRestartGroup, 24576, 0, 261994);
            startRestartGroup.end(true);
            ComposeNodeUpdater.spacer(startRestartGroup, SizeModifiers.width(modifier, 20.0F));
            UiModifier confirmSize = SizeModifiers.height(RowScopeModifiers.weight(modifier, 1.0F), 48.0F);
            Object rememberedConfirm = startRestartGroup.rememberedValue();
            InteractionTracker confirmInteraction = (InteractionTracker) (rememberedConfirm == empty
                    ? ComposeHelpers.rememberInteraction(startRestartGroup)
                    : rememberedConfirm);
            // The confirm ripple uses accentColor, while the cancel ripple uses the secondary text
            // colour.
            RippleIndication confirmRipple = RippleFactory.ripple(0.0F, 2, ColorUtils.fromArgb(accentColor), true);
            // The confirm click is remembered until the callback or the value changes
            boolean confirmInputsChanged = startRestartGroup.changed(onConfirm) | startRestartGroup.changed(value);
            Object confirmClick = startRestartGroup.rememberedValue();
            // The non-short-circuit | above runs both change checks on every pass; a new
            // BoundCallback holding onConfirm and the current value is stored when either check
            // fires or when the slot is still EMPTY.
            if (confirmInputsChanged || confirmClick == empty) {
                confirmClick = new BoundCallback(onConfirm, value, 2);
                startRestartGroup.updateRememberedValue(confirmClick);
            }
            // The remembered slot value is cast back to Callback, because only BoundCallback
            // instances are stored in that slot.
            UiModifier confirmModifier = Clickables.clickable(confirmSize, confirmInteraction, confirmRipple, false,
                    null, (Callback) confirmClick, 28);
            BoxMeasurePolicy confirmBoxPolicy = BoxLayout.measurePolicy(buttonAlignment, false);
            int confirmKeyHash = Long.hashCode(startRestartGroup.compoundKeyHash);
            LocalValueMap confirmLocalMap = startRestartGroup.currentLocalMap();
            UiModifier confirmMaterialized = ModifierUtils.materialize(startRestartGroup, confirmModifier);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeNodeUpdater.set(startRestartGroup, setMeasurePolicy, confirmBoxPolicy);
            ComposeNodeUpdater.set(startRestartGroup, setLocalMap, confirmLocalMap);
            ComposeHelpers.setKeyHash(confirmKeyHash, startRestartGroup, setKeyHash, startRestartGroup, keyHashHook);
            ComposeNodeUpdater.set(startRestartGroup, setModifier, confirmMaterialized);
            // The confirm label is drawn in accentColor, which marks it as the primary action.
            TextViews.text(AppStrings.current().confirm(), null, ColorUtils.fromArgb(accentColor), TextUnits.sp(14),
                    null, mediumFont, 0L, null, null, 0L, 0, false, 0, 0, null, startRestartGroup, 24576, 0, 261994);
            // These three end(true) calls close, in order, the confirm box, the button row and the
            // content column.
            startRestartGroup.end(true);
            startRestartGroup.end(true);
            startRestartGroup.end(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // Returns Unit whether the content was drawn or skipped.
        return Unit.INSTANCE;
    }

    /**
     * Passes value to callback and returns Unit so the call can be used where a Unit-returning
     * function is expected.
     */
    private static final Unit invokeCallback(ValueCallback callback, String value) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Re-invokes ManualInputDialog with bit 0 set on the original changed word and with the
     * original defaults, so a defaulted hazeState is resolved again.
     */
    private static final Unit invokeManualInputDialog(Callback onDismiss, String title, String message,
            String description, Callback onCancel, ValueCallback onConfirm, int accentColor, String valueText,
            ValueCallback onValueChange, HazeState hazeState, int changed, int defaults, Composer composer,
            int scopeFlags) {
        ManualInputDialog(onDismiss, title, message, description, onCancel, onConfirm, accentColor, valueText,
                onValueChange, hazeState, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public bridge to invokeCallback that delivers value to callback.
     */
    public static Unit invokeInputCallback(ValueCallback callback, String value) {
        return invokeCallback(callback, value);
    }

    /**
     * Public bridge called from the restart lambda in ManualInputDialog; it forwards every
     * argument unchanged.
     */
    public static Unit recomposeManualInputDialog(Callback onDismiss, String title, String message,
            String description, Callback onCancel, ValueCallback onConfirm, int accentColor, String valueText,
            ValueCallback onValueChange, HazeState hazeState, int changed, int defaults, Composer composer,
            int scopeFlags) {
        return invokeManualInputDialog(onDismiss, title, message, description, onCancel, onConfirm, accentColor,
                valueText, onValueChange, hazeState, changed, defaults, composer, scopeFlags);
    }

    /**
     * Public bridge to renderManualInputContent with the same parameters in the same order.
     */
    public static Unit renderManualInputContentEntry(String title, FontFamilyHolder mediumFont,
            FontFamilyHolder regularFont, int accentColor, String value, String placeholder,
            ValueCallback onValueChange, Callback onCancel, ValueCallback onConfirm, Composer composer, int changed) {
        return renderManualInputContent(title, mediumFont, regularFont, accentColor, value, placeholder,
                onValueChange, onCancel, onConfirm, composer, changed);
    }
}
