/*
 * Draws three text composables: a percentage whose number animates when it changes, a section
 * header, and a timer whose characters each roll on their own. FlareAnimatedPercentText and
 * RollingTimer each open a restart group, record in a bit set which arguments changed, build a row
 * node and fill it, then register a block that calls the function again with the same arguments.
 * Inside each row, animatedContent is keyed on the value shown, and the matching spec method picks
 * the slide and fade used when that key changes. The private bodies are reached through the public
 * wrappers at the end of the class.
 */
package flare.client.app.ui.components;

import java.util.Iterator;

import kotlin.Unit;

import unnamed.ActionHandler;
import unnamed.Alignment;
import unnamed.AnyContentSwitch;
import unnamed.BuildersKt;
import unnamed.ChangedFlags;
import unnamed.ColorAlpha;
import unnamed.ColorScheme;
import unnamed.ComposableContent;
import unnamed.ComposableEntities;
import unnamed.ComposableLambdas;
import unnamed.ComposeApplier;
import unnamed.ComposeContext;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeScope;
import unnamed.ComposeUi;
import unnamed.Composer;
import unnamed.ComposerCompanion;
import unnamed.ContentSwitchScope;
import unnamed.ContentTransform;
import unnamed.Density;
import unnamed.FontFamily;
import unnamed.IntIterator;
import unnamed.IntProgression;
import unnamed.IntProgressionIterator;
import unnamed.LocalColorScheme;
import unnamed.LocalDensity;
import unnamed.Modifier;
import unnamed.ModifierFactory;
import unnamed.ModifierUtils;
import unnamed.RestartLambda;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeContext;
import unnamed.ScopeGiven;
import unnamed.SizeScope;
import unnamed.Spacing;
import unnamed.Strings;
import unnamed.TextAlign;
import unnamed.TextHelper;
import unnamed.TextSize;
import unnamed.TransitionFactory;
import unnamed.VerticalAlignment;
import unnamed.ViewDelegateFunction;

