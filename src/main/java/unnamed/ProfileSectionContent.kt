/*
 * Renders the profiles section as a composable lambda that receives a constraints scope, a
 * composer and change flags. It chooses between a two-pane wide layout and a single-column layout.
 * In both, a column holds an animated selector and then a padded box that shows either a
 * no-profiles message or ProfileList, with animated floating action content placed over it. The
 * status label and ring button go in a right pane in the wide layout, or in a fixed-height header
 * box in the single-column layout. Every layout node is emitted by the same sequence: gather the
 * policy, key hash, locals and materialized modifier, start a node, create or reuse it, then apply
 * those four values. Nodes and groups must be closed in the reverse order they were opened.
 */
package unnamed

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import flare.client.app.ui.components.FlareRingButtonKt.FlareRingButton as FlareRingButton
import flare.client.app.ui.components.ProfileList
import flare.client.app.ui.components.geologicaMedium

/**
 * Holds every input the section needs, so each invoke reads them from fields. wideLayout picks the
 * branch. The ProfileCallback fields pass unchanged, in declaration order, into ProfileList in
 * both layouts.
 */
class ProfileSectionContent(
    val wideLayout: Boolean,
    val visible: Boolean,
    val hazeState: HazeState,
    val selected: Boolean,
    val onProfileSelect: Lambda0,
    val selectedIndex: Int,
    val topPadding: StateHolder,
    val profiles: List<*>,
    val selectedName: String,
    val profilesKey: ProfilesKey,
    val members: List<*>,
    val headerContent: ProfileCallback,
    val footerContent: ProfileCallback,
    val emptyContent: ProfileCallback,
    val avatarContent: ProfileCallback,
    val nameContent: ProfileCallback,
    val subtitleContent: ProfileCallback,
    val badgeContent: ProfileCallback,
    val actionContent: ProfileCallback,
    val trailingContent: ProfileCallback,
    val leadingContent: ProfileCallback,
    val overlayContent: ProfileCallback,
    val ringContent: ProfileCallback,
    val menuContent: ProfileCallback,
    val secondaryActionContent: ProfileCallback,
    val tooltipContent: ProfileCallback,
    val scope: LaunchScope,
    val shape: ShapeHolder,
    val ringType: ConnectionState,
    val onRingClick: Lambda0,
    val ringSize: Float,
    val bottomSpacing: Float,
    val onAvatarClick: Lambda0,
) : ComposableLambda3 {

    /**
     * Always returns Unit. All output goes through composerImpl as nodes and groups.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The three untyped arguments are cast to concrete types, so a caller passing anything
        // else fails here with ClassCastException.
        val boxScope = o as ConstraintsScope
        val composer = o1 as UiComposer
        var changed = o2 as Int
        val floatingAlign = Alignments.floatingAlign
        val emptyAlign = Alignments.emptyAlign
        val columnArrangement = Arrangements.columnArrangement
        val columnAlign = Alignments.columnAlign
        val contentAlign = Alignments.contentAlign
        // If the low bits of changed say nothing yet about boxScope, the composer is asked whether
        // boxScope differs from last time. It records 4 when boxScope changed and 2 when it is the
        // same.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as UiComposerImpl).changed(boxScope)) 4 else 2)
        }
        // shouldRender is false only when these masked bits are exactly 18. shouldExecute combines
        // it with forceFlag to decide between emitting content and skipping.
        val shouldRender = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val composerImpl = composer as UiComposerImpl
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            val scopeImpl = boxScope as ConstraintsScopeImpl
            val density = scopeImpl.density
            val constraints = scopeImpl.constraints
            // Available height, unbounded when the constraints do not limit it
            val maxHeight = if (ConstraintsMath.hasBoundedHeight(constraints)) {
                density.toDpValue(ConstraintsMath.maxHeight(constraints))
            } else {
                Float.POSITIVE_INFINITY
            }
            val modifier = BaseModifier.instance
            val empty = ComposerConstants.empty
            val boxAligner = BoxAligner.instance
            if (wideLayout) {
                // Two panes side by side: profiles on the left, connection controls on the right
                composerImpl.startGroup(-1623219335)
                val fillWidth = SizeModifiers.fillWidthElement
                val rowAlign = Alignments.rowAlign
                val rowPolicy = RowLayouts.rowPolicy(Arrangements.rowArrangement, rowAlign, composerImpl, 48)
                // Key hash, locals and materialized modifier are collected before startNode
                // because they are written onto the node only after it exists.
                val rowKeyHash = composerImpl.keyHash.hashCode()
                val rowLocals = composerImpl.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(composerImpl, fillWidth)
                val factory = NodeOps.factory
                composerImpl.startNode()
                // During insertion, such as the first composition, a fresh node is built from the
                // factory. Otherwise the node already in this slot is reused and only its
                // properties are updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                UiOps.update(composerImpl, setPolicy, rowPolicy)
                val setLocals = NodeOps.setLocals
                UiOps.update(composerImpl, setLocals, rowLocals)
                val setKeyHash = NodeOps.setKeyHash
                UiOps.update(composerImpl, setKeyHash, rowKeyHash)
                val keyHashUpdate = NodeOps.keyHashUpdate
                // For the row, the key hash is set with a plain update followed by applyUpdate.
                // The nested nodes below do the same pair of steps through
                // NodeKeyHelper.updateKeyHash.
                UiOps.applyUpdate(composerImpl, keyHashUpdate)
                val setModifier = NodeOps.setModifier
                UiOps.update(composerImpl, setModifier, rowModifier)
                val fillHeight = SizeModifiers.fillHeightElement
                // The left pane takes weight 1.1 against the right pane's 0.9. Of the shared
                // width, the left gets 1.1 / 2.0 = 55% and the right 45%.
                val leftPaneModifier = UiKit.padding(RowWeights.weight(fillHeight, 1.1f), 16.0f, 16.0f, 8.0f, 16.0f)
                val leftPanePolicy = BoxLayouts.boxPolicy(contentAlign, false)
                val leftPaneKeyHash = composerImpl.keyHash.hashCode()
                val leftPaneLocals = composerImpl.currentLocals()
                val leftPaneNodeModifier = ModifierMaterializer.materialize(composerImpl, leftPaneModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UiOps.update(composerImpl, setPolicy, leftPanePolicy)
                UiOps.update(composerImpl, setLocals, leftPaneLocals)
                NodeKeyHelper.updateKeyHash(leftPaneKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
                UiOps.update(composerImpl, setModifier, leftPaneNodeModifier)
                // The settings read and the conditional modifier sit in their own group, closed at
                // once with endGroup(false), so toggling blur changes only this group.
                composerImpl.startGroup(-1061584411)
                val layered = UiKit.layer(fillWidth, 0.0f, 0.0f, 0.0f, 0.0f, null, 458751)
                // With blur enabled, hazeSource marks the list column as a source for hazeState,
                // so surfaces using the same state can blur what is drawn here. With blur off, the
                // plain layered modifier is used.
                val listColumnModifier = if ((composerImpl.consume(AppLocals.settings) as GlassSettings).blurEnabled) {
                    layered.hazeSource(hazeState)
                } else {
                    layered
                }
                composerImpl.endGroup(false)
                val columnPolicy = ColumnLayouts.columnPolicy(columnArrangement, columnAlign, composerImpl, 48)
                val columnKeyHash = composerImpl.keyHash.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnNodeModifier = ModifierMaterializer.materialize(composerImpl, listColumnModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UiOps.update(composerImpl, setPolicy, columnPolicy)
                UiOps.update(composerImpl, setLocals, columnLocals)
                NodeKeyHelper.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
                UiOps.update(composerImpl, setModifier, columnNodeModifier)
                // The selector fades and grows in while selected is true, and fades and shrinks
                // out when it turns false. Its content is SelectorContent built from selectedIndex
                // and onProfileSelect and kept under a fixed remember key.
                ComposeKit.animatedVisibility(
                    selected, null,
                    Transitions.fadeEnter(null, 3).plus(Transitions.growEnter(null, 15)),
                    Transitions.fadeExit(null, 3).plus(Transitions.shrinkExit(null, 15)), null,
                    ComposeKit.rememberLambda(-934348989, SelectorContent(selectedIndex, onProfileSelect, 1), composerImpl),
                    composerImpl, 200064, 18
                )
                // The top inset comes from topPadding on every composition and must hold a
                // DpValue, or the cast fails.
                val listBoxModifier = UiKit.padding(
                    SizeModifiers.fillWidth(ModifierSource.create(), 1.0f), 16.0f,
                    (topPadding.getValue() as DpValue).amount, 16.0f, 0.0f
                )
                val listBoxPolicy = BoxLayouts.boxPolicy(contentAlign, false)
                val listBoxKeyHash = composerImpl.keyHash.hashCode()
                val listBoxLocals = composerImpl.currentLocals()
                val listBoxNodeModifier = ModifierMaterializer.materialize(composerImpl, listBoxModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UiOps.update(composerImpl, setPolicy, listBoxPolicy)
                UiOps.update(composerImpl, setLocals, listBoxLocals)
                NodeKeyHelper.updateKeyHash(listBoxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
                UiOps.update(composerImpl, setModifier, listBoxNodeModifier)
                // An empty list shows the message instead of ProfileList. The two branches use
                // different group keys, so switching between them replaces the content rather than
                // reusing it.
                if (profiles.isEmpty()) {
                    // Message shown when there are no profiles
                    composerImpl.startGroup(398087094)
                    val emptyText = Strings.current().noProfilesMessage()
                    val textColor = (composerImpl.consume(AppLocals.colors) as AppColors).hintText
                    val fontSize = TextUnits.fromSp(16)
                    val mediumFont = geologicaMedium
                    TextKit.label(
                        emptyText, UiKit.paddingAxes(boxAligner.align(modifier, emptyAlign), 32.0f, 0.0f, 2),
                        textColor, fontSize, null, mediumFont, 0L, null, TextAligns.standard(),
                        0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 260968
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startGroup(398859304)
                    // ProfileList receives selectedIndex wrapped by ValueKit.indexValue, along
                    // with the selected name, key, members, all callbacks and hazeState.
                    ProfileList(
                        profiles, ValueKit.indexValue(selectedIndex), selectedName, profilesKey, members,
                        headerContent, footerContent, emptyContent, avatarContent, nameContent, subtitleContent,
                        badgeContent, actionContent, trailingContent, leadingContent, overlayContent, ringContent,
                        menuContent, secondaryActionContent, tooltipContent, hazeState, false, composerImpl, 0, 0, 48, 0
                    )
                    composerImpl.endGroup(false)
                }
                // These two endGroup(true) calls close the list box node and then the list column
                // node, in the reverse order they were started.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                // Floating content pops in with a fade and pops out the same way, driven by
                // visible.
                val fabEnter = Transitions.fadeEnter(null, 3).plus(Transitions.popEnter(null, 7))
                val fabExit = Transitions.fadeExit(null, 3).plus(Transitions.popExit(null, 7))
                // Emitted inside the left pane box after the column, so it is aligned to
                // floatingAlign with 24 padding on two sides and drawn above the list.
                ComposeKit.animatedVisibility(
                    visible, UiKit.paddingOf(boxAligner.align(modifier, floatingAlign), 0.0f, 0.0f, 24.0f, 24.0f, 3),
                    fabEnter, fabExit, null,
                    ComposeKit.rememberLambda(
                        959251149, FloatingActionContent(scope, profiles, profilesKey, shape, hazeState, 1), composerImpl
                    ),
                    composerImpl, 200064, 16
                )
                // Closes the left pane node. The right pane that follows is its sibling inside the
                // row.
                composerImpl.endGroup(true)
                val rightPaneModifier = UiKit.padding(RowWeights.weight(fillHeight, 0.9f), 8.0f, 20.0f, 16.0f, 24.0f)
                val rightPanePolicy = ColumnLayouts.columnPolicy(columnArrangement, columnAlign, composerImpl, 48)
                val rightPaneKeyHash = composerImpl.keyHash.hashCode()
                val rightPaneLocals = composerImpl.currentLocals()
                val rightPaneNodeModifier = ModifierMaterializer.materialize(composerImpl, rightPaneModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UiOps.update(composerImpl, setPolicy, rightPanePolicy)
                UiOps.update(composerImpl, setLocals, rightPaneLocals)
                NodeKeyHelper.updateKeyHash(rightPaneKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
                UiOps.update(composerImpl, setModifier, rightPaneNodeModifier)
                // The right pane stacks the status label, a 16 spacer, the ring button and a
                // trailing spacer in a column.
                ConnectionStatusKit.statusLabel(ringType, UiKit.paddingOf(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), composerImpl, 48)
                UiOps.spacer(composerImpl, SizeModifiers.height(modifier, 16.0f))
                // ringChanged is true when the ring type's ordinal or the click lambda differs
                // from the last composition. The remembered action is rebuilt then, or when the
                // slot is still empty on first composition. Otherwise the same RingClickAction
                // instance is reused.
                val ringChanged = composerImpl.changedInt(ringType.ordinal) or composerImpl.changed(onRingClick)
                var ringAction = composerImpl.rememberedValue()
                if (ringChanged || ringAction === empty) {
                    ringAction = RingClickAction(ringType, onRingClick, 0)
                    composerImpl.updateRememberedValue(ringAction)
                }
                // FlareRingButton gets a null modifier here, so it uses its own default placement
                // within the column.
                FlareRingButton(ringType, ringAction as Lambda0, null, ringSize, composerImpl, 0, 4)
                UiOps.spacer(composerImpl, ModifierSource.create())
                // Closes the right pane node and then the row node, leaving only the branch group
                // open.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
            } else {
                // Single column: header with the ring button above the profile list
                composerImpl.startGroup(-1611420301)
                // headerHeight is a fraction of the available height. For example, with maxHeight
                // 800 in this branch the factor is 0.38, giving 304.
                val headerHeight = (if (wideLayout) 0.35f else 0.38f) * maxHeight
                // The header box spans the full width with that fixed height. The list column
                // below is a sibling that is shifted down by the same amount.
                val headerModifier = SizeModifiers.height(SizeModifiers.fillWidth(modifier, 1.0f), headerHeight)
                val headerPolicy = BoxLayouts.boxPolicy(Alignments.headerAlign, false)
                val headerKeyHash = composerImpl.keyHash.hashCode()
                val headerLocals = composerImpl.currentLocals()
                val headerNodeModifier = ModifierMaterializer.materialize(composerImpl, headerModifier)
                val factory = NodeOps.factory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                UiOps.update(composerImpl, setPolicy, headerPolicy)
                val setLocals = NodeOps.setLocals
                UiOps.update(composerImpl, setLocals, headerLocals)
                val setKeyHash = NodeOps.setKeyHash
                UiOps.update(composerImpl, setKeyHash, headerKeyHash)
                val keyHashUpdate = NodeOps.keyHashUpdate
                UiOps.applyUpdate(composerImpl, keyHashUpdate)
                val setModifier = NodeOps.setModifier
                UiOps.update(composerImpl, setModifier, headerNodeModifier)
                // The status label is aligned within the header box at statusAlign, inside inset
                // padding, with 8 extra on one side.
                ConnectionStatusKit.statusLabel(
                    ringType,
                    UiKit.paddingOf(UiKit.insetPadding(boxAligner.align(modifier, Alignments.statusAlign)), 0.0f, 8.0f, 0.0f, 0.0f, 13),
                    composerImpl, 0
                )
                // The ring button is shifted vertically by bottomSpacing from its default position
                // in the header box.
                val ringModifier = ValueKit.offsetBy(modifier, 0.0f, bottomSpacing, 1)
                // Same remember-and-rebuild rule as in the wide layout. The only difference is
                // that this action is created with 1 in place of 0.
                val ringChanged = composerImpl.changedInt(ringType.ordinal) or composerImpl.changed(onRingClick)
                var ringAction = composerImpl.rememberedValue()
                if (ringChanged || ringAction === empty) {
                    ringAction = RingClickAction(ringType, onRingClick, 1)
                    composerImpl.updateRememberedValue(ringAction)
                }
                FlareRingButton(ringType, ringAction as Lambda0, ringModifier, ringSize, composerImpl, 0, 0)
                // Closes the header node before the list column starts, so the two are siblings
                // and do not nest.
                composerImpl.endGroup(true)
                composerImpl.startGroup(-1021769120)
                // Padding the top by headerHeight makes the list column start just below the
                // header box, which has the same height.
                var listColumnModifier = UiKit.layer(
                    ValueKit.offsetBy(UiKit.paddingOf(SizeModifiers.fillWidthElement, 0.0f, headerHeight, 0.0f, 0.0f, 13), 0.0f, 1.0f, 1),
                    0.0f, 0.0f, 0.0f, 0.0f, null, 458751
                )
                // Applies hazeSource only when the settings local has blur enabled, the same rule
                // as in the wide layout.
                if ((composerImpl.consume(AppLocals.settings) as GlassSettings).blurEnabled) {
                    listColumnModifier = listColumnModifier.hazeSource(hazeState)
                }
                composerImpl.endGroup(false)
                val columnPolicy = ColumnLayouts.columnPolicy(columnArrangement, columnAlign, composerImpl, 48)
                val columnKeyHash = composerImpl.keyHash.hashCode()
                val columnLocals = composerImpl.currentLocals()
                val columnNodeModifier = ModifierMaterializer.materialize(composerImpl, listColumnModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UiOps.update(composerImpl, setPolicy, columnPolicy)
                UiOps.update(composerImpl, setLocals, columnLocals)
                NodeKeyHelper.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
                UiOps.update(composerImpl, setModifier, columnNodeModifier)
                val headerBarModifier = UiKit.padding(modifier, 16.0f, 44.0f, 16.0f, 8.0f)
                // The header bar at the top of the list column shows selectedIndex and ringType
                // and forwards avatar clicks to onAvatarClick.
                UiOps.headerBar(selectedIndex, onAvatarClick, headerBarModifier, ringType, composerImpl, 0)
                val selectorEnter = Transitions.fadeEnter(null, 3).plus(Transitions.growEnter(null, 15))
                val selectorExit = Transitions.fadeExit(null, 3).plus(Transitions.shrinkExit(null, 15))
                val selectorLambda = ComposeKit.rememberLambda(-232925726, SelectorContent(selectedIndex, onProfileSelect, 0), composerImpl)
                // The column variant of animated visibility is used because the selector here is a
                // direct child of a column scope.
                ComposeKit.columnAnimatedVisibility(
                    ColumnAligner.instance, selected, null, selectorEnter, selectorExit, null, selectorLambda,
                    composerImpl, 1600518, 18
                )
                val listBoxModifier = UiKit.padding(
                    SizeModifiers.fillWidth(ModifierSource.create(), 1.0f), 16.0f,
                    (topPadding.getValue() as DpValue).amount, 16.0f, 0.0f
                )
                val listBoxPolicy = BoxLayouts.boxPolicy(contentAlign, false)
                val listBoxKeyHash = composerImpl.keyHash.hashCode()
                val listBoxLocals = composerImpl.currentLocals()
                val listBoxNodeModifier = ModifierMaterializer.materialize(composerImpl, listBoxModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UiOps.update(composerImpl, setPolicy, listBoxPolicy)
                UiOps.update(composerImpl, setLocals, listBoxLocals)
                NodeKeyHelper.updateKeyHash(listBoxKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate)
                UiOps.update(composerImpl, setModifier, listBoxNodeModifier)
                if (profiles.isEmpty()) {
                    // Message shown when there are no profiles
                    composerImpl.startGroup(1578832255)
                    val emptyText = Strings.current().noProfilesMessage()
                    val textColor = (composerImpl.consume(AppLocals.colors) as AppColors).hintText
                    val fontSize = TextUnits.fromSp(16)
                    val mediumFont = geologicaMedium
                    TextKit.label(
                        emptyText, UiKit.paddingAxes(boxAligner.align(modifier, emptyAlign), 32.0f, 0.0f, 2),
                        textColor, fontSize, null, mediumFont, 0L, null, TextAligns.standard(),
                        0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 260968
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startGroup(1579513697)
                    ProfileList(
                        profiles, ValueKit.indexValue(selectedIndex), selectedName, profilesKey, members,
                        headerContent, footerContent, emptyContent, avatarContent, nameContent, subtitleContent,
                        badgeContent, actionContent, trailingContent, leadingContent, overlayContent, ringContent,
                        menuContent, secondaryActionContent, tooltipContent, hazeState, false, composerImpl, 0, 0, 48, 0
                    )
                    composerImpl.endGroup(false)
                }
                // Closes the list box node and then the list column node.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                val fabEnter = Transitions.fadeEnter(null, 3).plus(Transitions.popEnter(null, 7))
                val fabExit = Transitions.fadeExit(null, 3).plus(Transitions.popExit(null, 7))
                // Aligned through scopeImpl rather than boxAligner. In this branch wideLayout is
                // false, so the padding that depends on it evaluates to 96 instead of 24.
                ComposeKit.animatedVisibility(
                    visible,
                    UiKit.paddingOf(scopeImpl.align(modifier, floatingAlign), 0.0f, 0.0f, 24.0f, if (wideLayout) 24.0f else 96.0f, 3),
                    fabEnter, fabExit, null,
                    ComposeKit.rememberLambda(
                        -458547476, FloatingActionContent(scope, profiles, profilesKey, shape, hazeState, 0), composerImpl
                    ),
                    composerImpl, 200064, 16
                )
                // Closes the single-column branch group. Its nodes were already closed above, so
                // nothing else remains open.
                composerImpl.endGroup(false)
            }
        } else {
            // When neither re-execution nor a forced run is needed, the composer skips to the end
            // of this group and keeps the output from the last run.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
