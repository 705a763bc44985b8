/*
 * Implements one three-argument lambda type for several unrelated bodies: an error-path
 * assignment, the journal screen, an auth button label, two plain delegations, and a referral
 * card. Captured objects arrive through the constructor and are cast inside invoke to whatever the
 * chosen body needs. The rendering bodies take a scope, a composer and an int of changed flags.
 * They check those flags through the composer's S call and then either emit UI or call V to skip.
 * Remembered click handlers are cached in composer slots and rebuilt only when their inputs
 * change.
 */
package unnamed;

import android.content.Context;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import dev.chrisbanes.haze.HazeState;

import flare.client.app.R;
import flare.client.app.auth.ReferralData;
import flare.client.app.ui.components.JournalScreenKt;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.text.StringsKt;

// Several lambda bodies share this class; kind selects which one invoke runs.
public final class MergedComposableLambda implements ComposableLambda3 {
    /**
     * Values 0 to 4 pick a specific body, and any other value runs the default referral card.
     */
    public final int kind;
    /**
     * The meaning and type of each capture depends on kind, and a mismatch only shows up as a
     * ClassCastException inside invoke.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public MergedComposableLambda(Object firstCapture, Object secondCapture, Object thirdCapture, int kind) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Returns Unit for the rendering and assignment bodies, the delegate's own result for kinds 2
     * and 4, and null when the auth step ordinal is outside 0 to 2.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        String label;
        int i = this.kind;
        // The sentinel that composer.P() returns for a remembered slot that has never been filled,
        // and it is compared by identity below.
        EmptySlot emptySlot = ComposerCompanion.companion;
        SizeScope sizeScope = SizeScope.companion;
        Unit unitValue = Unit.INSTANCE;
        Object thirdValue = this.thirdCapture;
        Object secondValue = this.secondCapture;
        Object firstValue = this.firstCapture;
        switch (i) {
            case 0:
                ProfileHolder profileHolder = (ProfileHolder) secondValue;
                ViewHost view = (ViewHost) thirdValue;
                Throwable th = (Throwable) first;
                ScopeOwner scopeOwner = (ScopeOwner) third;
                // With Markers.NONE nothing is assigned and the branch just returns Unit; first
                // and third are cast but not read.
                if (firstValue != Markers.NONE) {
                    StateFactory.assign(profileHolder.target, firstValue, view.getContext());
                }
                return unitValue;
            case 1:
                SettingsKey navController = (SettingsKey) firstValue;
                JournalAccent journalAccent = (JournalAccent) secondValue;
                HazeState hazeState = (HazeState) thirdValue;
                ContentScope contentScope = (ContentScope) first;
                s00 composerArg = (s00) second;
                int intValue = (Integer) third;
                // getClass() throws a NullPointerException when the scope is null, so a missing
                // scope fails here rather than later.
                contentScope.getClass();
                // Flags 16 (bit 4 set, bit 0 clear) give 16 & 17 = 16, so shouldRender is false.
                // Flags 0 or 17 make it true.
                boolean shouldRender = (intValue & 17) != 16;
                uy0 composer = (uy0) composerArg;
                if (composer.S(intValue & 1, shouldRender)) {
                    // The journal reads a fixed file name in the app's private files directory,
                    // rebuilt as a new File on each render.
                    File file = new File(navController.context.getFilesDir(), "sing-box.log");
                    // The int ARGB from journalAccent is turned into the long color form that
                    // JournalScreen_3IgeMak takes.
                    long color = FlareUiHelpers.intToHighBits(journalAccent.argb);
                    // The cached click handler is rebuilt only when navController changes or the slot is
                    // still empty. Otherwise the same instance is passed again on every
                    // recomposition.
                    boolean changed = composer.h(navController);
                    Object rememberedValue = composer.P();
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new SettingsAction(navController, 14);
                        composer.j0(rememberedValue);
                    }
                    JournalScreenKt.JournalScreen_3IgeMak(file, color, (ClickHandler) rememberedValue, hazeState, composer, 0);
                } else {
                    // When S declines, V skips this group and nothing below is emitted.
                    composer.V();
                }
                return unitValue;
            case 2:
                // Forwards the three captures and the three call arguments unchanged and returns
                // whatever JournalContent returns.
                return JournalScreenKt.JournalContent((JournalState) firstValue, (AppVersion) secondValue, (File) thirdValue, (ci2) first, (s00) second, (Integer) third);
            case 3:
                ColorScheme colorScheme = (ColorScheme) firstValue;
                StateValue stateValue = (ps1) secondValue;
                StateValue state = (ps1) thirdValue;
                ci2 rowScope = (ci2) first;
                s00 composerArg3 = (s00) second;
                int intValue2 = (Integer) third;
                // Same null check on the scope as in kind 1.
                rowScope.getClass();
                boolean shouldRender3 = (intValue2 & 17) != 16;
                uy0 composer3 = (uy0) composerArg3;
                // Each branch below opens a group with its own key through a0 and closes it with
                // p(false). The distinct keys keep the spinner and the label apart between
                // recompositions.
                if (composer3.S(intValue2 & 1, shouldRender3)) {
                    // A true loading flag shows the spinner, and a false one shows a label picked
                    // from the auth step.
                    if (((Boolean) stateValue.getValue()).booleanValue()) {
                        composer3.a0(1534877294);
                        // A 20-unit spinner with a 2-unit stroke, drawn in colorScheme.onAccentColor.
                        ProgressIndicators.CircularProgress(ModifierFactory.size(sizeScope, 20.0f), colorScheme.onAccentColor, 2.0f, 0L, 0, 0.0f, composer3, 390, 56);
                        composer3.p(false);
                    } else {
                        composer3.a0(1535100463);
                        // Ordinal 0 maps to "Sign in", 1 to "Create account" and 2 to "Confirm".
                        // Any other ordinal calls fh2.l() and returns null from invoke.
                        int ordinal = ((AuthStep) state.getValue()).ordinal();
                        if (ordinal == 0) {
                            label = "Sign in";
                        } else if (ordinal == 1) {
                            label = "Create account";
                        } else if (ordinal == 2) {
                            label = "Confirm";
                        } else {
                            fh2.l();
                            return null;
                        }
                        // The chosen label is drawn at 16 sp with the Medium weight, with every
                        // other text option left at its default.
                        TextHelper.Text(label, null, 0L, TextSize.sp(16), FontWeightFamily.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262062);
                        composer3.p(false);
                    }
                } else {
                    composer3.V();
                }
                return unitValue;
            case 4:
                // Forwards the three captured content lambdas and the call arguments to
                // SubcomposeAsyncImageContents.b and returns its result.
                return SubcomposeAsyncImageContents.b((ComposableContent) firstValue, (ComposableContent) secondValue, (ComposableContent) thirdValue, (SubcomposeAsyncImageScope) first, (s00) second, (Integer) third);
            default:
                ReferralData referralData = (ReferralData) firstValue;
                String str = (String) secondValue;
                Context context = (Context) thirdValue;
                EditorRowScope editorRowScope = (EditorRowScope) first;
                s00 composerArg2 = (s00) second;
                int intValue3 = (Integer) third;
                editorRowScope.getClass();
                int i3 = intValue3 & 1;
                boolean z = true;
                uy0 composer2 = (uy0) composerArg2;
                // The default body builds the referral card from nested layout nodes: an icon and
                // title row, a code row with a copy button, a stats row, and an optional notice.
                if (composer2.S(i3, (intValue3 & 17) != 16)) {
                    // Each node follows the same order: build a measure policy, hash composer.T,
                    // read the current local scope, materialize the modifier, start the node with
                    // d0, then set its properties and close it later with p(true).
                    bi2 rowMeasurePolicy = RowLayout.measurePolicy(Spacing.medium, of0.m, composer2, 48);
                    int i4 = Long.hashCode(composer2.T);
                    a52 currentCompositionLocalScope = composer2.l();
                    sp1 materializeModifier = ModifierUtils.materialize(composer2, sizeScope);
                    ComposeUi.companion.getClass();
                    ComposeApplier composeApplier = ComposeNodeFactory.constructor;
                    composer2.d0();
                    // When the composer's S flag is set, a new node is created through k with the
                    // node constructor. Otherwise m0 is called for the node already in place.
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.m0();
                    }
                    SetComposeValue setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                    // Properties are written in this order: measure policy, composition context,
                    // compound key hash, reconcile, then modifier. Every later node keeps the same
                    // order, partly through LayoutNodeSupport.updateCompoundKeyHash.
                    ComposeNodeUpdater.set(composer2, setMeasurePolicy, rowMeasurePolicy);
                    SetComposeValue setCompositionContext = ComposeNodeFactory.setCompositionContext;
                    ComposeNodeUpdater.set(composer2, setCompositionContext, currentCompositionLocalScope);
                    SetComposeValue setCompoundKeyHash = ComposeNodeFactory.setCompoundKeyHash;
                    ComposeNodeUpdater.set(composer2, setCompoundKeyHash, Integer.valueOf(i4));
                    p6 reconcileNode = ComposeNodeFactory.reconcileNode;
                    ComposeNodeUpdater.reconcile(composer2, reconcileNode);
                    SetComposeValue setModifier = ComposeNodeFactory.setModifier;
                    ComposeNodeUpdater.set(composer2, setModifier, materializeModifier);
                    long iconTint = AppColors.iconTint;
                    FlareUiHelpers.TintedIcon(R.drawable.ic_gift, iconTint, true, composer2, 432, 0);
                    ComposeNodeUpdater.Spacer(composer2, ModifierFactory.height(sizeScope, 10.0f));
                    // A weight of 1.0 lets the title column take the row width left after the icon
                    // and spacer.
                    sp1 weight = ci2.a(sizeScope, 1.0f);
                    ColumnMeasurer columnMeasurer = ColumnLayout.measure(Spacing.top, of0.p, composer2, 0);
                    int i5 = Long.hashCode(composer2.T);
                    a52 currentCompositionLocalScope2 = composer2.l();
                    sp1 materializeModifier2 = ModifierUtils.materialize(composer2, weight);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.m0();
                    }
                    ComposeNodeUpdater.set(composer2, setMeasurePolicy, columnMeasurer);
                    ComposeNodeUpdater.set(composer2, setCompositionContext, currentCompositionLocalScope2);
                    LayoutNodeSupport.updateCompoundKeyHash(i5, composer2, setCompoundKeyHash, composer2, reconcileNode);
                    ComposeNodeUpdater.set(composer2, setModifier, materializeModifier2);
                    // The title is drawn at 14 sp Medium and the subtitle below it at 11 sp in the
                    // subtitle color.
                    TextHelper.Text("Реферальная программа", null, AppColors.titleColor, TextSize.sp(14), FontWeightFamily.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597830, 0, 262058);
                    long subtitleColor = AppColors.subtitleColor;
                    TextHelper.Text("Приглашайте друзей и получайте бонусы", null, subtitleColor, TextSize.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                    // The first p(true) closes the title column and the second closes the icon
                    // row, so the code row below is a sibling of that row, not a child.
                    composer2.p(true);
                    composer2.p(true);
                    ComposeNodeUpdater.Spacer(composer2, ModifierFactory.width(sizeScope, 12.0f));
                    // The code row fills the width on a border-colored background with 10-unit
                    // rounded corners, then goes through gn1.W with 12, 8, 6 and 8.
                    sp1 backgroundModifier = gn1.W(ModifierUtils.background(ModifierFactory.fillWidth(sizeScope, 1.0f), AppColors.borderColor, TextIndentFactory.roundedCorner(10.0f)), 12.0f, 8.0f, 6.0f, 8.0f);
                    bi2 rowMeasurePolicy2 = RowLayout.measurePolicy(Spacing.medium, of0.m, composer2, 48);
                    int i6 = Long.hashCode(composer2.T);
                    a52 currentCompositionLocalScope3 = composer2.l();
                    sp1 materializeModifier3 = ModifierUtils.materialize(composer2, backgroundModifier);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.m0();
                    }
                    ComposeNodeUpdater.set(composer2, setMeasurePolicy, rowMeasurePolicy2);
                    ComposeNodeUpdater.set(composer2, setCompositionContext, currentCompositionLocalScope3);
                    LayoutNodeSupport.updateCompoundKeyHash(i6, composer2, setCompoundKeyHash, composer2, reconcileNode);
                    ComposeNodeUpdater.set(composer2, setModifier, materializeModifier3);
                    String code;
                    // When StringsKt.isBlank(str) holds, the referral code comes from referralData and shows
                    // "—" if it is null. Otherwise str is shown as given.
                    if (StringsKt.isBlank(str)) {
                        code = referralData.getCode();
                        if (code == null) {
                            code = "—";
                        }
                    } else {
                        code = str;
                    }
                    // The code text takes weight 1 in its row, so the copy button keeps its size
                    // beside it.
                    TextHelper.Text(code, ci2.a(sizeScope, 1.0f), subtitleColor, TextSize.sp(12), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer2, 24960, 24960, 241640);
                    ComposeNodeUpdater.Spacer(composer2, ModifierFactory.height(sizeScope, 8.0f));
                    sp1 background = ModifierUtils.background(sizeScope, ColorAlpha.withAlpha(iconTint, 0.14f), TextIndentFactory.roundedCorner(8.0f));
                    // Bitwise | rather than || makes all three change checks run on every pass, so
                    // none is skipped after an earlier one reports a change.
                    boolean changed2 = composer2.h(context) | composer2.f(str) | composer2.f(referralData);
                    Object rememberedValue2 = composer2.P();
                    if (changed2 || rememberedValue2 == emptySlot) {
                        // The handler captures context, str and referralData, so a change to any
                        // of them gives a new handler with current values.
                        rememberedValue2 = new CopyCodeAction(context, str, referralData, 14);
                        composer2.j0(rememberedValue2);
                    }
                    // The click handler is attached to the tinted rounded background before gn1.U
                    // is applied with 10 and 6.
                    sp1 background2 = gn1.U(AnimationSpecs.clickable(background, false, null, (ClickHandler) rememberedValue2, 15), 10.0f, 6.0f);
                    // The copy button is a box node holding one icon, and it is closed by the
                    // first of the two p(true) calls below.
                    on1 boxMeasurePolicy = ArrangementDefaults.defaultPadding(of0.f, false);
                    int i7 = Long.hashCode(composer2.T);
                    a52 currentCompositionLocalScope4 = composer2.l();
                    sp1 materializeModifier4 = ModifierUtils.materialize(composer2, background2);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.m0();
                    }
                    ComposeNodeUpdater.set(composer2, setMeasurePolicy, boxMeasurePolicy);
                    ComposeNodeUpdater.set(composer2, setCompositionContext, currentCompositionLocalScope4);
                    LayoutNodeSupport.updateCompoundKeyHash(i7, composer2, setCompoundKeyHash, composer2, reconcileNode);
                    ComposeNodeUpdater.set(composer2, setModifier, materializeModifier4);
                    IconHelper.Icon(PainterResources.load(R.drawable.ic_copy, composer2, 0), "Копировать", ModifierFactory.size(sizeScope, 16.0f), iconTint, composer2, IconDefaults.$stable | 3504, 0);
                    // These two calls close the copy button box and then the code row.
                    composer2.p(true);
                    composer2.p(true);
                    ComposeNodeUpdater.Spacer(composer2, ModifierFactory.width(sizeScope, 12.0f));
                    // The stats row spaces its three entries 10 units apart, and each entry takes
                    // weight 1 so they share the width equally.
                    bi2 rowMeasurePolicy3 = RowLayout.measurePolicy(new SpacedArrangement(10.0f, true, new SpacingAlignment(2)), of0.l, composer2, 6);
                    int i8 = Long.hashCode(composer2.T);
                    a52 currentCompositionLocalScope5 = composer2.l();
                    sp1 modifierMaterialize = ModifierUtils.materialize(composer2, sizeScope);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(composeApplier);
                    } else {
                        composer2.m0();
                    }
                    ComposeNodeUpdater.set(composer2, setMeasurePolicy, rowMeasurePolicy3);
                    ComposeNodeUpdater.set(composer2, setCompositionContext, currentCompositionLocalScope5);
                    LayoutNodeSupport.updateCompoundKeyHash(i8, composer2, setCompoundKeyHash, composer2, reconcileNode);
                    ComposeNodeUpdater.set(composer2, setModifier, modifierMaterialize);
                    Integer qualifiedReferrals = referralData.getQualifiedReferrals();
                    // A null count is shown as "0", and the same rule holds for the pending count
                    // below.
                    String valueOf = String.valueOf(qualifiedReferrals != null ? qualifiedReferrals.intValue() : 0);
                    FlareUiHelpers.StatRow("Приглашено", valueOf, iconTint, ci2.a(sizeScope, 1.0f), composer2, 390);
                    Integer pendingReferrals = referralData.getPendingReferrals();
                    String valueOf2 = String.valueOf(pendingReferrals != null ? pendingReferrals.intValue() : 0);
                    FlareUiHelpers.StatRow("Ожидают", valueOf2, AppColors.pendingColor, ci2.a(sizeScope, 1.0f), composer2, 390);
                    Number bonusPerReferralBytes = referralData.getBonusPerReferralBytes();
                    // Bytes are truncated to a long, divided by 2^30, and formatted with no
                    // decimals in the default locale. For example, 5368709120 gives 5.0, shown as
                    // "5 GB", and 1610612736 gives 1.5, which rounds to "2 GB". A null value shows
                    // "—".
                    FlareUiHelpers.StatRow("Бонус", bonusPerReferralBytes != null ? String.format("%.0f GB", Arrays.copyOf(new Object[]{Double.valueOf(bonusPerReferralBytes.longValue() / 1.073741824E9d)}, 1)) : "—", AppColors.bonusColor, ci2.a(sizeScope, 1.0f), composer2, 390);
                    // Closes the stats row before the optional notice.
                    composer2.p(true);
                    Integer unclaimedCount = referralData.getUnclaimedCount();
                    // z stays true only for an unclaimed count above zero. A null count is read as
                    // 0, so it clears z.
                    if ((unclaimedCount != null ? unclaimedCount.intValue() : 0) <= 0) {
                        z = false;
                    }
                    if (z) {
                        composer2.a0(-340972518);
                        ComposeNodeUpdater.Spacer(composer2, ModifierFactory.width(sizeScope, 10.0f));
                        // The message reads getUnclaimedCount() again and inserts it as text, and
                        // it is drawn in the warning color at 11 sp.
                        TextHelper.Text("Доступно к получению: " + referralData.getUnclaimedCount() + " бонус(ов) — заберите на сайте.", null, AppColors.warningColor, TextSize.sp(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24960, 0, 262122);
                        composer2.p(false);
                    } else {
                        // Opening and closing an empty group with a different key keeps the group
                        // structure matched whether or not the notice shows.
                        composer2.a0(-340747644);
                        composer2.p(false);
                    }
                } else {
                    // Skips the whole card when S declines the changed flags.
                    composer2.V();
                }
                return unitValue;
        }
    }
}
