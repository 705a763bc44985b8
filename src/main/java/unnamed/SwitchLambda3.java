/*
 * Gathers ten unrelated callbacks behind one three-argument invoke. The constructor stores a
 * branch selector and two captured objects, and invoke casts the captures and its arguments to the
 * types that branch needs. Branches 0, 2 and 3 forward to state or mutex operations, branch 4
 * picks a fling settle target, branch 6 applies a resolved typeface span, branches 1, 7 and 8 emit
 * composable content, and branch 5 and the default build Modifiers. The composable branches read
 * the composer's remembered slots by position, so the order of rememberedValue calls in a branch
 * must not change between passes.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import flare.client.app.R;
import flare.client.app.auth.DeviceData;
import flare.client.app.auth.UserStatusData;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SwitchLambda3 implements ComposableLambda3 {
    /**
     * Set at construction and never changed; invoke dispatches on it, and any value outside 0 to 8
     * lands in the default branch.
     */
    public final int classId;
    /**
     * Both captures are untyped and each branch casts them, so a classId paired with captures of
     * the wrong types fails with ClassCastException only when invoke runs.
     */
    public final Object capturedB;
    public final Object capturedC;

    public SwitchLambda3(int i, Object obj, Object obj2) {
        this.classId = i;
        this.capturedB = obj;
        this.capturedC = obj2;
    }

    /**
     * Fixes classId at 5 and stores clickHandler in capturedC and actionHandler in capturedB, the
     * slots case 5 reads them from.
     */
    public SwitchLambda3(ClickHandler clickHandler, ActionHandler actionHandler) {
        this.classId = 5;
        this.capturedC = clickHandler;
        this.capturedB = actionHandler;
    }

    @Override // unnamed.ComposableLambda3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by several branches: SizeScope.INSTANCE is the base Modifier for the padding,
        // size and materialize calls, EMPTY marks a remembered slot that has never been filled,
        // and Unit is the result of every branch that returns neither a Modifier nor a Float.
        SizeScope sizeScope = SizeScope.INSTANCE;
        Object empty = ComposerCompanion.EMPTY;
        Unit unitValue = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                ActionHandler actionHandler = (ActionHandler) this.capturedB;
                // The Throwable and the second argument go no further than this cast; only the
                // captured handler, the captured value and the job context reach updateState.
                Throwable cause = (Throwable) obj;
                StateFactory.updateState(actionHandler, this.capturedC, (JobContext) obj3);
                return unitValue;
            }
            case 1: {
                ActionHandler actionHandler = (ActionHandler) this.capturedB;
                ContentBuilder contentBuilder = (ContentBuilder) this.capturedC;
                EditorRowScope editorRowScope = (EditorRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // changed is false only when intValue & 17 equals 16, so flags of 16 or 20 give
                // false and flags of 0 or 17 give true. shouldExecute combines it with the low bit
                // to choose between running the body and skipping the group.
                boolean changed = (intValue & 17) != 16;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, changed)) {
                    Object rememberedValue = composer2.rememberedValue();
                    // The builder state is allocated on the first pass only and kept in this slot
                    // for later passes.
                    if (rememberedValue == empty) {
                        rememberedValue = new ContentBuilderState();
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ContentBuilderState contentBuilderState = (ContentBuilderState) rememberedValue;
                    // Clearing must come first. The same state object is reused, so without it the
                    // items actionHandler added on earlier passes would pile up before render.
                    contentBuilderState.items.clear();
                    actionHandler.invoke(contentBuilderState);
                    contentBuilderState.render(contentBuilder, composer2, 0);
                } else {
                    // Skipping leaves the content emitted on the previous pass unchanged.
                    composer2.skipCurrentGroup();
                }
                return unitValue;
            }
            case 2: {
                MutexLock mutex = (MutexLock) this.capturedB;
                Throwable cause = (Throwable) obj;
                JobContext context = (JobContext) obj3;
                // capturedC is the owner token passed to unlock; the cause and context serve only
                // the casts.
                mutex.unlock(this.capturedC);
                return unitValue;
            }
            case 3: {
                MutexLock mutex = (MutexLock) this.capturedB;
                LockWaiter waiter = (LockWaiter) this.capturedC;
                Throwable cause = (Throwable) obj;
                // The value and context arguments are cast but play no part in the release.
                Unit value = (Unit) obj2;
                JobContext context = (JobContext) obj3;
                // Records the waiter as the lock owner, then releases the lock on its behalf.
                AtomicReferenceFieldUpdater ownerUpdater = MutexLock.OWNER;
                Object owner = waiter.owner;
                ownerUpdater.set(mutex, owner);
                mutex.unlock(owner);
                return unitValue;
            }
            case 4: {
                // Chooses the settle target from the fling velocity and the current offset.
                DraggableNode draggableNode = (DefaultDraggableNode) this.capturedB;
                LayoutDirection layoutDirection = (LayoutDirection) this.capturedC;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                float floatValue3 = ((Float) obj3).floatValue();
                // z starts as the threshold result and is inverted only when the orientation is
                // not vertical and the layout direction is not Ltr.
                boolean z;
                boolean isPastThreshold = SwipeMath.isPastThreshold(draggableNode, floatValue);
                if (draggableNode.getLayout().orientation != androidx.compose.foundation.gestures.Orientation.Vertical && !layoutDirection.equals(LayoutDirection.Ltr)) {
                    z = !isPastThreshold;
                } else {
                    z = isPastThreshold;
                }
                int count = draggableNode.getLayout().count;
                // A count of 0 gives an offset of 0; otherwise the offset is divided by count. f
                // keeps the fractional part with the offset's sign, because the int cast truncates
                // toward zero: 2.7 gives f = 0.7, and -1.3 gives f = -0.3.
                float currentOffset = count == 0 ? 0.0f : SwipeMath.currentOffset(draggableNode) / count;
                float f = currentOffset - ((int) currentOffset);
                Density density = draggableNode.density;
                // Speeds below toPx(400) count as no fling (0), faster positive speeds give 1, and
                // faster negative ones give 2. If toPx(400) were 800, a velocity of 900 would
                // return floatValue3 at once and -900 would return floatValue2, skipping every
                // offset check below.
                int direction = Math.abs(floatValue) < density.toPx(400.0f) ? 0 : floatValue > 0.0f ? 1 : 2;
                if (direction != 0) {
                    if (direction == 1) {
                        return Float.valueOf(floatValue3);
                    }
                    if (direction != 2) {
                        return Float.valueOf(0.0f);
                    }
                    return Float.valueOf(floatValue2);
                }
                // Without a fling, an offset more than half way between items settles on z alone:
                // z true picks floatValue3, otherwise floatValue2.
                if (Math.abs(f) > 0.5f) {
                    return Float.valueOf(z ? floatValue3 : floatValue2);
                }
                float abs = Math.abs(currentOffset);
                Density density2 = draggableNode.density;
                SwipeDefaults swipeDefaults = SwipeDefaultsKt.DEFAULTS;
                // abs2 is the smaller of toPx(56) and half the span, taken as a fraction of the
                // span: with toPx(56) at 112 and a span of 400 it is 0.28.
                float abs2 = Math.abs(Math.min(density2.toPx(56.0f), draggableNode.getSpan() / 2.0f) / draggableNode.getSpan());
                // At or beyond abs2, the result is floatValue2 when z holds and floatValue3
                // otherwise. Below abs2, the target with the smaller magnitude wins, and ties go
                // to floatValue3. With abs2 at 0.28, an offset of 0.2 and targets -1 and 2, the
                // result is -1.
                if (abs >= abs2 ? !z : !(Math.abs(floatValue2) < Math.abs(floatValue3))) {
                    floatValue2 = floatValue3;
                }
                return Float.valueOf(floatValue2);
            }
            case 5: {
                ClickHandler clickHandler = (ClickHandler) this.capturedC;
                ActionHandler actionHandler = (ActionHandler) this.capturedB;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                Composer2 composer2 = (Composer2) composer;
                // Opens a replaceable group that endGroup(false) closes just before the return;
                // every rememberedValue read below sits inside it.
                composer2.startReplaceableGroup(759876635);
                Object rememberedValue2 = composer2.rememberedValue();
                if (rememberedValue2 == empty) {
                    // The derived state over clickHandler is created once for this slot.
                    rememberedValue2 = StateFactory.derivedState(clickHandler);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                StateValue stateValue = (StateValue) rememberedValue2;
                Object rememberedValue3 = composer2.rememberedValue();
                if (rememberedValue3 == empty) {
                    // The animated value starts from the selection held by the derived state when
                    // this slot is first filled, with defaultColor as its second ProfileSelection.
                    // This block does not run again while the slot holds a value.
                    long j = ((ProfileSelection) stateValue.getValue()).value;
                    ProfileSelection profileSelection2 = new ProfileSelection(j);
                    ValueConverter converter = AnimationDefaults.converter;
                    long j2 = AnimationDefaults.defaultColor;
                    ProfileSelection profileSelection3 = new ProfileSelection(j2);
                    rememberedValue3 = new AnimatedValue(profileSelection2, converter, profileSelection3, 8);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                AnimatedValue profileSelectionJob = (AnimatedValue) rememberedValue3;
                boolean changed = composer2.changedInstance(profileSelectionJob);
                Object rememberedValue4 = composer2.rememberedValue();
                // The collector is rebuilt whenever the animated value instance differs from the
                // last pass, so the stored collector always points at the current one.
                if (changed || rememberedValue4 == empty) {
                    rememberedValue4 = new SelectionCollector(stateValue, profileSelectionJob, null, 18);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                UiEffects.runEffect(composer2, (SuspendFunction2) rememberedValue4, unitValue);
                SelectionState state = profileSelectionJob.state;
                boolean changed2 = composer2.changed(state);
                Object rememberedValue5 = composer2.rememberedValue();
                // VpnState wraps the animation state and is rebuilt whenever that state reports a
                // change.
                if (changed2 || rememberedValue5 == empty) {
                    rememberedValue5 = new VpnState(state, 4);
                    composer2.updateRememberedValue(rememberedValue5);
                }
                // actionHandler turns the remembered click handler into the Modifier this branch
                // returns.
                Modifier modifier2 = (Modifier) actionHandler.invoke((ClickHandler) rememberedValue5);
                composer2.endGroup(false);
                return modifier2;
            }
            case 6: {
                Spannable spannable = (Spannable) this.capturedB;
                FontRequest fontRequest = (FontRequest) this.capturedC;
                SpanInfo spanInfo = (SpanInfo) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int intValue3 = ((Integer) obj3).intValue();
                // Unset span attributes are filled before resolving: a null weight becomes NORMAL,
                // a null style 0, and a null synthesis 65535.
                FontFamilyRef fontFamilyRef = spanInfo.fontFamily;
                FontWeightFamily fontWeightFamily = spanInfo.fontWeight;
                if (fontWeightFamily == null) {
                    fontWeightFamily = FontWeightFamily.NORMAL;
                }
                FontStyle fontStyle = spanInfo.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis fontSynthesis = spanInfo.fontSynthesis;
                int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
                FontCache fontCache = (FontCache) fontRequest.fontCache;
                // The loader receives the span's family and the filled-in attributes; its result
                // decides where the typeface comes from.
                TypefaceResult result = ((FontLoader) fontCache.loader).resolve(fontFamilyRef, fontWeightFamily, style, synthesis);
                if (result instanceof TypefaceSuccess) {
                    // obj is reused to hold the typeface, and getClass() makes a null typeface
                    // throw NullPointerException here rather than inside the span.
                    obj = ((TypefaceSuccess) result).value;
                    obj.getClass();
                } else {
                    // Any non-success result is wrapped in a new cache node chained to the
                    // previous head, and that node becomes the font cache's head before its
                    // typeface is taken.
                    TypefaceCache typefaceCache = new TypefaceCache(result, fontCache.typefaceCache);
                    fontCache.typefaceCache = typefaceCache;
                    obj = typefaceCache.typeface;
                    obj.getClass();
                }
                // The span covers the range from the second argument to the third.
                spannable.setSpan(new FontSpan((Typeface) obj, 1), intValue2, intValue3, 33);
                return unitValue;
            }
            case 7: {
                // Device list card: a header row, then one row per connected device.
                List list = (List) this.capturedB;
                Integer num = (Integer) this.capturedC;
                EditorRowScope editorRowScope = (EditorRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
                VerticalArrangement verticalArrangement = Arrangements.Top;
                HorizontalArrangement horizontalArrangement = Arrangements.Start;
                VerticalAlignment verticalAlignment = Alignments.centerVertically;
                editorRowScope.getClass();
                boolean changed = (intValue & 17) != 16;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, changed)) {
                    // Every layout node in this branch follows one sequence. Its measure policy,
                    // key hash, locals and modifier are computed first, then startReusableNode
                    // runs, then insertNode on first composition or useNode to reuse the existing
                    // node. After that the policy, locals, key hash, init and modifier are
                    // applied, and a matching endGroup(true) later closes the node.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 48);
                    int rowHash = Long.hashCode(composer2.hash);
                    CompositionLocalScope rowLocals = composer2.getCurrentCompositionLocalScope();
                    Modifier rowModifier = ModifierUtils.materialize(composer2, sizeScope);
                    ComposeUi.root.getClass();
                    ComposeApplier composeApplier = ComposeNodeFactory.createNode;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.insertNode(composeApplier);
                    } else {
                        composer2.useNode();
                    }
                    SetComposeValue setComposeValue = ComposeNodeFactory.setMeasurePolicy;
                    ComposeNodeUpdater.set(composer2, setComposeValue, rowPolicy);
                    SetComposeValue setComposeValue2 = ComposeNodeFactory.setCompositionContext;
                    ComposeNodeUpdater.set(composer2, setComposeValue2, rowLocals);
                    Integer valueOf = Integer.valueOf(rowHash);
                    SetComposeValue setComposeValue3 = ComposeNodeFactory.setCompositeKeyHash;
                    ComposeNodeUpdater.set(composer2, setComposeValue3, valueOf);
                    SetComposeInit setComposeInit = ComposeNodeFactory.setInit;
                    ComposeNodeUpdater.init(composer2, setComposeInit);
                    SetComposeValue setComposeValue4 = ComposeNodeFactory.setModifier;
                    ComposeNodeUpdater.set(composer2, setComposeValue4, rowModifier);
                    // Header row: a badge, a spacer, then a column weighted to take the remaining
                    // width, holding the title and the count line.
                    FlareUiHelpers.CircleBadge(R.drawable.ic_smartphone, ColorPalette.iconTint, true, composer2, 432, 0);
                    ComposeNodeUpdater.spacer(composer2, ModifierFactory.padding(sizeScope, 10.0f));
                    WeightElement weightElement = new WeightElement(1.0f, true);
                    ColumnMeasurer columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
                    int columnHash = Long.hashCode(composer2.hash);
                    CompositionLocalScope columnLocals = composer2.getCurrentCompositionLocalScope();
                    Modifier columnModifier = ModifierUtils.materialize(composer2, weightElement);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.insertNode(composeApplier);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, setComposeValue, columnPolicy);
                    ComposeNodeUpdater.set(composer2, setComposeValue2, columnLocals);
                    ComposeHashUtils.updateCompositeKeyHash(columnHash, composer2, setComposeValue3, composer2, setComposeInit);
                    ComposeNodeUpdater.set(composer2, setComposeValue4, columnModifier);
                    TextHelper.text("Устройства", null, CardColors.textPrimary, TextSize.spSize(14), FontWeightFamily.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597830, 0, 262058);
                    String str = "Нет подключённых устройств";
                    // With devices present, the subtitle is the list size followed by
                    // StringFormat.prefixed(num, ...) when num is non-null; two devices and a null
                    // num give "2". An empty list keeps the fallback text.
                    if (!list.isEmpty()) {
                        str = list.size() + (num != null ? StringFormat.prefixed(num.intValue(), " из ") : "");
                    }
                    TextHelper.text(str, null, CardColors.textSecondary, TextSize.spSize(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24960, 0, 262122);
                    // These two calls close the header column and then the header row, in reverse
                    // order of opening.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                    if (!list.isEmpty()) {
                        // The non-empty and empty branches open replaceable groups with distinct
                        // keys, keeping their content apart in the composer.
                        composer2.startReplaceableGroup(-236066785);
                        ComposeNodeUpdater.spacer(composer2, ModifierFactory.paddingTop(sizeScope, 10.0f));
                        for (DeviceData deviceData : (List<DeviceData>) list) {
                            // Each device row is full width and bordered, sits on the card
                            // background with 10-unit rounded corners, and then passes through
                            // paddingHV with 12 and 10.
                            Modifier withBorder = UiEffects.withBorder(ModifierFactory.fillWidth(sizeScope, 1.0f), 0.0f, 4.0f, 1);
                            Modifier paddingHV = UiEffects.paddingHV(ModifierUtils.background(withBorder, ColorPalette.cardBackground, TextIndentFactory.roundedCorners(10.0f)), 12.0f, 10.0f);
                            RowMeasurePolicy itemRowPolicy = RowLayout.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 48);
                            int itemRowHash = Long.hashCode(composer2.hash);
                            CompositionLocalScope itemRowLocals = composer2.getCurrentCompositionLocalScope();
                            Modifier itemRowModifier = ModifierUtils.materialize(composer2, paddingHV);
                            ComposeUi.root.getClass();
                            ComposeApplier composeApplier2 = ComposeNodeFactory.createNode;
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.insertNode(composeApplier2);
                            } else {
                                composer2.useNode();
                            }
                            SetComposeValue setComposeValue5 = ComposeNodeFactory.setMeasurePolicy;
                            ComposeNodeUpdater.set(composer2, setComposeValue5, itemRowPolicy);
                            SetComposeValue setComposeValue6 = ComposeNodeFactory.setCompositionContext;
                            ComposeNodeUpdater.set(composer2, setComposeValue6, itemRowLocals);
                            Integer valueOf2 = Integer.valueOf(itemRowHash);
                            SetComposeValue setComposeValue7 = ComposeNodeFactory.setCompositeKeyHash;
                            ComposeNodeUpdater.set(composer2, setComposeValue7, valueOf2);
                            SetComposeInit setComposeInit2 = ComposeNodeFactory.setInit;
                            ComposeNodeUpdater.init(composer2, setComposeInit2);
                            SetComposeValue setComposeValue8 = ComposeNodeFactory.setModifier;
                            ComposeNodeUpdater.set(composer2, setComposeValue8, itemRowModifier);
                            Painter painterResource = PainterResources.painterResource(R.drawable.ic_smartphone, composer2, 0);
                            long iconColor = CardColors.textSecondary;
                            IconHelper.icon(painterResource, null, ModifierFactory.size(sizeScope, 16.0f), iconColor, composer2, Painter.$stable | 0xdb0, 0);
                            ComposeNodeUpdater.spacer(composer2, ModifierFactory.padding(sizeScope, 10.0f));
                            WeightElement weightElement2 = new WeightElement(1.0f, true);
                            ColumnMeasurer itemColumnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
                            int itemColumnHash = Long.hashCode(composer2.hash);
                            CompositionLocalScope itemColumnLocals = composer2.getCurrentCompositionLocalScope();
                            Modifier itemColumnModifier = ModifierUtils.materialize(composer2, weightElement2);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.insertNode(composeApplier2);
                            } else {
                                composer2.useNode();
                            }
                            ComposeNodeUpdater.set(composer2, setComposeValue5, itemColumnPolicy);
                            ComposeNodeUpdater.set(composer2, setComposeValue6, itemColumnLocals);
                            ComposeHashUtils.updateCompositeKeyHash(itemColumnHash, composer2, setComposeValue7, composer2, setComposeInit2);
                            ComposeNodeUpdater.set(composer2, setComposeValue8, itemColumnModifier);
                            String deviceModel = deviceData.getDeviceModel();
                            // The title falls back from model to OS to a fixed unknown-device
                            // text. With no model but an OS, the OS string shows as both title and
                            // subtitle.
                            if (deviceModel == null && (deviceModel = deviceData.getDeviceOs()) == null) {
                                deviceModel = "Неизвестное устройство";
                            }
                            TextHelper.text(deviceModel, null, CardColors.textPrimary, TextSize.spSize(13), FontWeightFamily.MEDIUM, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 1597824, 24576, 245674);
                            String deviceOs = deviceData.getDeviceOs();
                            if (deviceOs == null) {
                                deviceOs = deviceData.getPlatform();
                            }
                            // The subtitle comes from the OS, else from the platform, and a blank
                            // value counts as missing.
                            if (deviceOs == null || StringsKt.isBlank(deviceOs)) {
                                deviceOs = null;
                            }
                            // When no subtitle is shown, an empty group with its own key is still
                            // opened and closed, so both outcomes leave a matching group
                            // structure.
                            if (deviceOs == null) {
                                composer2.startReplaceableGroup(2099111366);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceableGroup(2099111367);
                                TextHelper.text(deviceOs, null, ColorPalette.textTertiary, TextSize.spSize(11), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 24960, 24576, 245738);
                                composer2.endGroup(false);
                            }
                            // Closes the item column, then the item row.
                            composer2.endGroup(true);
                            composer2.endGroup(true);
                        }
                        // Closes the list group opened before the loop.
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceableGroup(-234897248);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipCurrentGroup();
                }
                return unitValue;
            }
            case 8: {
                // Balance row with a top-up button.
                StateValue balanceState = (MutableState) this.capturedB;
                MutableState mutableState2 = (MutableState) this.capturedC;
                EditorRowScope editorRowScope = (EditorRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                editorRowScope.getClass();
                boolean changed = (intValue4 & 17) != 16;
                int skipFlag = intValue4 & 1;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(skipFlag, changed)) {
                    VerticalAlignment verticalAlignment = Alignments.centerVertically;
                    // Uses the same node sequence as the device card: a row holding a wallet
                    // badge, a spacer and a weighted column, with the top-up button as the row's
                    // last child.
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer2, 48);
                    int rowHash = Long.hashCode(composer2.hash);
                    CompositionLocalScope rowLocals = composer2.getCurrentCompositionLocalScope();
                    Modifier rowModifier = ModifierUtils.materialize(composer2, sizeScope);
                    ComposeUi.root.getClass();
                    ComposeApplier composeApplier3 = ComposeNodeFactory.createNode;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.insertNode(composeApplier3);
                    } else {
                        composer2.useNode();
                    }
                    SetComposeValue setComposeValue9 = ComposeNodeFactory.setMeasurePolicy;
                    ComposeNodeUpdater.set(composer2, setComposeValue9, rowPolicy);
                    SetComposeValue setComposeValue10 = ComposeNodeFactory.setCompositionContext;
                    ComposeNodeUpdater.set(composer2, setComposeValue10, rowLocals);
                    Integer valueOf3 = Integer.valueOf(rowHash);
                    SetComposeValue setComposeValue11 = ComposeNodeFactory.setCompositeKeyHash;
                    ComposeNodeUpdater.set(composer2, setComposeValue11, valueOf3);
                    SetComposeInit setComposeInit3 = ComposeNodeFactory.setInit;
                    ComposeNodeUpdater.init(composer2, setComposeInit3);
                    SetComposeValue setComposeValue12 = ComposeNodeFactory.setModifier;
                    ComposeNodeUpdater.set(composer2, setComposeValue12, rowModifier);
                    FlareUiHelpers.CircleBadge(R.drawable.ic_wallet, ColorPalette.iconTint, false, composer2, 48, 4);
                    ComposeNodeUpdater.spacer(composer2, ModifierFactory.padding(sizeScope, 12.0f));
                    WeightElement weightElement3 = new WeightElement(1.0f, true);
                    ColumnMeasurer columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.centerHorizontally, composer2, 0);
                    int columnHash = Long.hashCode(composer2.hash);
                    CompositionLocalScope columnLocals = composer2.getCurrentCompositionLocalScope();
                    Modifier columnModifier = ModifierUtils.materialize(composer2, weightElement3);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.insertNode(composeApplier3);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeUpdater.set(composer2, setComposeValue9, columnPolicy);
                    ComposeNodeUpdater.set(composer2, setComposeValue10, columnLocals);
                    ComposeHashUtils.updateCompositeKeyHash(columnHash, composer2, setComposeValue11, composer2, setComposeInit3);
                    ComposeNodeUpdater.set(composer2, setComposeValue12, columnModifier);
                    TextHelper.text("Баланс", null, CardColors.textSecondary, TextSize.spSize(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24966, 0, 262122);
                    UserStatusData userStatusData = (UserStatusData) balanceState.getValue();
                    Double balance;
                    double doubleValue;
                    // A null status or a null balance shows 0.0. The amount is formatted with two
                    // decimals in the default format locale and followed by the ruble sign, so
                    // 1234.5 becomes 1234.50 or 1234,50 depending on that locale.
                    if (userStatusData != null && (balance = userStatusData.getBalance()) != null) {
                        doubleValue = balance;
                    } else {
                        doubleValue = 0.0;
                    }
                    TextHelper.text(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1)).concat(" ₽"), null, CardColors.textPrimary, TextSize.spSize(20), FontWeightFamily.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597824, 0, 262058);
                    // This closes the text column; the button below goes into the row, which the
                    // next endGroup(true) closes.
                    composer2.endGroup(true);
                    Object rememberedValue6 = composer2.rememberedValue();
                    // The click handler over mutableState2 is built once for this slot and reused
                    // afterwards.
                    if (rememberedValue6 == empty) {
                        rememberedValue6 = new StateClickHandler(mutableState2, 20);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    FlareUiHelpers.TopUpButton((ClickHandler) rememberedValue6, composer2, 54);
                    composer2.endGroup(true);
                } else {
                    composer2.skipCurrentGroup();
                }
                return unitValue;
            }
            default: {
                ProfileSource profileSource = (ProfileSource) this.capturedB;
                AuthState authState = (AuthState) this.capturedC;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                Composer2 composer2 = (Composer2) composer;
                // Opens a replaceable group closed by endGroup(false) before returning. Slots
                // inside it are read in this order: scope, nullable state, derived state,
                // dispatcher, pointer handler.
                composer2.startReplaceableGroup(-102778667);
                Object rememberedValue7 = composer2.rememberedValue();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = UiEffects.rememberScope(composer2);
                    composer2.updateRememberedValue(rememberedValue7);
                }
                CompositionScope scope = (CompositionScope) rememberedValue7;
                Object rememberedValue8 = composer2.rememberedValue();
                if (rememberedValue8 == empty) {
                    // Starts as null and is shared by the dispatcher and the pointer handler built
                    // below.
                    rememberedValue8 = StateFactory.mutableState(null);
                    composer2.updateRememberedValue(rememberedValue8);
                }
                MutableState mutableState3 = (MutableState) rememberedValue8;
                MutableState mutableState5 = StateFactory.rememberDerived(profileSource, composer2);
                boolean changed3 = composer2.changed(authState);
                Object rememberedValue9 = composer2.rememberedValue();
                // Rebuilt when authState changes, then handed to launchedEffect keyed on
                // authState.
                if (changed3 || rememberedValue9 == empty) {
                    rememberedValue9 = new ActionDispatcher(23, mutableState3, authState);
                    composer2.updateRememberedValue(rememberedValue9);
                }
                UiEffects.launchedEffect(authState, (ActionHandler) rememberedValue9, composer2);
                // The non-short-circuit | makes all three checks run on every pass, and the
                // handler is rebuilt if any of them reports a change.
                boolean changed4 = composer2.changedInstance(scope) | composer2.changed(authState) | composer2.changed(mutableState5);
                Object rememberedValue10 = composer2.rememberedValue();
                if (changed4 || rememberedValue10 == empty) {
                    rememberedValue10 = new PointerInputHandler(scope, mutableState3, authState, mutableState5);
                    composer2.updateRememberedValue(rememberedValue10);
                }
                // The returned Modifier installs the pointer handler keyed on authState.
                Modifier pointerInput = PointerInputModifiers.pointerInput(sizeScope, authState, (PointerInputEventHandler) rememberedValue10);
                composer2.endGroup(false);
                return pointerInput;
            }
        }
    }
}
