/*
 * Draws two labelled, rounded input rows for a setup wizard: a single text field with an optional
 * icon and placeholder, and a combined host-and-port row that splits one box into a host field, a
 * divider and a narrow port field. Each function starts by turning its `$changed` and `$default`
 * bit sets into a `dirty` mask. It then either skips its body or resolves defaults and builds
 * nested layout nodes on the composer. The highlight state for border, background and icon tint
 * comes from a remembered focus flag, plus `forceActive` or the filled host and port. The small
 * private functions read and write that flag from focus callbacks, and the public static wrappers
 * forward to them. A restart block re-runs each function with the resolved arguments.
 */
package flare.client.app.ui.components;

import kotlin.Unit;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BasicShapes;
import unnamed.BorderModifiers;
import unnamed.BoxLayouts;
import unnamed.ChangedFlags;
import unnamed.ColorPalette;
import unnamed.ColorTools;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposeInlines;
import unnamed.ComposerApi;
import unnamed.ComposerCore;
import unnamed.ComposerValues;
import unnamed.EmptyModifier;
import unnamed.FocusChangeHandler;
import unnamed.FocusInfo;
import unnamed.FocusInfoImpl;
import unnamed.FocusModifiers;
import unnamed.FontStack;
import unnamed.IconView;
import unnamed.ImagePainter;
import unnamed.IpPortFieldRestarter;
import unnamed.KeyHashHook;
import unnamed.KeyboardSettings;
import unnamed.LayoutModifiers;
import unnamed.LayoutPolicy;
import unnamed.LocalKey;
import unnamed.LocalValuesMap;
import unnamed.ModifierTools;
import unnamed.MutableValue;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdates;
import unnamed.PainterLoader;
import unnamed.RectangleForm;
import unnamed.RestartScope;
import unnamed.RoundedShapes;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.SizeModifiers;
import unnamed.SolidBrush;
import unnamed.StateFactory;
import unnamed.Strings;
import unnamed.TextBlock;
import unnamed.TextChecks;
import unnamed.TextInput;
import unnamed.TextLook;
import unnamed.TextUnits;
import unnamed.ThemeLocals;
import unnamed.UiModifier;
import unnamed.UiNodeHolder;
import unnamed.ValueCallback;
import unnamed.VerticalAlign;
import unnamed.WeightElement;

/**
 * Wizard-specific input field components: FlareWizardInputField and FlareWizardIpPortField.
 */
public final class FlareInputFieldsKt {

