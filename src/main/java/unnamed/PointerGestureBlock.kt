/*
 * Handles one pointer gesture in one of three modes, chosen by kind. Kind 0 records in an
 * OffsetTracker how far the first press moved by the time every pointer is released. Kind 1
 * updates a ClickCounter's count from the time and distance to the previous press, then passes the
 * press to precise or touch selection tracking. Any other kind watches a press of pointer type 3
 * or 4 that moves past touch slop before the long-press timeout. That drag gives focus to a target
 * in the GestureFocusNode's tree, calls onGesture and consumes the rest of that pointer's changes.
 */
package unnamed

/**
 * Each mode's inputs sit in untyped fields that invoke casts according to kind, so a field holding
 * the wrong type for its kind fails with a ClassCastException inside invoke.
 */
class PointerGestureBlock private constructor(
    private val kind: Int,
    private val target: Any?,
    private val counter: Any?,
    private val observer: Any?,
) {
    /**
     * Builds a kind-1 block, with the touch observer stored in target.
     */
    constructor(
        counter: ClickCounter,
        observer: PreciseSelectionObserver,
        touchObserver: TouchSelectionObserver,
    ) : this(1, touchObserver, counter, observer)

    /**
     * Leaves counter and observer null, so it fits only kinds whose branch reads target alone.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, null, null)

    suspend operator fun invoke(scope: PointerScope) {
        when (kind) {
            0 -> {
                val offsetState = (target as OffsetTracker).offsetState
                val down = awaitFirstPress(scope, false, PointerPass.Initial)
                // The offset reads zero for the whole gesture until the release below writes the
                // final displacement.
                offsetState.value = PackedOffset(0L)
                var up: PointerChange? = null
                while (up == null) {
                    val event = scope.awaitEvent(PointerPass.Initial)
                    // The gesture ends once every pointer of the event is released
                    if (event.changes.all { isReleased(it) }) {
                        up = event.changes[0]
                    }
                }
                // For example, a press at (10, 20) and a release at (40, 25) store (30, 5).
                offsetState.value = up.position - down.position
            }
            1 -> {
                val clickCounter = counter as ClickCounter
                val event = awaitPress(scope)
                val viewConfig = clickCounter.viewConfig
                val previous = clickCounter.previousPress
                val current = event.changes[0]
                // A press close in time and space to the previous one counts as a repeated click
                if (previous != null && current.uptime - previous.uptime < viewConfig.doubleTapTimeoutMillis) {
                    val slop = touchSlopFor(viewConfig, previous.type)
                    if ((previous.position - current.position).distance() < slop) {
                        clickCounter.clicks++
                    } else {
                        clickCounter.clicks = 1
                    }
                } else {
                    clickCounter.clicks = 1
                }
                // The counter carries this press into the next invocation's comparison.
                clickCounter.previousPress = current
                val precise = isPrecise(event)
                // A precise press whose buttons intersect the mask 0x21 and whose changes are all
                // unconsumed goes to precise selection tracking, which ends this invocation. A
                // precise press that fails either test only updates the count.
                if (precise && (event.buttons and 0x21) != 0 && event.changes.none { it.isConsumed }) {
                    trackPreciseSelection(scope, observer as PreciseSelectionObserver, clickCounter, event)
                    return
                }
                // A count of 1 starts first-touch tracking, and any higher count goes to
                // repeated-touch tracking with that count.
                if (!precise) {
                    val clicks = clickCounter.clicks
                    val touchObserver = target as TouchSelectionObserver
                    if (clicks == 1) {
                        trackFirstTouch(scope, touchObserver, event)
                    } else {
                        trackRepeatedTouch(scope, touchObserver, event, clicks)
                    }
                }
            }
            else -> {
                val gestureNode = target as GestureFocusNode
                val down = awaitFirstPress(scope, true, PointerPass.Initial)
                val position = down.position
                // Presses of any other pointer type return here without consuming anything.
                if (down.type != 3 && down.type != 4) {
                    return
                }
                val inBounds = position.x >= 0f && position.x < scope.size.width &&
                    position.y >= 0f && position.y < scope.size.height
                // Only an unfocused node with a press outside its bounds reads the Main pass;
                // every other case reads the Initial pass.
                val pass = if (!gestureNode.focused && !inBounds) PointerPass.Main else PointerPass.Initial
                var moved: PointerChange? = null
                while (true) {
                    val event = scope.awaitEvent(pass)
                    // The wait ends without a drag once this pointer has no pressed, unconsumed
                    // change, for example after it lifts or another handler consumes it.
                    val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: break
                    // Reaching the long-press timeout, or an event of type 2, also ends the wait
                    // with moved still null.
                    if (change.uptime - down.uptime >= scope.viewConfiguration.longPressTimeoutMillis || event.type == 2) {
                        break
                    }
                    if ((change.position - down.position).distance() > scope.viewConfiguration.touchSlop) {
                        moved = change
                        break
                    }
                }
                // Without a drag there is no focus request, no onGesture call and no consumption.
                if (moved == null) {
                    return
                }
                if (!gestureNode.focused) {
                    // Request focus on the first node of kind 0x400, first in the node itself, then in its children
                    var current: ModifierNode? = gestureNode.node
                    var stack: NodeVector? = null
                    // The first pass walks the node and its delegates, and a FocusTarget found
                    // there gets focus. Once that walk runs out, current becomes null and the
                    // search moves to the children.
                    selfSearch@ while (true) {
                        if (current == null) {
                            // The child search requires an attached node and otherwise throws
                            // through failState.
                            if (!gestureNode.node.isAttached) {
                                failState("visitChildren called on an unattached node")
                            }
                            // branches works as a stack: children are pushed and the last one is
                            // popped, so the search runs depth first.
                            val branches = NodeVector(arrayOfNulls<ModifierNode>(16))
                            val firstChild = gestureNode.node.child
                            if (firstChild == null) {
                                addChildren(branches, gestureNode.node)
                            } else {
                                branches.add(firstChild)
                            }
                            branchSearch@ while (branches.size != 0) {
                                val popped = branches.removeAt(branches.size - 1) as ModifierNode
                                // A popped node whose aggregate child kind set lacks 0x400 is not
                                // scanned, and its children are pushed instead.
                                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                                    addChildren(branches, popped)
                                    continue
                                }
                                var branch: ModifierNode? = popped
                                // The walk goes down the child chain to the first node carrying
                                // 0x400 and searches that node's delegates. Whether or not a
                                // FocusTarget turns up, the search then moves to the next popped
                                // branch rather than further down this chain.
                                while (branch != null) {
                                    if ((branch.kindSet and 0x400) != 0) {
                                        var candidate: ModifierNode? = branch
                                        var pending: NodeVector? = null
                                        while (candidate != null) {
                                            if (candidate is FocusTarget) {
                                                FocusTarget.requestFocus(candidate)
                                                break@selfSearch
                                            }
                                            // Exactly one matching delegate replaces the
                                            // candidate, and the loop retries with it. With two or
                                            // more, all of them go into pending, including the
                                            // first, which is moved there from candidate.
                                            if ((candidate.kindSet and 0x400) != 0 && candidate is DelegateNode) {
                                                var delegate = candidate.delegate
                                                var count = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        count++
                                                        if (count == 1) {
                                                            candidate = delegate
                                                        } else {
                                                            if (pending == null) {
                                                                pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                            }
                                                            if (candidate != null) {
                                                                pending.add(candidate)
                                                                candidate = null
                                                            }
                                                            pending.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.child
                                                }
                                                if (count == 1) {
                                                    continue
                                                }
                                            }
                                            // A candidate that is neither a FocusTarget nor
                                            // resolved to a single delegate is replaced by the
                                            // next entry taken from pending through popOrNull.
                                            candidate = popOrNull(pending)
                                        }
                                        continue@branchSearch
                                    }
                                    branch = branch.child
                                }
                            }
                            break
                        }
                        if (current is FocusTarget) {
                            FocusTarget.requestFocus(current)
                            break
                        }
                        // The unwrapping works as in the child search, with stack in place of
                        // pending.
                        if ((current.kindSet and 0x400) != 0 && current is DelegateNode) {
                            var delegate = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        current = popOrNull(stack)
                    }
                }
                // onGesture runs after any focus request, and it also runs when the node was
                // already focused.
                gestureNode.onGesture()
                moved.consume()
                // Consume the rest of this pointer's pressed changes
                while (true) {
                    // This loop always reads the Initial pass, whatever pass was chosen above.
                    val event = scope.awaitEvent(PointerPass.Initial)
                    val change = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: break
                    change.consume()
                }
            }
        }
    }
}