public final class FlareTextComponentsKt {
    /**
     * $default marks arguments the caller left out: bit 2 the modifier, bit 4 textColor, bit 8
     * fontSize. Those get the empty modifier, the scheme's content color and 14 sp below.
     */
    public static final void FlareAnimatedPercentText(int percent, Modifier modifier, long textColor,
                                                       long fontSize, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        ComposeContext $c = (ComposeContext) composer;
        $c.startRestartGroup(-152600732);
        // $changed holds one slot per parameter: mask 6 for percent, 48 for modifier, 384 for
        // textColor, 3072 for fontSize. A zero slot means the state is unknown, so the composer is
        // asked and the slot gets the changed value (4, 32, 256, 2048) or the unchanged one (2,
        // 16, 128, 1024).
        if (($changed & 6) == 0) $dirty |= ($c.changedInt(percent) ? 4 : 2);
        Modifier currentModifier = modifier;
        if (($default & 2) != 0) { $dirty |= 48; }
        else if (($changed & 48) == 0) $dirty |= ($c.changedInstance(modifier) ? 32 : 16);
        if (($changed & 384) == 0) {
            // A defaulted textColor is marked unchanged here, and its slot is cleared again once
            // the default is resolved.
            $dirty |= (($default & 4) != 0 || !$c.changedLong(textColor)) ? 128 : 256;
        }
        if (($default & 8) != 0) $dirty |= 3072;
        else if (($changed & 3072) == 0) $dirty |= ($c.changedLong(fontSize) ? 2048 : 1024);
        // Mask 1171 takes bit 0 and the low bit of each slot, and it equals 1170 only when every
        // parameter is marked unchanged and bit 0 is clear. With percent alone changed,
        // 4|16|128|1024 = 1172 masks to 1168, so the body runs; with all four unchanged the value
        // is 1170 and the composer may skip.
        if ($c.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            $c.startDefaults();
            // Bit 0 is set on the restart path, so unless the composer reports the defaults
            // invalid, the values passed back from the last run are kept and the defaults are not
            // worked out again.
            if (($changed & 1) != 0 && !$c.defaultsInvalid()) {
                $c.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // Clearing mask 896 (128+256+512) empties textColor's slot, so the calls below
                    // get no known state for a color that came from the scheme.
                    $dirty &= ~896;
                }
            } else {
                if (($default & 2) != 0) {
                    currentModifier = SizeScope.INSTANCE;
                }
                if (($default & 4) != 0) {
                    textColor = ((ColorScheme) $c.consume(LocalColorScheme.colorScheme)).contentColor;
                    $dirty &= ~896;
                }
                if (($default & 8) != 0) {
                    fontSize = TextSize.sp(14);
                }
            }
            $c.endDefaults();
            VerticalAlignment rowAlignment = Alignment.centerVertically;
            // Builds a Row node: the measure policy, local map, key hash and materialized modifier
            // are applied to a node that is created on first insert or reused afterwards, and
            // end(true) below closes it.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.start, rowAlignment, $c, 48);
            int rowProto1 = Long.hashCode($c.compoundKeyHash);

            ScopeContext rowScope = $c.currentLocalMap();
            Modifier resolvedModifier = ModifierUtils.materialize($c, currentModifier);
            ComposeUi.Companion.getClass();
            ComposeApplier rowApplier = ComposeNodeFactory.constructor;

            $c.startReusableNode();
            // A node is created only while new content is being inserted; on recomposition the
            // existing node is reused and only the setters update it.
            if ($c.inserting) $c.createNode(rowApplier);
            else $c.useNode();

            ComposeNodeUpdater.set($c, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.set($c, ComposeNodeFactory.setLocalMap, rowScope);
            ComposeNodeUpdater.set($c, ComposeNodeFactory.setKeyHash, rowProto1);
            ComposeNodeUpdater.reconcile($c, ComposeNodeFactory.reconcileAction);
            ComposeNodeUpdater.set($c, ComposeNodeFactory.setModifier, resolvedModifier);

            Object anyKey1 = percent;
            // The transition spec is stored the first time, when the empty marker comes back, and
            // the same object is reused on every later run.
            Object percentSpec = $c.rememberedValue();
            if (percentSpec == ComposerCompanion.empty) {
                percentSpec = new ViewDelegateFunction(12);
                $c.updateRememberedValue(percentSpec);
            }
            // Copied into locals because textColor and fontSize are reassigned above, and a Java
            // lambda can only capture effectively final locals.
            long labelColor = textColor;
            long labelSize = fontSize;
            // Keyed on the boxed percent, so a change from 41 to 42 swaps the shown number using
            // the remembered spec under the label "percentAnimation". The content lambda draws
            // each value through percentLabelBody, and ($dirty & 14) forwards percent's changed
            // slot as the key's.
            ComposableEntities.animatedContent(anyKey1, null, (ActionHandler) percentSpec, null, "percentAnimation", null,
                    ComposableLambdas.rememberLambda(-315741450, (ComposableContent) (scope, value, innerComposer, innerChanged) -> percentLabelBody(labelColor, labelSize, (ComposeScope) scope, (Integer) value, (Composer) innerComposer, (Integer) innerChanged), $c),
                    $c, 1597824 | ($dirty & 14), 42);

            String label0 = "%";

            // The percent sign stays static, in the regular face, beside the animated number.
            // ($dirty & 896) passes textColor's slot through at the same place, and ($dirty << 3 &
            // 57344) moves fontSize's slot up three bits, so 3072 becomes 24576.
            TextHelper.text(label0, null, textColor, fontSize,
                    null, FlareComponentsKt.getGeologicaRegular(), 0L, null, null, 0L, 0,
                    false, 0, 0, null, $c, 6 | ($dirty & 896) | ($dirty << 3 & 57344), 0, 261994);
            // Closes the row node opened by startReusableNode.
            $c.end(true);
        } else {
            // Skipping leaves the previous row and its children as they were.
            $c.skipToGroupEnd();
        }

        // A non-null scope lets the composer rerun this call on its own; the block captures the
        // resolved modifier, color and size and calls back through percentTextRedrawBody.
        ScopeGiven end = $c.endRestartGroup();
        if (end != null) {
            Modifier restartModifier = currentModifier;
            long restartColor = textColor;
            long restartSize = fontSize;
            end.block = (restartComposer, changedFlags) -> percentTextRedrawBody(percent, restartModifier, restartColor, restartSize, $changed, $default, (Composer) restartComposer, ((Integer) changedFlags).intValue());
        }
    }