    /**
     * Renders a label above a 52-tall rounded row holding an optional icon and a text field. The
     * placeholder is stacked behind the field while `value` is empty. `$changed` holds a group of
     * bits per parameter, in parameter order, and `$default` has one bit per optional parameter:
     * modifier 8, placeholder 0x10, forceActive 0x20, keyboardType 0x40, accentColor 0x80, iconRes
     * 0x100.
     */
    public static final void FlareWizardInputField(String label, String value, ValueCallback onValueChange,
            UiModifier modifier, String placeholder, boolean forceActive, int keyboardType, long accentColor,
            Integer iconRes, ComposerApi $composer, int $changed, int $default) {
        // `dirty` starts from the caller's change bits, and each check below fills in a
        // parameter's group only when the caller left that group empty.
        int dirty = $changed;
        // These calls throw NullPointerException before any composer work if a required argument
        // is null.
        label.getClass();
        value.getClass();
        onValueChange.getClass();
        ComposerCore composer = (ComposerCore) $composer;
        // Each start here must be matched by the `endRestartGroup` at the end of the method, on
        // both the run and the skip path.
        composer.startRestartGroup(982890808);
        // The label group is the two bits under mask 6. When the caller gave no info, 4 is added
        // if the composer sees a new label and 2 if it is the same. For example, an unchanged
        // label with `$changed` 0 gives `dirty` 2.
        if (($changed & 6) == 0) {
            dirty = (composer.changedObject(label) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedObject(value) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        // A defaulted parameter has its group filled with both bits, for example 0xc00 for
        // modifier. This lets the skip test below treat it as settled without comparing it. The
        // real default is applied later, inside the defaults block.
        int modifierDefault = $default & 8;
        UiModifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= composer.changedObject(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        int placeholderDefault = $default & 0x10;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            placeholderValue = placeholder;
        } else if (($changed & 0x6000) == 0) {
            placeholderValue = placeholder;
            dirty |= composer.changedObject(placeholder) ? 16384 : 8192;
        } else {
            placeholderValue = placeholder;
        }
        int activeDefault = $default & 0x20;
        if (activeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedBoolean(forceActive) ? 131072 : 65536;
        }
        int keyboardDefault = $default & 0x40;
        if (keyboardDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInt(keyboardType) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            // The accent colour is only compared when it was passed in. A defaulted accent always
            // gets the 'same' bit 4194304 here, and those bits are cleared again once the theme
            // colour is read.
            dirty |= ($default & 0x80) == 0 && composer.changedLong(accentColor) ? 8388608 : 4194304;
        }
        int iconDefault = $default & 0x100;
        if (iconDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.changedObject(iconRes) ? 67108864 : 33554432;
        }
        int keyboardTypeValue;
        Integer iconValue;
        // Bit 0 forces a run. The mask 0x2492493 picks bit 0 plus the 'same' bit of each group. It
        // equals 38347922 only when bit 0 is clear and every group holds 2 or 6. So any argument
        // that came in as changed (4) makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            UiModifier base = EmptyModifier.INSTANCE;
            // On a forced re-run whose defaults are still valid, the passed values are kept as
            // they are. They are already the resolved values captured by the restart block, so no
            // default is computed again.
            if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x80) != 0) {
                    // This clears the three accent-colour bits (mask 0x01c00000). The accent came
                    // from the theme, so its earlier 'same' result says nothing.
                    dirty &= 0xfe3fffff;
                }
                iconValue = iconRes;
            } else {
                // On a normal run, each parameter whose `$default` bit is set gets its built-in
                // value, for example keyboardType 1 and no icon.
                if (modifierDefault != 0) {
                    modifierValue = base;
                }
                if (placeholderDefault != 0) {
                    placeholderValue = "";
                }
                if (activeDefault != 0) {
                    forceActive = false;
                }
                if (keyboardDefault != 0) {
                    keyboardType = 1;
                }
                if (($default & 0x80) != 0) {
                    // The default accent is read from the theme colours on the composer. A theme
                    // change therefore feeds a new colour into border, tint and cursor.
                    accentColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).accent;
                    dirty &= 0xfe3fffff;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                } else {
                    iconValue = iconRes;
                }
            }
            composer.endDefaults();
            // focus flag kept across recompositions
            Object remembered = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            // On the first composition the slot is `EMPTY`, so a false focus flag is created and
            // stored. Later runs get the same object back.
            if (remembered == empty) {
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue focused = (MutableValue) remembered;
            // The outer column always takes the full width of whatever modifier the caller passed.
            UiModifier columnModifier = SizeModifiers.fillWidth(modifierValue, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.localValues();
            UiModifier columnMaterialized = ModifierTools.materialize(composer, columnModifier);
            UiNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // A node is created only while inserting and reused otherwise. The setters below then
            // push policy, locals, key hash and modifier onto it, and they apply to whichever node
            // was just opened.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(composer, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(composer, setKeyHash, keyHash);
            KeyHashHook keyHashHook = NodeSetters.keyHashHook;
            NodeUpdates.applyHook(composer, keyHashHook);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            FontStack geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long labelSize = TextUnits.sp(13);
            LocalKey colorsKey = ThemeLocals.colors;
            long labelColor = ((ColorPalette) composer.consume(colorsKey)).secondaryText;
            // The label is drawn in 13sp secondary text. `dirty & 0xe` passes the label's own
            // change group on as the first argument's group.
            TextBlock.show(label, LayoutModifiers.paddingDefault(base, 4.0F, 0.0F, 0.0F, 8.0F, 6), labelColor,
                    labelSize, null, geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x6000, 0, 261992);
            // focused or forced fields use the accent color
            long borderColor;
            if (!FlareWizardInputField$lambda$1(focused) && !forceActive) {
                // Each branch opens a replace group with its own key and closes it even when it
                // draws nothing. This keeps the group layout in step when the focus state flips.
                composer.startReplaceGroup(1306686880);
                borderColor = ColorTools.withAlpha(((ColorPalette) composer.consume(colorsKey)).outline, 0.5F);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1306685369);
                composer.end(false);
                borderColor = accentColor;
            }
            long fieldColor;
            // The fill follows the same test as the border: 5% accent when highlighted, otherwise
            // surface at 50% alpha.
            if (!FlareWizardInputField$lambda$1(focused) && !forceActive) {
                composer.startReplaceGroup(1306691008);
                fieldColor = ColorTools.withAlpha(((ColorPalette) composer.consume(colorsKey)).surface, 0.5F);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1306689409);
                composer.end(false);
                fieldColor = ColorTools.withAlpha(accentColor, 0.05F);
            }
            // Clipping comes before the background, so the fill stays inside the 14-radius
            // corners. The border is drawn over it, and the 16 horizontal padding sits inside the
            // row.
            UiModifier rowModifier = LayoutModifiers.symmetricPaddingDefault(BorderModifiers.border(ModifierTools.background(
                    LayoutModifiers.clip(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 52.0F),
                            RoundedShapes.rounded(14.0F)), fieldColor, BasicShapes.rectangle), 1.0F, borderColor,
                    RoundedShapes.rounded(14.0F)), 16.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.localValues();
            UiModifier rowMaterialized = ModifierTools.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, rowPolicy);
            NodeUpdates.set(composer, setLocals, rowLocals);
            ComposeInlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashHook);
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            // The icon is optional. Without one, the empty replace group still keeps the group
            // layout balanced.
            if (iconValue != null) {
                composer.startReplaceGroup(23814285);
                // iconRes's group sits at bits 25–26 (0x6000000). Shifting right by 24 and masking
                // 0xe moves it to bits 1–2, the loader's first-argument group.
                ImagePainter painter = PainterLoader.load(iconValue, composer, dirty >> 24 & 0xe);
                long iconTint;
                if (!FlareWizardInputField$lambda$1(focused) && !forceActive) {
                    composer.startReplaceGroup(-1800340604);
                    iconTint = ColorTools.withAlpha(((ColorPalette) composer.consume(colorsKey)).secondaryText, 0.6F);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1800342179);
                    composer.end(false);
                    iconTint = accentColor;
                }
                IconView.icon(painter, null,
                        SizeModifiers.size(LayoutModifiers.paddingDefault(base, 0.0F, 0.0F, 12.0F, 0.0F, 11), 20.0F),
                        iconTint, composer, ImagePainter.$stable | 0x1b0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(24138576);
                composer.end(false);
            }
            // The weighted box takes all row width left after the icon and lets placeholder and
            // field overlap in the same space.
            WeightElement weight = new WeightElement(1.0F, true);
            LayoutPolicy boxPolicy = BoxLayouts.policy(Alignments.boxStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocals = composer.localValues();
            UiModifier boxMaterialized = ModifierTools.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, boxPolicy);
            NodeUpdates.set(composer, setLocals, boxLocals);
            ComposeInlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashHook);
            NodeUpdates.set(composer, setModifier, boxMaterialized);
            // The placeholder is drawn only for an empty value, in 15sp secondary text at 50%
            // alpha, under the field.
            if (value.length() == 0) {
                composer.startReplaceGroup(1312544342);
                FontStack placeholderFont = FlareComponentsKt.getGeologicaRegular();
                long placeholderSize = TextUnits.sp(15);
                // The placeholder's group at bits 13–14 (0x6000) is shifted down by 12 to the
                // first-argument slot.
                TextBlock.show(placeholderValue, null,
                        ColorTools.withAlpha(((ColorPalette) composer.consume(colorsKey)).secondaryText, 0.5F),
                        placeholderSize, null, placeholderFont, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        dirty >> 12 & 0xe | 0x6000, 0, 261994);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1312796682);
                composer.end(false);
            }
            FontStack geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long fieldTextSize = TextUnits.sp(15);
            long textColor = ((ColorPalette) composer.consume(colorsKey)).text;
            TextLook fieldStyle = new TextLook(textColor, fieldTextSize, null, geologicaMedium, 0L, 0, 0L, 16777180);
            SolidBrush cursorBrush = new SolidBrush(accentColor);
            // `keyboardTypeValue` is assigned inside this call so that the variable is set on both
            // the run and skip paths before the restart lambda captures it.
            KeyboardSettings keyboardSettings = new KeyboardSettings(keyboardTypeValue = keyboardType, 6, 115);
            UiModifier fieldBase = SizeModifiers.fillWidth(base, 1.0F);
            // This is the second remembered slot in this function, read after the focus flag. The
            // handler wraps the same focus flag and is built only once, so the modifier gets an
            // identical callback on every run.
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new FocusChangeHandler(focused, 8);
                composer.updateRememberedValue(focusHandler);
            }
            UiModifier fieldModifier = FocusModifiers.onFocusChanged(fieldBase, (ValueCallback) focusHandler);
            // Shifting by 3 moves value's group (bits 4–5) to bits 1–2 and onValueChange's group
            // (bits 7–8) to bits 4–5, matching the field's first two parameters.
            int shifted = dirty >> 3;
            TextInput.field(value, onValueChange, fieldModifier, false, fieldStyle, keyboardSettings, null, true, 0, 0,
                    null, null, null, cursorBrush, null, composer, shifted & 0xe | 0x6000000 | shifted & 0x70, 0,
                    48792);
            // Three ends close the box, row and column nodes opened above, innermost first. Adding
            // or removing a node needs a matching end here.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // On a skip the whole group is reused as is, and the raw arguments are kept so the
            // restart block still has values to capture.
            composer.skipToGroupEnd();
            keyboardTypeValue = keyboardType;
            iconValue = iconRes;
        }
        // The restart block is set only when the composer returns a scope.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // These copies are effectively final so the lambda can capture them. They hold the
            // resolved defaults when the body ran.
            UiModifier finalModifier = modifierValue;
            String finalPlaceholder = placeholderValue;
            boolean finalActive = forceActive;
            int finalKeyboardType = keyboardTypeValue;
            long finalAccent = accentColor;
            Integer finalIcon = iconValue;
            // The original `$changed` and `$default` are passed on, not `dirty`. The re-run adds
            // bit 0 itself and re-evaluates each group.
            scope.block = (nextComposer, nextChanged) -> restartInputField(label, value, onValueChange, finalModifier,
                    finalPlaceholder, finalActive, finalKeyboardType, finalAccent, finalIcon, $changed, $default,
                    (ComposerApi) nextComposer, (Integer) nextChanged);
        }
    }

    /**
     * Reads the shared focus flag. The value must be a Boolean, as stored by the setter below.
     */
    private static final boolean FlareWizardInputField$lambda$1(MutableValue focused) {
        return (Boolean) focused.getValue();
    }

    private static final void FlareWizardInputField$lambda$2(MutableValue focused, boolean isFocused) {
        focused.setValue(isFocused);
    }

    /**
     * The focus callback for the single field: the flag simply follows the field's own focused
     * state, true on focus and false on blur.
     */
    private static final Unit FlareWizardInputField$lambda$3$0$0$0$0(MutableValue focused,
            FocusInfo focusState) {
        focusState.getClass();
        FlareWizardInputField$lambda$2(focused, ((FocusInfoImpl) focusState).isFocused());
        return Unit.INSTANCE;
    }

    /**
     * The re-run sets bit 0 of `$changed` before calling, which forces the body to run and takes
     * the keep-passed-values path in the defaults block. The trailing int argument is ignored.
     */
    private static final Unit FlareWizardInputField$lambda$4(String label, String value,
            ValueCallback onValueChange, UiModifier modifier, String placeholder, boolean forceActive,
            int keyboardType, long accentColor, Integer iconRes, int $changed, int $default, ComposerApi $composer,
            int ignoredChanged) {
        FlareWizardInputField(label, value, onValueChange, modifier, placeholder, forceActive, keyboardType,
                accentColor, iconRes, $composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Builds a label, then one 52-tall row that holds an optional icon, a weighted host field, a
     * 1×24 divider and an 80-wide port field. The row is highlighted while either field has focus
     * or both values are non-blank. Optional `$default` bits: modifier 0x10, accentColor 0x20,
     * iconRes 0x40.
     */
    public static final void FlareWizardIpPortField(String hostValue, ValueCallback onHostValueChange,
            String portValue, ValueCallback onPortValueChange, UiModifier modifier, long accentColor,
            Integer iconRes, ComposerApi $composer, int $changed, int $default) {
        hostValue.getClass();
        onHostValueChange.getClass();
        portValue.getClass();
        onPortValueChange.getClass();
        ComposerCore composer = (ComposerCore) $composer;
        composer.startRestartGroup(463165771);
        int dirty;
        // The four required arguments take the groups under masks 6, 0x30, 0x180 and 0xc00, in
        // parameter order.
        if (($changed & 6) == 0) {
            dirty = (composer.changedObject(hostValue) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onHostValueChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedObject(portValue) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPortValueChange) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        UiModifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifierValue = modifier;
        } else if (($changed & 0x6000) == 0) {
            modifierValue = modifier;
            dirty |= composer.changedObject(modifier) ? 16384 : 8192;
        } else {
            modifierValue = modifier;
        }
        // The accent uses the group under 0x30000. A defaulted accent counts as the same (65536)
        // because it is replaced by the theme colour below.
        if ((0x30000 & $changed) == 0) {
            int colorBits;
            if (($default & 0x20) == 0 && composer.changedLong(accentColor)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        int iconDefault = $default & 0x40;
        Integer iconValue;
        if (iconDefault != 0) {
            dirty |= 0x180000;
            iconValue = iconRes;
        } else if ((0x180000 & $changed) == 0) {
            iconValue = iconRes;
            dirty |= composer.changedObject(iconRes) ? 1048576 : 524288;
        } else {
            iconValue = iconRes;
        }
        // The mask 0x92493 covers bit 0 and the 'same' bit of seven groups. It equals 599186 only
        // when nothing forces a run and every group is unchanged or defaulted.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            EmptyModifier base = EmptyModifier.INSTANCE;
            // A forced re-run with valid defaults keeps the resolved values the restart object
            // carried over.
            if (($changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x20) != 0) {
                    // The accent group is bits 16–18. ~0x70000 clears it because the colour was
                    // not compared.
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifierValue = base;
                }
                if (($default & 0x20) != 0) {
                    accentColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).accent;
                    dirty &= ~0x70000;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
            }
            composer.endDefaults();
            // focus flag shared by the host and port inputs
            Object remembered = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue focused = (MutableValue) remembered;
            // 1 when both host and port are filled in
            int filled;
            // The row counts as filled only when both host and port contain non-whitespace text.
            // So with a host set but an empty port, `filled` is 0 and highlighting depends on
            // focus alone.
            if (!TextChecks.isBlank(hostValue) && !TextChecks.isBlank(portValue)) {
                filled = 1;
            } else {
                filled = 0;
            }
            UiModifier columnModifier = SizeModifiers.fillWidth(modifierValue, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.localValues();
            UiModifier columnMaterialized = ModifierTools.materialize(composer, columnModifier);
            UiNodeHolder.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setPolicy;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(composer, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdates.set(composer, setKeyHash, keyHash);
            KeyHashHook keyHashHook = NodeSetters.keyHashHook;
            NodeUpdates.applyHook(composer, keyHashHook);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            // The label is not a parameter. It is looked up from the current strings on each run.
            String label = Strings.current().ipPortLabel();
            FontStack geologicaRegular = FlareComponentsKt.getGeologicaRegular();
            long labelSize = TextUnits.sp(13);
            LocalKey colorsKey = ThemeLocals.colors;
            long labelColor = ((ColorPalette) composer.consume(colorsKey)).secondaryText;
            // A fixed 24576 is passed instead of a bit group from `dirty`, since the label text is
            // local and has no caller group to forward.
            TextBlock.show(label, LayoutModifiers.paddingDefault(base, 4.0F, 0.0F, 0.0F, 8.0F, 6), labelColor,
                    labelSize, null, geologicaRegular, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    261992);
            long borderColor;
            // Border, fill and icon tint all use the same rule: accent-based when focused or
            // filled, muted theme colours otherwise.
            if (!FlareWizardIpPortField$lambda$1(focused) && filled == 0) {
                composer.startReplaceGroup(1518706695);
                borderColor = ColorTools.withAlpha(((ColorPalette) composer.consume(colorsKey)).outline, 0.5F);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1518705184);
                composer.end(false);
                borderColor = accentColor;
            }
            long fieldColor;
            if (!FlareWizardIpPortField$lambda$1(focused) && filled == 0) {
                composer.startReplaceGroup(1518710823);
                fieldColor = ColorTools.withAlpha(((ColorPalette) composer.consume(colorsKey)).surface, 0.5F);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1518709224);
                composer.end(false);
                fieldColor = ColorTools.withAlpha(accentColor, 0.05F);
            }
            // Unlike the single field, this row gets no horizontal padding. The icon, host and
            // port each set their own spacing.
            UiModifier clipped = LayoutModifiers.clip(SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 52.0F),
                    RoundedShapes.rounded(14.0F));
            RectangleForm rectangle = BasicShapes.rectangle;
            UiModifier rowModifier = BorderModifiers.border(ModifierTools.background(clipped, fieldColor, rectangle),
                    1.0F, borderColor, RoundedShapes.rounded(14.0F));
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.localValues();
            UiModifier rowMaterialized = ModifierTools.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, rowPolicy);
            NodeUpdates.set(composer, setLocals, rowLocals);
            ComposeInlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashHook);
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            if (iconValue != null) {
                composer.startReplaceGroup(-412120244);
                // iconRes's group at bits 19–20 (0x180000) is shifted down by 18 to the loader's
                // first-argument slot.
                ImagePainter painter = PainterLoader.load(iconValue, composer, dirty >> 18 & 0xe);
                long iconTint;
                if (!FlareWizardIpPortField$lambda$1(focused) && filled == 0) {
                    composer.startReplaceGroup(-567477021);
                    iconTint = ColorTools.withAlpha(((ColorPalette) composer.consume(colorsKey)).secondaryText, 0.6F);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-567478596);
                    composer.end(false);
                    iconTint = accentColor;
                }
                IconView.icon(painter, null,
                        SizeModifiers.size(LayoutModifiers.paddingDefault(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F),
                        iconTint, composer, ImagePainter.$stable | 0x1b0, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-411794031);
                composer.end(false);
            }
            FontStack geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long hostTextSize = TextUnits.sp(15);
            long hostTextColor = ((ColorPalette) composer.consume(colorsKey)).text;
            TextLook hostStyle = new TextLook(hostTextColor, hostTextSize, null, geologicaMedium, 0L, 0, 0L, 16777180);
            SolidBrush hostCursor = new SolidBrush(accentColor);
            // The host field takes the remaining width through weight 1. Its side padding is 12
            // when an icon precedes it and 16 otherwise, with 16 on the other side.
            UiModifier hostModifier = LayoutModifiers.paddingDefault(new WeightElement(1.0F, true),
                    iconValue != null ? 12.0F : 16.0F, 0.0F, 16.0F, 0.0F, 10);
            // Remembered slots are read in a fixed order (focus flag, then host handler, then port
            // handler), so each read gets back the same object as on earlier runs.
            Object hostFocusHandler = composer.rememberedValue();
            if (hostFocusHandler == empty) {
                hostFocusHandler = new FocusChangeHandler(focused, 6);
                composer.updateRememberedValue(hostFocusHandler);
            }
            // hostValue and onHostValueChange already sit in the first two groups of `dirty`, so
            // they are passed on without shifting.
            TextInput.field(hostValue, onHostValueChange,
                    FocusModifiers.onFocusChanged(hostModifier, (ValueCallback) hostFocusHandler), false, hostStyle,
                    null, null, true, 0, 0, null, null, null, hostCursor, null, composer,
                    dirty & 0xe | 0x6000000 | dirty & 0x70, 0, 48856);
            // vertical divider between host and port
            BoxLayouts.box(ModifierTools.background(SizeModifiers.height(SizeModifiers.width(base, 1.0F), 24.0F),
                    ((ColorPalette) composer.consume(colorsKey)).divider, rectangle), composer, 0);
            FontStack portFont = FlareComponentsKt.getGeologicaMedium();
            long portTextSize = TextUnits.sp(15);
            long portTextColor = ((ColorPalette) composer.consume(colorsKey)).text;
            // The port style differs from the host style in two arguments, so the two fields can
            // be styled apart.
            TextLook portStyle = new TextLook(portTextColor, portTextSize, null, portFont, 0L, 3, 0L, 16744412);
            SolidBrush portCursor = new SolidBrush(accentColor);
            // The port field gets its own keyboard settings, while the host field passes null and
            // uses the field's default.
            KeyboardSettings keyboardSettings = new KeyboardSettings(3, 6, 115);
            // The port is fixed at 80 wide with 8 horizontal padding, so long host text never
            // squeezes it.
            UiModifier portBase = LayoutModifiers.symmetricPaddingDefault(SizeModifiers.width(base, 80.0F), 8.0F, 0.0F,
                    2);
            Object portFocusHandler = composer.rememberedValue();
            if (portFocusHandler == empty) {
                portFocusHandler = new FocusChangeHandler(focused, 7);
                composer.updateRememberedValue(portFocusHandler);
            }
            UiModifier portModifier = FocusModifiers.onFocusChanged(portBase, (ValueCallback) portFocusHandler);
            // Shifting by 6 moves portValue's group (bits 7–8) to bits 1–2 and onPortValueChange's
            // group (bits 10–11) to bits 4–5.
            int shifted = dirty >> 6;
            TextInput.field(portValue, onPortValueChange, portModifier, false, portStyle, keyboardSettings, null, true,
                    0, 0, null, null, null, portCursor, null, composer, shifted & 0xe | 0x6180000 | shifted & 0x70, 0,
                    48792);
            // Two ends close the row and column nodes. No box node is opened here, unlike in the
            // single field.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the resolved modifier, accent and icon with the original
            // `$changed` and `$default`, as the single field's lambda does.
            scope.block = new IpPortFieldRestarter(hostValue, onHostValueChange, portValue, onPortValueChange,
                    modifierValue, accentColor, iconValue, $changed, $default);
        }
    }

    private static final boolean FlareWizardIpPortField$lambda$1(MutableValue focused) {
        return (Boolean) focused.getValue();
    }

    private static final void FlareWizardIpPortField$lambda$2(MutableValue focused, boolean isFocused) {
        focused.setValue(isFocused);
    }

    /**
     * Host focus callback. It sets the shared flag true when the host itself is focused. It sets
     * false only when the host neither is focused nor has focus anywhere inside it. In any other
     * state it leaves the flag alone. Because host and port write the same flag, its value is
     * whatever the last of these writes set.
     */
    private static final Unit FlareWizardIpPortField$lambda$3$0$0$0(MutableValue focused,
            FocusInfo focusState) {
        focusState.getClass();
        FocusInfoImpl state = (FocusInfoImpl) focusState;
        boolean isFocused;
        if (state.isFocused()) {
            isFocused = true;
            FlareWizardIpPortField$lambda$2(focused, isFocused);
        } else if (!state.hasFocus()) {
            isFocused = false;
            FlareWizardIpPortField$lambda$2(focused, isFocused);
        }
        return Unit.INSTANCE;
    }

    /**
     * Port focus callback, with the same three-way rule as the host callback, writing the same
     * shared flag.
     */
    private static final Unit FlareWizardIpPortField$lambda$3$0$1$0(MutableValue focused,
            FocusInfo focusState) {
        focusState.getClass();
        FocusInfoImpl state = (FocusInfoImpl) focusState;
        boolean isFocused;
        if (state.isFocused()) {
            isFocused = true;
            FlareWizardIpPortField$lambda$2(focused, isFocused);
        } else if (!state.hasFocus()) {
            isFocused = false;
            FlareWizardIpPortField$lambda$2(focused, isFocused);
        }
        return Unit.INSTANCE;
    }

    /**
     * The re-run sets bit 0 on the original `$changed` to force the body. The ignored int is the
     * composer's own change value.
     */
    private static final Unit FlareWizardIpPortField$lambda$4(String hostValue,
            ValueCallback onHostValueChange, String portValue, ValueCallback onPortValueChange, UiModifier modifier,
            long accentColor, Integer iconRes, int $changed, int $default, ComposerApi $composer, int ignoredChanged) {
        FlareWizardIpPortField(hostValue, onHostValueChange, portValue, onPortValueChange, modifier,
                accentColor, iconRes, $composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * A public entry point that forwards straight to the port focus callback.
     */
    public static Unit onPortFocusChanged(MutableValue focused, FocusInfo focusState) {
        return FlareWizardIpPortField$lambda$3$0$1$0(focused, focusState);
    }

    /**
     * A public entry point for re-running the host-and-port row. It forwards every argument
     * unchanged.
     */
    public static Unit restartIpPortField(String hostValue, ValueCallback onHostValueChange, String portValue,
            ValueCallback onPortValueChange, UiModifier modifier, long accentColor, Integer iconRes, int $changed,
            int $default, ComposerApi $composer, int ignoredChanged) {
        return FlareWizardIpPortField$lambda$4(hostValue, onHostValueChange, portValue, onPortValueChange,
                modifier, accentColor, iconRes, $changed, $default, $composer, ignoredChanged);
    }

    /**
     * A public entry point for re-running the single field. It is used by the lambda stored in its
     * restart scope.
     */
    public static Unit restartInputField(String label, String value, ValueCallback onValueChange,
            UiModifier modifier, String placeholder, boolean forceActive, int keyboardType, long accentColor,
            Integer iconRes, int $changed, int $default, ComposerApi $composer, int ignoredChanged) {
        return FlareWizardInputField$lambda$4(label, value, onValueChange, modifier, placeholder, forceActive,
                keyboardType, accentColor, iconRes, $changed, $default, $composer, ignoredChanged);
    }

    /**
     * A public entry point that forwards to the single field's focus callback.
     */
    public static Unit onInputFocusChanged(MutableValue focused, FocusInfo focusState) {
        return FlareWizardInputField$lambda$3$0$0$0$0(focused, focusState);
    }

    /**
     * A public entry point that forwards to the host field's focus callback.
     */
    public static Unit onHostFocusChanged(MutableValue focused, FocusInfo focusState) {
        return FlareWizardIpPortField$lambda$3$0$0$0(focused, focusState);
    }
}
