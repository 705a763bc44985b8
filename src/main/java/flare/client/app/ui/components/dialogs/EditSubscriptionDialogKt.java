/*
 * Builds a subscription-editing dialog inside GlassDialog. It holds a name field, a URL field, up
 * to two tappable link rows (Chrome and Telegram) and Cancel/Save buttons. EditSubscriptionDialog
 * compares each argument with the previous composition, packs the results into per-parameter bit
 * slots, and skips all work when nothing changed and no force bit is set. Otherwise it hands
 * GlassDialog a content lambda that runs EditSubscriptionContent, which emits the nested layout
 * nodes in strict open/close order. The dialog holds no text of its own: name and url come in as
 * arguments, and edits and clicks leave only through the handler parameters. After each pass a
 * restart block is registered that re-enters the dialog through EditSubscriptionDialogRestart with
 * the force bit set.
 */
package flare.client.app.ui.components.dialogs;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.R;
import flare.client.app.ui.components.FlareComponentsKt;

import kotlin.Unit;

import unnamed.ActionHandler;
import unnamed.AlignmentValues;
import unnamed.AppFontFamily;
import unnamed.AppTheme;
import unnamed.ArrangementValues;
import unnamed.BorderModifiers;
import unnamed.BoxAlignment;
import unnamed.BoxLayout;
import unnamed.BoxMeasurer;
import unnamed.ChangedFlags;
import unnamed.ClickHandler;
import unnamed.ClickableModifier;
import unnamed.ColorAlpha;
import unnamed.ColorConversions;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurer;
import unnamed.ComposableLambdas;
import unnamed.ComposeFunction2;
import unnamed.ComposeHelper;
import unnamed.ComposeNodeUpdater;
import unnamed.Composer2;
import unnamed.ComposerCompanion;
import unnamed.ComposerHandle;
import unnamed.CursorBrush;
import unnamed.EmptyModifier;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalArrangement;
import unnamed.ImagePainter;
import unnamed.InteractionTracker;
import unnamed.KeyHashSetter;
import unnamed.KeyboardConfig;
import unnamed.LocalValueMap;
import unnamed.ModifierSupport;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.PaddingModifiers;
import unnamed.PainterResources;
import unnamed.RestartScope;
import unnamed.RippleFactory;
import unnamed.RowLayout;
import unnamed.RowMeasurer;
import unnamed.ShapeFactory;
import unnamed.SizeModifiers;
import unnamed.Strings;
import unnamed.TextAppearance;
import unnamed.TextFieldHelper;
import unnamed.TextHelper;
import unnamed.TextSize;
import unnamed.TintFilter;
import unnamed.UiModifier;
import unnamed.UiNodeOps;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.WeightModifiers;

/**
 * Holder for the dialog's static composable functions; it has no fields, so all state lives in the
 * caller's arguments and the composer's slot table.
 */
public final class EditSubscriptionDialogKt {