    /**
     * Chooses the transition for one change of the percent. A target above the initial value takes
     * the first pair of slide offsets, and anything else, equal values included, takes the second:
     * 41 to 42 takes the first, 42 to 41 the second. Both pairs add a fade and share the size
     * transform set after the branch.
     */
    private static final ContentTransform percentTextSpecBody(ContentSwitchScope scope) {
        scope.getClass();
        AnyContentSwitch switchScope = (AnyContentSwitch) scope;
        ContentTransform transform;
        if (((Number) switchScope.getTargetState()).intValue() > ((Number) switchScope.getInitialState()).intValue()) {
            transform = ComposableEntities.togetherWith(
                    TransitionFactory.slideInVertically(new ViewDelegateFunction(14)).plus(TransitionFactory.fadeIn(null, 3)),
                    TransitionFactory.slideOutVertically(new ViewDelegateFunction(15)).plus(TransitionFactory.fadeOut(null, 3)));
        } else {
            transform = ComposableEntities.togetherWith(
                    TransitionFactory.slideInVertically(new ViewDelegateFunction(16)).plus(TransitionFactory.fadeIn(null, 3)),
                    TransitionFactory.slideOutVertically(new ViewDelegateFunction(17)).plus(TransitionFactory.fadeOut(null, 3)));
        }

        transform.sizeTransform = ComposableEntities.defaultSizeTransform(2);
        return transform;
    }

    /**
     * The identity and negating helpers return n or -n, so for n = 30 they give 30 and -30; inside
     * this class they are reached only through the public wrappers below.
     */
    private static final int identityPercentFromBody(int n) {
        return n;
    }

    private static final int negatePercentToBody(int n) {
        return -n;
    }

    private static final int negatePercentFromBody(int n) {
        return -n;
    }

    private static final int identityPercentToBody(int n) {
        return n;
    }

