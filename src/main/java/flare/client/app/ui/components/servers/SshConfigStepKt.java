/*
 * Draws the SSH step of a server setup form: a title text, then a card tinted with the accent
 * colour that holds name, IP-and-port, username and password input fields. Each field shows the
 * string it is given and passes edits to its own callback, so the caller owns all the state and
 * must call this function again with new values. The function first compares its arguments with
 * the previous composition to build change flags and skips drawing when shouldExecute allows it;
 * otherwise it emits a full-width column node holding the title and card. When the composer
 * returns a scope, it stores a block that calls the function again with the same arguments.
 */
package flare.client.app.ui.components.servers;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.R;
import flare.client.app.data.model.DisplayItem;
import flare.client.app.ui.components.FlareComponentsKt;
import flare.client.app.ui.components.FlareContainersKt;
import flare.client.app.ui.components.FlareInputFieldsKt;

import kotlin.Unit;

import unnamed.Alignments;
import unnamed.AppStrings;
import unnamed.BaseComposer;
import unnamed.ColorAlpha;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurer;
import unnamed.ComposableLambda3;
import unnamed.ComposableLambdas;
import unnamed.ComposeFunction0;
import unnamed.ComposeFunction1;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeScope2;
import unnamed.ComposeUi;
import unnamed.Composer2;
import unnamed.CompositionLocals;
import unnamed.LayoutModifiers;
import unnamed.LocalColorScheme;
import unnamed.ModifierFactory;
import unnamed.ModifierUtils;
import unnamed.RecomposeUtils;
import unnamed.SetComposeInit;
import unnamed.SizeScope;
import unnamed.Spacing;
import unnamed.StringsKt2;
import unnamed.TextHelper;
import unnamed.TextSize;
import unnamed.Palettes.ThemeColors;
import unnamed.UiModifier;

public final class SshConfigStepKt {