    /**
     * Public entry point. changed and changed1 carry caller-known change information for the
     * thirteen parameters, and defaults marks parameters the caller left out. Only hazeState has a
     * default handled here, and it resolves to null.
     */
    public static final void EditSubscriptionDialog(ClickHandler onDismiss, String name, ActionHandler onNameChange,
            String url, ActionHandler onUrlChange, String chromeText, String telegramText,
            ClickHandler onChromeClick, ClickHandler onTelegramClick, ClickHandler onCancel, ClickHandler onSave,
            int accentColor, HazeState hazeState, ComposerHandle composer, int changed, int changed1,
            int defaults) {
        // dirty and dirty1 start as the caller's flags and gain, slot by slot, the result of
        // asking the composer whether each argument differs from the value stored last time.
        int dirty = changed;
        int dirty1 = changed1;
        Composer2 composerImpl = (Composer2) composer;
        // The restart group brackets the whole body so that endRestartGroup can hand back a scope
        // for rerunning just this function.
        composerImpl.startRestartGroup(494787077);
        // Each parameter owns a 3-bit slot. onDismiss uses bits 1–2 (mask 6). A zero slot means
        // the caller did not know, so the composer is asked: 4 marks the argument as changed and 2
        // as unchanged. The next slot for name shifts the same pair by three bits, giving 32 or
        // 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onNameChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(url) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onUrlChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(chromeText) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(telegramText) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onChromeClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onTelegramClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onCancel) ? 536870912 : 268435456;
        }
        // changed holds ten slots up to bit 29, so the eleventh parameter, onSave, starts again at
        // slot 0 of changed1, with the same 4 (changed) or 2 (unchanged) values.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onSave) ? 4 : 2);
        }
        // accentColor is compared as a raw int through changedInt, giving 32 or 16 in its slot of
        // changed1.
        int dirty2 = (changed1 & 0x30) == 0 ? dirty1 | (composerImpl.changedInt(accentColor) ? 32 : 16) : dirty1;
        // Bit 12 of the defaults mask: hazeState was not passed by the caller
        int hazeStateDefault = defaults & 0x1000;
        int dirty3;
        if (hazeStateDefault != 0) {
            // A defaulted hazeState gets its whole slot filled with 0x180. Bit 7 then matches the
            // unchanged pattern tested below, so a missing hazeState never forces the body to run
            // by itself.
            dirty3 = dirty2 | 0x180;
        } else {
            // When the caller already put information in the hazeState slot (bits 7–8 non-zero),
            // that information is kept; otherwise the composer compares the object.
            dirty3 = (changed1 & 0x180) == 0 ? dirty2 | (composerImpl.changed(hazeState) ? 256 : 128) : dirty2;
        }
        HazeState actualHazeState;
        // The body runs when the force bit (bit 0, set on the restart path) is on, or when any
        // slot differs from the all-unchanged pattern. 0x12492492 is the value 2 repeated in each
        // of the ten 3-bit slots of dirty, and 146 is the same pattern for the three slots of
        // dirty3. So if every argument reported 2 and bit 0 is clear, the composition is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            // Resolves the default for hazeState. A missing value becomes null before it reaches
            // GlassDialog.
            if (hazeStateDefault != 0) {
                actualHazeState = null;
            } else {
                actualHazeState = hazeState;
            }
            // The medium family is used as the title font (title and button labels) and the
            // regular one as the body font (labels, placeholders, fields and link text).
            AppFontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            AppFontFamily geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            // The content lambda captures the fonts and all content arguments and calls
            // EditSubscriptionContent. The last mask forwards the change bits of onDismiss (dirty
            // & 0xe) and hazeState (dirty3 & 0x380) into GlassDialog's matching slots, plus fixed
            // bits for the constant and lambda arguments, so GlassDialog can make its own skip
            // decision.
            GlassDialogKt.GlassDialog(onDismiss, 340, actualHazeState,
                    ComposableLambdas.composableLambda(-779923557,
                    (ComposeFunction2) (contentComposer, contentChanged) -> EditSubscriptionContent(geologicaMedium,
                    geologicaRegular, accentColor, chromeText, telegramText, name, onNameChange, url, onUrlChange,
                    onChromeClick, onTelegramClick, onCancel, onSave, (ComposerHandle) contentComposer,
                    (Integer) contentChanged), composerImpl), composerImpl,
                    dirty & 0xe | 0xc30 | dirty3 & 0x380, 0);
        } else {
            // On a skip, the nodes from the previous pass stay as they are. The caller's
            // hazeState, not a resolved default, is kept for the restart block.
            composerImpl.skipToGroupEnd();
            actualHazeState = hazeState;
        }
        // endRestartGroup returns null when nothing in this group read observable state, so no
        // restart block is needed then.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Copy of the resolved hazeState for the restart lambda, which reruns this function
            // with the same arguments it got now.
            HazeState restartHazeState = actualHazeState;
            // The restart block passes back the caller's original changed, changed1 and defaults,
            // not the dirty values. On rerun the comparisons are redone from scratch, and the
            // defaulted hazeState is again resolved through the defaults mask.
            scope.updateBlock = (restartComposer, restartChanged) -> EditSubscriptionDialogRestart(onDismiss, name,
                    onNameChange, url, onUrlChange, chromeText, telegramText, onChromeClick, onTelegramClick,
                    onCancel, onSave, accentColor, restartHazeState, changed, changed1, defaults,
                    (ComposerHandle) restartComposer, (Integer) restartChanged);
        }
    }

    /**
     * Lays out the dialog body as one padded column. From top to bottom it holds the title, the
     * name field, the URL field, the optional links section and the button row. It returns
     * Unit so it can serve directly as the GlassDialog content lambda.
     */
    private static final Unit EditSubscriptionContent(AppFontFamily titleFont, AppFontFamily bodyFont,
            int accentColor, String chromeText, String telegramText, String name, ActionHandler onNameChange,
            String url, ActionHandler onUrlChange, ClickHandler onChromeClick, ClickHandler onTelegramClick,
            ClickHandler onCancel, ClickHandler onSave, ComposerHandle composer, int changed) {
        VerticalAlignment centerVertically = AlignmentValues.centerVertically;
        HorizontalArrangement arrangeStart = ArrangementValues.start;
        // Bit 0 is the force flag and bit 1 the unchanged flag for the lambda's own inputs. A
        // value of 2 (unchanged, not forced) skips the body. For example, changed = 3 runs it
        // because the force bit wins, and changed = 0 runs it because nothing is known.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer2 composerImpl = (Composer2) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldCompose)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The outer column fills the width and is padded by 16 on every side, so each child
            // below sits inside that margin.
            UiModifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    16.0F);
            VerticalArrangement arrangeTop = ArrangementValues.top;
            HorizontalAlignment alignStart = AlignmentValues.start;
            // Every layout node below follows the same sequence: compute the measure policy,
            // compound key hash, current locals and materialized modifier, then start a reusable
            // node, and create it on first insertion or reuse the existing one otherwise.
            ColumnMeasurer columnPolicy = ColumnLayout.measurePolicy(arrangeTop, alignStart, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap columnLocalMap = composerImpl.currentLocalMap();
            UiModifier columnMaterialized = ModifierSupport.materialize(composerImpl, columnModifier);
            NodeConstructor nodeConstructor = UiNodeOps.constructor;
            // Each startReusableNode must be closed by a matching endGroup(true) after its
            // children. For the outer column this is the final endGroup at the end of the body, so
            // any node added in between has to nest inside it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are set on the node just opened,
            // before any child is emitted, because children attach to whichever node is current.
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            ComposeNodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            ComposeNodeUpdater.set(composerImpl, setKeyHash, columnKeyHashValue);
            KeyHashSetter keyHashApplier = UiNodeOps.applyKeyHash;
            ComposeNodeUpdater.applyKeyHash(composerImpl, keyHashApplier);
            NodeSetter setModifier = UiNodeOps.setModifier;
            ComposeNodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // The title text comes from the current string set. It uses 18sp in the primary colour
            // with the title font, and extra padding of 16 on the bottom side separates it from
            // the name label.
            String title = Strings.current().editTitle();
            long titleColor = AppTheme.colors(composerImpl).textPrimary;
            long titleSize = TextSize.sp(18);
            TextHelper.text(title, PaddingModifiers.paddingSides(emptyModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    titleColor, titleSize, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24624, 0, 261992);
            String nameLabel = Strings.current().nameLabel();
            long nameLabelColor = AppTheme.colors(composerImpl).textSecondary;
            long nameLabelSize = TextSize.sp(12);
            TextHelper.text(nameLabel, PaddingModifiers.paddingSides(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    nameLabelColor, nameLabelSize, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24624, 0, 261992);
            // The name box builds up as full width, height 48, an accent-tinted background at 5%
            // alpha with 12-radius corners, a 1-wide accent border with the same corners, and
            // horizontal inner padding of 16. For example, an opaque accent becomes a fill at 0.05
            // alpha under a fully opaque outline.
            UiModifier nameBoxModifier = PaddingModifiers.paddingSymmetricDefaults(BorderModifiers.border(
                    ModifierSupport.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    48.0F), ColorAlpha.withAlpha(ColorConversions.fromArgb(accentColor), 0.05F),
                    ShapeFactory.rounded(12.0F)), 1.0F, ColorConversions.fromArgb(accentColor),
                    ShapeFactory.rounded(12.0F)), 16.0F, 0.0F, 2);
            BoxAlignment centerStart = AlignmentValues.centerStart;
            // centerStart alignment places both the placeholder and the text field at the vertical
            // centre of the 48-high box, at the start edge, so they overlap exactly.
            BoxMeasurer nameBoxPolicy = BoxLayout.measurePolicy(centerStart, false);
            int nameBoxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap nameBoxLocalMap = composerImpl.currentLocalMap();
            UiModifier nameBoxMaterialized = ModifierSupport.materialize(composerImpl, nameBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, nameBoxPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, nameBoxLocalMap);
            // The two-step key-hash update used for the outer column (set, then apply) is done
            // here in one helper call.
            ComposeHelper.updateKeyHash(nameBoxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            ComposeNodeUpdater.set(composerImpl, setModifier, nameBoxMaterialized);
            // Placeholder shown while the field is empty
            if (name.length() == 0) {
                // The placeholder repeats the name label text at 14sp in the secondary colour. It
                // is emitted before the field, so the field draws over it.
                composerImpl.startReplaceGroup(-1340209893);
                TextHelper.text(Strings.current().nameLabel(), null,
                        AppTheme.colors(composerImpl).textSecondary, TextSize.sp(14), null, bodyFont, 0L, null, null,
                        0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261994);
                composerImpl.endGroup(false);
            } else {
                // The empty branch still opens a group with its own key. The runtime can then tell
                // which branch ran last time and insert or remove only the placeholder when name
                // toggles between empty and non-empty.
                composerImpl.startReplaceGroup(-1339956189);
                composerImpl.endGroup(false);
            }
            TextAppearance nameStyle = new TextAppearance(AppTheme.colors(composerImpl).textPrimary, TextSize.sp(14),
                    null, bodyFont, 0L, 0, 0L, 16777180);
            CursorBrush nameCursor = new CursorBrush(ColorConversions.fromArgb(accentColor));
            // The field shows exactly the name argument. Typed text goes only to onNameChange, so
            // the visible value changes only when the caller passes the new name back in. The
            // cursor is drawn in the accent colour.
            TextFieldHelper.textField(name, onNameChange, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false,
                    nameStyle, null, null, true, 0, 0, null, null, null, nameCursor, null, composerImpl, 100663680, 0,
                    48856);
            // Closes the name box node opened above. The spacer that follows must come after it so
            // it becomes a sibling in the outer column, not a child of the box.
            composerImpl.endGroup(true);
            // A fixed gap of 16 separates the name block from the URL label, and the next spacer
            // does the same below the URL block.
            ComposeNodeUpdater.spacer(composerImpl, SizeModifiers.height(emptyModifier, 16.0F));
            String urlLabel = Strings.current().urlLabel();
            long urlLabelColor = AppTheme.colors(composerImpl).textSecondary;
            long urlLabelSize = TextSize.sp(12);
            TextHelper.text(urlLabel, PaddingModifiers.paddingSides(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    urlLabelColor, urlLabelSize, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24624, 0, 261992);
            UiModifier urlBoxModifier = PaddingModifiers.paddingSymmetricDefaults(BorderModifiers.border(
                    ModifierSupport.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    48.0F), ColorAlpha.withAlpha(ColorConversions.fromArgb(accentColor), 0.05F),
                    ShapeFactory.rounded(12.0F)), 1.0F, ColorConversions.fromArgb(accentColor),
                    ShapeFactory.rounded(12.0F)), 16.0F, 0.0F, 2);
            BoxMeasurer urlBoxPolicy = BoxLayout.measurePolicy(centerStart, false);
            int urlBoxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap urlBoxLocalMap = composerImpl.currentLocalMap();
            UiModifier urlBoxMaterialized = ModifierSupport.materialize(composerImpl, urlBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, urlBoxPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, urlBoxLocalMap);
            ComposeHelper.updateKeyHash(urlBoxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            ComposeNodeUpdater.set(composerImpl, setModifier, urlBoxMaterialized);
            // Same placeholder scheme as the name field: the URL label text is shown inside the
            // box only while url is empty, with separate group keys for each branch.
            if (url.length() == 0) {
                composerImpl.startReplaceGroup(626176211);
                TextHelper.text(Strings.current().urlLabel(), null,
                        AppTheme.colors(composerImpl).textSecondary, TextSize.sp(14), null, bodyFont, 0L, null, null,
                        0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261994);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(626428954);
                composerImpl.endGroup(false);
            }
            TextAppearance urlStyle = new TextAppearance(AppTheme.colors(composerImpl).textPrimary, TextSize.sp(14),
                    null, bodyFont, 0L, 0, 0L, 16777180);
            // Unlike the name field, which passes null, the URL field gets its own keyboard
            // configuration object.
            KeyboardConfig urlKeyboard = new KeyboardConfig(5, 0, 123);
            CursorBrush urlCursor = new CursorBrush(ColorConversions.fromArgb(accentColor));
            TextFieldHelper.textField(url, onUrlChange, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false,
                    urlStyle, urlKeyboard, null, true, 0, 0, null, null, null, urlCursor, null, composerImpl,
                    102236544, 0, 48792);
            // Closes the URL box node. Like the name box, it contains exactly the optional
            // placeholder and the text field.
            composerImpl.endGroup(true);
            ComposeNodeUpdater.spacer(composerImpl, SizeModifiers.height(emptyModifier, 16.0F));
            // Sentinel the composer returns from rememberedValue when a slot has never been
            // written. Each clickable below compares against it to decide whether to obtain a
            // fresh interaction source.
            Object emptySlot = ComposerCompanion.empty;
            // Link section is shown only when at least one link text is present
            if (chromeText != null && chromeText.length() != 0 || telegramText != null && telegramText.length() != 0) {
                // For example, chromeText null and telegramText "abc" shows the section with only
                // the Telegram row, while both null or both "" take the else group and emit
                // nothing.
                composerImpl.startReplaceGroup(1920707206);
                UiModifier linksModifier = PaddingModifiers.paddingSides(emptyModifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                ColumnMeasurer linksPolicy = ColumnLayout.measurePolicy(arrangeTop, alignStart, composerImpl, 0);
                int linksKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap linksLocalMap = composerImpl.currentLocalMap();
                UiModifier linksMaterialized = ModifierSupport.materialize(composerImpl, linksModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, linksPolicy);
                ComposeNodeUpdater.set(composerImpl, setLocalMap, linksLocalMap);
                ComposeHelper.updateKeyHash(linksKeyHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
                ComposeNodeUpdater.set(composerImpl, setModifier, linksMaterialized);
                // The section label sits above a nested column that holds only the link rows.
                String linksLabel = Strings.current().linksLabel();
                long linksLabelColor = AppTheme.colors(composerImpl).textSecondary;
                long linksLabelSize = TextSize.sp(12);
                TextHelper.text(linksLabel, PaddingModifiers.paddingSides(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                        linksLabelColor, linksLabelSize, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24624, 0, 261992);
                // The inner column's width is constrained through widthInDefaults with 160, so the
                // link rows size against that constraint rather than the full dialog width.
                UiModifier linksListModifier = SizeModifiers.widthInDefaults(emptyModifier, 160.0F, 0.0F, 2);
                ColumnMeasurer linksListPolicy = ColumnLayout.measurePolicy(arrangeTop, alignStart, composerImpl, 0);
                int linksListKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap linksListLocalMap = composerImpl.currentLocalMap();
                UiModifier linksListMaterialized = ModifierSupport.materialize(composerImpl, linksListModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, linksListPolicy);
                ComposeNodeUpdater.set(composerImpl, setLocalMap, linksListLocalMap);
                ComposeHelper.updateKeyHash(linksListKeyHash, composerImpl, setKeyHash, composerImpl,
                        keyHashApplier);
                ComposeNodeUpdater.set(composerImpl, setModifier, linksListMaterialized);
                // Each link row is guarded on its own text, so either row can appear alone. The
                // else branches open empty groups with distinct keys to keep slot positions stable
                // when a row appears or disappears.
                if (chromeText != null && chromeText.length() != 0) {
                    composerImpl.startReplaceGroup(489749368);
                    // Unlike the Telegram row, the Chrome row places 12 of bottom padding ahead of
                    // its background and border. This leaves a gap between the two rows outside
                    // the outlined area.
                    UiModifier chromeBorder = BorderModifiers.border(ModifierSupport.background(
                            PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F,
                            0.0F, 12.0F, 7), ColorAlpha.withAlpha(ColorConversions.fromArgb(accentColor), 0.05F),
                            ShapeFactory.rounded(12.0F)), 1.0F, ColorConversions.fromArgb(accentColor),
                            ShapeFactory.rounded(12.0F));
                    // Remembered slots are read in composition order, so this read must stay
                    // inside the Chrome group. Moving it would make it pick up another clickable's
                    // interaction source.
                    Object chromeRemembered = composerImpl.rememberedValue();
                    // The row is clickable with a textSecondary ripple and calls onChromeClick.
                    // Symmetric padding of 14 and 10 is applied after the click area, so it pads
                    // the content inside the outline.
                    UiModifier chromeRowModifier = PaddingModifiers.paddingSymmetric(ClickableModifier.clickable(
                            chromeBorder, (InteractionTracker) (chromeRemembered == emptySlot
                            ? ComposeHelper.newInteractionSource(composerImpl) : chromeRemembered),
                            RippleFactory.ripple(0.0F, 2, AppTheme.colors(composerImpl).textSecondary, true), false,
                            null, onChromeClick, 28), 14.0F, 10.0F);
                    // Row children are centred vertically, which lines up the 22-size icon with
                    // the single text line next to it.
                    RowMeasurer chromeRowPolicy = RowLayout.measurePolicy(arrangeStart, centerVertically,
                            composerImpl, 48);
                    int chromeRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap chromeRowLocalMap = composerImpl.currentLocalMap();
                    UiModifier chromeRowMaterialized = ModifierSupport.materialize(composerImpl, chromeRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, chromeRowPolicy);
                    ComposeNodeUpdater.set(composerImpl, setLocalMap, chromeRowLocalMap);
                    ComposeHelper.updateKeyHash(chromeRowKeyHash, composerImpl, setKeyHash, composerImpl,
                            keyHashApplier);
                    ComposeNodeUpdater.set(composerImpl, setModifier, chromeRowMaterialized);
                    // The icon is loaded by drawable resource id, given no content description,
                    // and tinted with the primary text colour, so it follows the theme rather than
                    // its own colours.
                    ImagePainter chromeIcon = PainterResources.load(R.drawable.ic_chrome, composerImpl, 0);
                    UiModifier chromeIconModifier = SizeModifiers.size(emptyModifier, 22.0F);
                    long chromeTint = AppTheme.colors(composerImpl).textPrimary;
                    ComposeNodeUpdater.image(chromeIcon, null, chromeIconModifier, null, null, 0.0F,
                            new TintFilter(chromeTint, 5), composerImpl, ImagePainter.$stable | 0x1b0, 56);
                    long chromeTextColor = AppTheme.colors(composerImpl).textPrimary;
                    long chromeTextSize = TextSize.sp(13);
                    // The link text gets a 12 start gap from the icon and passes different
                    // trailing text options than the plain labels, which use 0 in those positions.
                    TextHelper.text(chromeText, PaddingModifiers.paddingSides(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F,
                            14), chromeTextColor, chromeTextSize, null, bodyFont, 0L, null, null, 0L, 2, false, 1, 0,
                            null, composerImpl, 24624, 24960, 241512);
                    // The first endGroup closes the row node and the second closes the replace
                    // group opened for this branch, so the pair must stay in this order.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(491575268);
                    composerImpl.endGroup(false);
                }
                if (telegramText != null && telegramText.length() != 0) {
                    composerImpl.startReplaceGroup(491685969);
                    // The Telegram row repeats the Chrome row's structure, but without the extra
                    // bottom padding before its background.
                    UiModifier telegramBorder = BorderModifiers.border(ModifierSupport.background(
                            SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                            ColorAlpha.withAlpha(ColorConversions.fromArgb(accentColor), 0.05F),
                            ShapeFactory.rounded(12.0F)), 1.0F, ColorConversions.fromArgb(accentColor),
                            ShapeFactory.rounded(12.0F));
                    Object telegramRemembered = composerImpl.rememberedValue();
                    UiModifier telegramRowModifier = PaddingModifiers.paddingSymmetric(ClickableModifier.clickable(
                            telegramBorder, (InteractionTracker) (telegramRemembered == emptySlot
                            ? ComposeHelper.newInteractionSource(composerImpl) : telegramRemembered),
                            RippleFactory.ripple(0.0F, 2, AppTheme.colors(composerImpl).textSecondary, true), false,
                            null, onTelegramClick, 28), 14.0F, 10.0F);
                    RowMeasurer telegramRowPolicy = RowLayout.measurePolicy(arrangeStart, centerVertically,
                            composerImpl, 48);
                    int telegramRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap telegramRowLocalMap = composerImpl.currentLocalMap();
                    UiModifier telegramRowMaterialized = ModifierSupport.materialize(composerImpl,
                            telegramRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, telegramRowPolicy);
                    ComposeNodeUpdater.set(composerImpl, setLocalMap, telegramRowLocalMap);
                    ComposeHelper.updateKeyHash(telegramRowKeyHash, composerImpl, setKeyHash, composerImpl,
                            keyHashApplier);
                    ComposeNodeUpdater.set(composerImpl, setModifier, telegramRowMaterialized);
                    ImagePainter telegramIcon = PainterResources.load(R.drawable.ic_telegram, composerImpl, 0);
                    UiModifier telegramIconModifier = SizeModifiers.size(emptyModifier, 22.0F);
                    long telegramTint = AppTheme.colors(composerImpl).textPrimary;
                    ComposeNodeUpdater.image(telegramIcon, null, telegramIconModifier, null, null, 0.0F,
                            new TintFilter(telegramTint, 5), composerImpl, ImagePainter.$stable | 0x1b0, 56);
                    long telegramTextColor = AppTheme.colors(composerImpl).textPrimary;
                    long telegramTextSize = TextSize.sp(13);
                    TextHelper.text(telegramText, PaddingModifiers.paddingSides(emptyModifier, 12.0F, 0.0F, 0.0F,
                            0.0F, 14), telegramTextColor, telegramTextSize, null, bodyFont, 0L, null, null, 0L, 2,
                            false, 1, 0, null, composerImpl, 24624, 24960, 241512);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(493457092);
                    composerImpl.endGroup(false);
                }
                // The three closes run in reverse of the opening order: the inner link-list
                // column, the section column, then the replace group of the whole section.
                composerImpl.endGroup(true);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1924911581);
                composerImpl.endGroup(false);
            }
            UiModifier buttonsModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // The button row fills the width and top-aligns its children. Both buttons have the
            // same height, so alignment has no visible effect here.
            RowMeasurer buttonsPolicy = RowLayout.measurePolicy(arrangeStart, AlignmentValues.top, composerImpl, 0);
            int buttonsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap buttonsLocalMap = composerImpl.currentLocalMap();
            UiModifier buttonsMaterialized = ModifierSupport.materialize(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, buttonsPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, buttonsLocalMap);
            ComposeHelper.updateKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            ComposeNodeUpdater.set(composerImpl, setModifier, buttonsMaterialized);
            // Both buttons take weight 1, so they split whatever width remains after the 20-wide
            // spacer. For example, a 300-wide row gives each button (300 − 20) / 2 = 140.
            UiModifier cancelSized = SizeModifiers.height(WeightModifiers.weight(emptyModifier, 1.0F), 48.0F);
            Object cancelRemembered = composerImpl.rememberedValue();
            // Cancel uses the same remembered-interaction pattern as the link rows and a ripple in
            // the secondary text colour, and it calls onCancel on tap.
            UiModifier cancelModifier = ClickableModifier.clickable(cancelSized,
                    (InteractionTracker) (cancelRemembered == emptySlot
                    ? ComposeHelper.newInteractionSource(composerImpl) : cancelRemembered),
                    RippleFactory.ripple(0.0F, 2, AppTheme.colors(composerImpl).textSecondary, true), false, null,
                    onCancel, 28);
            BoxAlignment center = AlignmentValues.center;
            BoxMeasurer cancelPolicy = BoxLayout.measurePolicy(center, false);
            int cancelKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap cancelLocalMap = composerImpl.currentLocalMap();
            UiModifier cancelMaterialized = ModifierSupport.materialize(composerImpl, cancelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, cancelPolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, cancelLocalMap);
            ComposeHelper.updateKeyHash(cancelKeyHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            ComposeNodeUpdater.set(composerImpl, setModifier, cancelMaterialized);
            // The Cancel label is centred in its box with the title font in the secondary colour,
            // which keeps it visually below Save.
            TextHelper.text(Strings.current().cancelLabel(), null,
                    AppTheme.colors(composerImpl).textSecondary, TextSize.sp(14), null, titleFont, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, 24576, 0, 261994);
            composerImpl.endGroup(true);
            // Horizontal gap between the two buttons; it is subtracted from the row width before
            // the weights are applied.
            ComposeNodeUpdater.spacer(composerImpl, SizeModifiers.width(emptyModifier, 20.0F));
            UiModifier saveSized = SizeModifiers.height(WeightModifiers.weight(emptyModifier, 1.0F), 48.0F);
            Object saveRemembered = composerImpl.rememberedValue();
            // Save differs from Cancel only in using the accent colour for its ripple and in
            // calling onSave.
            UiModifier saveModifier = ClickableModifier.clickable(saveSized,
                    (InteractionTracker) (saveRemembered == emptySlot
                    ? ComposeHelper.newInteractionSource(composerImpl) : saveRemembered),
                    RippleFactory.ripple(0.0F, 2, ColorConversions.fromArgb(accentColor), true), false, null, onSave,
                    28);
            BoxMeasurer savePolicy = BoxLayout.measurePolicy(center, false);
            int saveKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap saveLocalMap = composerImpl.currentLocalMap();
            UiModifier saveMaterialized = ModifierSupport.materialize(composerImpl, saveModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, setMeasurePolicy, savePolicy);
            ComposeNodeUpdater.set(composerImpl, setLocalMap, saveLocalMap);
            ComposeHelper.updateKeyHash(saveKeyHash, composerImpl, setKeyHash, composerImpl, keyHashApplier);
            ComposeNodeUpdater.set(composerImpl, setModifier, saveMaterialized);
            // The Save label uses the accent colour, matching the field borders and cursors.
            TextHelper.text(Strings.current().saveLabel(), null, ColorConversions.fromArgb(accentColor),
                    TextSize.sp(14), null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0,
                    261994);
            composerImpl.endGroup(true);
            // Closes the button row, and the next call closes the outer column opened at the start
            // of the body. Any new top-level element must be emitted before these two closes.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // On a skip, the previously emitted column and all its children are left untouched.
            composerImpl.skipToGroupEnd();
        }
        // Returning Unit lets the method serve directly as the body of the content lambda handed
        // to GlassDialog.
        return Unit.INSTANCE;
    }

    /**
     * Adapter whose argument order matches the restart block. It re-enters the dialog with the
     * captured arguments and the composer supplied by the runtime.
     */
    private static final Unit EditSubscriptionDialogRestart(ClickHandler onDismiss, String name,
            ActionHandler onNameChange, String url, ActionHandler onUrlChange, String chromeText, String telegramText,
            ClickHandler onChromeClick, ClickHandler onTelegramClick, ClickHandler onCancel, ClickHandler onSave,
            int accentColor, HazeState hazeState, int changed, int changed1, int defaults, ComposerHandle composer,
            int force) {
        // Setting bit 0 of changed marks the rerun as forced, so shouldExecute runs the body even
        // if every argument reports unchanged. changed1 is passed through the same conversion
        // without that bit.
        EditSubscriptionDialog(onDismiss, name, onNameChange, url, onUrlChange, chromeText, telegramText,
                onChromeClick, onTelegramClick, onCancel, onSave, accentColor, hazeState, composer,
                ChangedFlags.update(changed | 1), ChangedFlags.update(changed1), defaults);
        // The Unit result satisfies the lambda type that the restart scope's updateBlock expects.
        return Unit.INSTANCE;
    }
}