    /**
     * Draws one value of the animated number as its decimal string, 7 as "7", in the medium face.
     */
    private static final Unit percentLabelBody(long textColor, long fontSize, ComposeScope scope, int it,
                                                       Composer composer, int changed) {
        scope.getClass();
        TextHelper.text(String.valueOf(it), null, textColor, fontSize, null, FlareComponentsKt.getGeologicaMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
        return Unit.INSTANCE;
    }

    /**
     * ORs bit 0 into $changed before updating it, which the defaults block reads as the restart
     * path.
     */
    private static final Unit percentTextRedrawBody(int percent, Modifier modifier, long textColor,
                                                          long fontSize, int $changed, int $default, Composer composer, int $changed1) {
        FlareAnimatedPercentText(percent, modifier, textColor, fontSize, composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * A null title throws NullPointerException at getClass before any group opens. With one
     * parameter, mask 3 against 2 decides the skip: the body is skipped only when the title is
     * marked unchanged and bit 0 is clear.
     */
    public static final void FlareSectionHeader(String title, Composer composer, int $changed) {
        title.getClass();
        ComposeContext $c = (ComposeContext) composer;
        $c.startRestartGroup(142941106);
        int $dirty = $changed;
        if (($changed & 6) == 0) $dirty |= ($c.changedInstance(title) ? 4 : 2);
        if ($c.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
            long sp = TextSize.sp(14);
            long color = ((ColorScheme) $c.consume(LocalColorScheme.colorScheme)).contentColor;
            Modifier padding = BuildersKt.padding(SizeScope.INSTANCE, 4.0F, 0.0F, 0.0F, 8.0F, 6);
            // The title's changed slot ($dirty & 14) is forwarded to the text call.
            TextHelper.text(title, padding, color, sp, null, geologicaMedium, 0L, null, null, 0L, 0, false, 0, 0, null, $c, $dirty & 14 | 24624, 0, 261992);
        } else {
            $c.skipToGroupEnd();
        }

        ScopeGiven end = $c.endRestartGroup();
        if (end != null) {
            // The restart block reruns the header with the same title and the original $changed.
            end.block = new RestartLambda(title, $changed);
        }
    }

    /**
     * Sets bit 0 in $changed before rerunning the header.
     */
    private static final Unit sectionHeaderRedrawBody(String title, int $changed, Composer composer, int $changed1) {
        FlareSectionHeader(title, composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Unlike the percent text, the defaults here are applied whenever their $default bit is set,
     * with no restart check: the empty modifier, a fixed default color and 22 sp.
     */
    public static final void RollingTimer(String timeStr, Modifier modifier, long textColor,
                                           long fontSize, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        timeStr.getClass();
        ComposeContext $c = (ComposeContext) composer;
        $c.startRestartGroup(65712185);
        if (($changed & 6) == 0) $dirty |= ($c.changedInstance(timeStr) ? 4 : 2);
        Modifier currentModifier = modifier;
        if (($default & 2) != 0) { $dirty |= 48; }
        else if (($changed & 48) == 0) $dirty |= ($c.changedInstance(modifier) ? 32 : 16);
        // A defaulted argument sets both bits of its slot (48, 384, 3072). The low bit is among
        // them, so a defaulted argument by itself never makes the skip check run the body.
        if (($default & 4) != 0) $dirty |= 384;
        else if (($changed & 384) == 0) $dirty |= ($c.changedLong(textColor) ? 256 : 128);
        if (($default & 8) != 0) $dirty |= 3072;
        else if (($changed & 3072) == 0) $dirty |= ($c.changedLong(fontSize) ? 2048 : 1024);
        if ($c.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (($default & 2) != 0) currentModifier = SizeScope.INSTANCE;
            if (($default & 4) != 0) textColor = ColorAlpha.defaultColor;
            if (($default & 8) != 0) fontSize = TextSize.sp(22);

            VerticalAlignment verticalAlignment = Alignment.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Spacing.center, verticalAlignment, $c, 54);
            int rowProto1 = Long.hashCode($c.compoundKeyHash);
            ScopeContext rowScope = $c.currentLocalMap();
            Modifier resolvedModifier = ModifierUtils.materialize($c, currentModifier);
            ComposeUi.Companion.getClass();
            ComposeApplier rowApplier = ComposeNodeFactory.constructor;

            $c.startReusableNode();
            if ($c.inserting) $c.createNode(rowApplier);
            else $c.useNode();

            ComposeNodeUpdater.set($c, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            ComposeNodeUpdater.set($c, ComposeNodeFactory.setLocalMap, rowScope);
            ComposeNodeUpdater.set($c, ComposeNodeFactory.setKeyHash, rowProto1);
            ComposeNodeUpdater.reconcile($c, ComposeNodeFactory.reconcileAction);
            ComposeNodeUpdater.set($c, ComposeNodeFactory.setModifier, resolvedModifier);

            Density density = $c.consume(LocalDensity.density);
            // Slot widths come from the font size in pixels: 65% for a digit and 35% for a colon.
            // If the font size converts to 44 px, a digit slot gets 28.6 and a colon 15.4, so no
            // slot's width depends on the glyph it shows.
            float digitWidth = density.toPx(fontSize) * 0.65F;
            float colonWidth = density.toPx(fontSize) * 0.35F;

            // The loop runs inside a replace group, which end(false) closes before end(true)
            // closes the row, in reverse of the opening order.
            $c.startReplaceGroup(-1431114570);
            int count = timeStr.length() - 1;
            // Indices run from 0 to the last index in steps of 1, one animated slot per character,
            // so "12:05" gives five slots.
            IntProgression indices = new IntProgression(0, count, 1);
            Iterator iterator = indices.iterator();

            while (((IntProgressionIterator) iterator).hasNext) {
                int idx = ((IntIterator) iterator).nextInt();
                Object anyKey2 = Character.valueOf(timeStr.charAt(idx));
                // Each iteration reads its own remembered slot, so every position keeps its own
                // spec object, created the first time that slot is empty.
                Object digitSpec = $c.rememberedValue();
                if (digitSpec == ComposerCompanion.empty) {
                    digitSpec = new ViewDelegateFunction(13);
                    $c.updateRememberedValue(digitSpec);
                }
                ActionHandler transitionSpec = (ActionHandler) digitSpec;
                // The label is built from the index and "timer_digit_", so each position gets its
                // own animation label.
                String key2 = Strings.concat(idx, "timer_digit_");
                long digitColor = textColor;
                long digitSize = fontSize;

                // Keyed on the character at this index, so when "12:05" becomes "12:06" only the
                // last slot transitions while the others keep their keys.
                ComposableEntities.animatedContent(anyKey2, null, transitionSpec, Alignment.center, key2, null,
                        ComposableLambdas.rememberLambda(575508772, (ComposableContent) (scope, value, innerComposer, innerChanged) -> rollingDigitBody(colonWidth, digitWidth, digitColor, digitSize, (ComposeScope) scope, ((Character) value).charValue(), (Composer) innerComposer, (Integer) innerChanged), $c),
                        $c, 1576320, 34);
            }

            $c.end(false);
            $c.end(true);
        } else {
            $c.skipToGroupEnd();
        }

        ScopeGiven end = $c.endRestartGroup();
        if (end != null) {
            Modifier restartModifier = currentModifier;
            long restartColor = textColor;
            long restartSize = fontSize;
            end.block = (restartComposer, changedFlags) -> rollingTimerRedrawBody(timeStr, restartModifier, restartColor, restartSize, $changed, $default, (Composer) restartComposer, ((Integer) changedFlags).intValue());
        }
    }

    /**
     * Every change uses the same slide pair, whatever its direction, unlike the percent spec,
     * which compares the target and initial values.
     */
    private static final ContentTransform rollingTimerSpecBody(ContentSwitchScope scope) {
        scope.getClass();
        ContentTransform transform = ComposableEntities.togetherWith(
                TransitionFactory.slideInVertically(new ViewDelegateFunction(18)).plus(TransitionFactory.fadeIn(null, 3)),
                TransitionFactory.slideOutVertically(new ViewDelegateFunction(19)).plus(TransitionFactory.fadeOut(null, 3)));
        transform.sizeTransform = ComposableEntities.defaultSizeTransform(2);
        return transform;
    }

    private static final int identityRollingFromBody(int n) {
        return n;
    }

    private static final int negateRollingToBody(int n) {
        return -n;
    }

    /**
     * Any character other than ':', letters and spaces included, takes the digit width.
     */
    private static final Unit rollingDigitBody(float colonWidth, float digitWidth, long textColor,
                                                     long fontSize, ComposeScope scope, char c, Composer composer, int changed) {
        scope.getClass();
        String digit = String.valueOf(c);
        FontFamily geologicaMedium = FlareComponentsKt.getGeologicaMedium();
        // Colons get a narrower slot than digits.
        float width = c == ':' ? colonWidth : digitWidth;
        Modifier widthModifier = ModifierFactory.width(SizeScope.INSTANCE, width);
        TextHelper.text(digit, widthModifier, textColor, fontSize, null, geologicaMedium, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 260968);
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern as the percent text: bit 0 is ORed into $changed and $default is passed
     * through, so the defaults are applied again on the rerun.
     */
    private static final Unit rollingTimerRedrawBody(String timeStr, Modifier modifier, long textColor,
                                                           long fontSize, int $changed, int $default, Composer composer, int $changed1) {
        RollingTimer(timeStr, modifier, textColor, fontSize, composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * The public wrappers give outside access to the private bodies and return their results
     * unchanged; negateRollingTo(8) gives -8.
     */
    public static int negateRollingTo(int n) {
        return negateRollingToBody(n);
    }

    public static int identityRollingFrom(int n) {
        return identityRollingFromBody(n);
    }

    public static int negatePercentFrom(int n) {
        return negatePercentFromBody(n);
    }

    public static ContentTransform rollingTimerSpec(ContentSwitchScope scope) {
        return rollingTimerSpecBody(scope);
    }

    public static int identityPercentTo(int n) {
        return identityPercentToBody(n);
    }

    /** The section header's restart, as LabelRestartLambda calls it. */
    public static Unit renderText(String title, int $changed, Composer composer, Integer $changed1) {
        return sectionHeaderRedrawBody(title, $changed, composer, $changed1);
    }

    /**
     * Reaches the same body as renderText, but takes an int as its last argument.
     */
    public static Unit sectionHeaderRedraw(String title, int $changed, Composer composer, int $changed1) {
        return sectionHeaderRedrawBody(title, $changed, composer, $changed1);
    }

    public static int identityPercentFrom(int n) {
        return identityPercentFromBody(n);
    }

    /**
     * The scope must be an AnyContentSwitch whose states are Numbers, or the casts in the body
     * throw ClassCastException.
     */
    public static ContentTransform percentTextSpec(ContentSwitchScope scope) {
        return percentTextSpecBody(scope);
    }

    public static int negatePercentTo(int n) {
        return negatePercentToBody(n);
    }
}