    /**
     * The last three parameters are the composer and two flag words: changed carries the caller's
     * per-argument state for the first ten arguments, and changed1 carries it for accentColor, as
     * the checks below read them.
     */
    public static final void SshConfigStep(String name, ComposeFunction0 onNameChange, String ip, ComposeFunction0 onIpChange, String port, ComposeFunction0 onPortChange, String username, ComposeFunction0 onUsernameChange, String password, ComposeFunction0 onPasswordChange, ComposeFunction1 onClick, HazeState hazeState, long accentColor, BaseComposer composer, int changed, int changed1) {
        int dirty;
        int dirty1;
        Composer2 composerImpl = (Composer2) composer;
        composerImpl.startRestartGroup(2142624330);
        // Collect which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // The composer is asked about name only when the caller has not already settled its
            // state in changed; 4 marks it as different from last time and 2 as equal, and OR-ing
            // with changed keeps the caller's bits.
            dirty = (composerImpl.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Callbacks are compared with changedInstance, which compares by identity, so a new
            // lambda object counts as a change even when it behaves the same.
            dirty |= composerImpl.changedInstance(onNameChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(ip) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onIpChange) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(port) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onPortChange) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(username) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUsernameChange) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.changed(password) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onPasswordChange) ? 536870912 : 268435456;
        }
        if ((changed1 & 384) == 0) {
            // accentColor is tracked in the second flag word, using the same pair of
            // different/equal values as the first word.
            dirty1 = (composerImpl.changed(accentColor) ? 256 : 128) | changed1;
        } else {
            dirty1 = changed1;
        }
        // The low bit of dirty, which comes from changed, is passed as the first argument; when
        // shouldExecute returns false, skipToGroupEnd keeps the nodes from the previous pass and
        // none of the drawing below runs.
        if (!composerImpl.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378 || (dirty1 & 129) != 128)) {
            composerImpl.skipToGroupEnd();
        } else {
            String sshTitle = AppStrings.current().sshTitle();
            SizeScope sizeScope = SizeScope.INSTANCE;
            UiModifier columnModifier = ModifierFactory.fillMaxWidth(sizeScope, 1.0f);
            ColumnLayout columnPolicy = ColumnMeasurer.columnPolicy(Spacing.top, Alignments.start, composerImpl, 0);
            // The compound key hash identifies this position in the composition and is stored on
            // the column node below.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals locals = composerImpl.currentLocals();
            UiModifier materialized = ModifierUtils.materialize(composerImpl, columnModifier);
            ComposeUi.Companion.getClass();
            SetComposeInit nodeConstructor = ComposeNodeFactory.constructor;
            composerImpl.startReusableNode();
            // On the first pass the composer is inserting, so a new layout node is built; on later
            // passes the existing node is reused and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, ComposeNodeFactory.setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.set(composerImpl, ComposeNodeFactory.setLocals, locals);
            Integer boxedKeyHash = keyHash;
            ComposeNodeUpdater.set(composerImpl, ComposeNodeFactory.setKeyHash, boxedKeyHash);
            ComposeNodeUpdater.reconcile(composerImpl, ComposeNodeFactory.applyHook);
            ComposeNodeUpdater.set(composerImpl, ComposeNodeFactory.setModifier, materialized);
            // The title colour comes from the colour scheme read from a composition local, so it
            // follows theme changes without being a parameter.
            TextHelper.text(sshTitle, LayoutModifiers.padding(sizeScope, 4.0f, 0.0f, 0.0f, 12.0f, 6), ((ThemeColors) composerImpl.consume(LocalColorScheme.local)).textPrimary, TextSize.sp(15), null, FlareComponentsKt.getGeologicaMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261992);
            // The card background is the accent colour at 15 percent alpha, and its content is a
            // composable lambda under a fixed key that captures this call's values and callbacks.
            FlareContainersKt.FlareCard(null, DisplayItem.CornerType.ALL, 16.0f, 20.0f, null, null, false, ColorAlpha.withAlpha(accentColor, 0.15f), 1.0f, 0L, 0.0f, ComposableLambdas.composableLambda(-137613911, (ComposableLambda3) (columnScope, innerComposer, innerChanged) -> {
                int changedArg = (Integer) innerChanged;
                Composer2 contentComposer = (Composer2) innerComposer;
                // The card content has its own skip check, driven by the flags the card passes in
                // innerChanged.
                if (contentComposer.shouldExecute(changedArg & 1, (changedArg & 17) != 16)) {
                    boolean hasName = true;
                    String nameLabel = AppStrings.current().nameLabel();
                    // isBlank treats empty and whitespace-only text alike, so a name of "  "
                    // passes false to the field and "prod" passes true.
                    if (StringsKt2.isBlank(name)) {
                        hasName = false;
                    }
                    FlareInputFieldsKt.FlareWizardInputField(nameLabel, name, onNameChange, null, AppStrings.current().namePlaceholder(), hasName, 0, accentColor, R.drawable.ic_cloud, contentComposer, 0, 72);
                    SizeScope contentScope = SizeScope.INSTANCE;
                    ComposeNodeUpdater.spacer(contentComposer, ModifierFactory.height(contentScope, 20.0f));
                    // IP and port are edited in one combined field, but each keeps its own value
                    // and callback.
                    FlareInputFieldsKt.FlareWizardIpPortField(ip, onIpChange, port, onPortChange, null, accentColor, R.drawable.ic_language_filled, contentComposer, 0, 16);
                    ComposeNodeUpdater.spacer(contentComposer, ModifierFactory.height(contentScope, 20.0f));
                    // Username uses the same blank test as name, negated inline, and shows "root"
                    // as placeholder text.
                    FlareInputFieldsKt.FlareWizardInputField(AppStrings.current().usernameLabel(), username, onUsernameChange, null, "root", !StringsKt2.isBlank(username), 0, accentColor, R.drawable.ic_suitcase, contentComposer, 24576, 72);
                    ComposeNodeUpdater.spacer(contentComposer, ModifierFactory.height(contentScope, 20.0f));
                    // XOR with true is a plain negation, so the password field gets true only for
                    // non-blank text, as the other fields do.
                    FlareInputFieldsKt.FlareWizardInputField(AppStrings.current().passwordLabel(), password, onPasswordChange, null, "••••••••", StringsKt2.isBlank(password) ^ true, 7, accentColor, R.drawable.ic_vpn_key, contentComposer, 1597440, 8);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerImpl), composerImpl, 100666800, 48, 1649);
            // Closes the column node opened by startReusableNode, after both the title and the
            // card are inside it.
            composerImpl.end(true);
        }
        ComposeScope2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (scopeComposer, unusedFlags) -> {
                // OR-ing 1 into changed sets the low bit that shouldExecute receives as its first
                // argument on the re-run.
                SshConfigStep(name, onNameChange, ip, onIpChange, port, onPortChange, username, onUsernameChange, password, onPasswordChange, onClick, hazeState, accentColor, (BaseComposer) scopeComposer, RecomposeUtils.updateChangedFlags(changed | 1), RecomposeUtils.updateChangedFlags(changed1));
                return Unit.INSTANCE;
            };
        }
    }
}
