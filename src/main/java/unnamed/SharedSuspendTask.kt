/*
 * Holds one of two suspend jobs, selected by the constructor and recorded in variant. Each job's
 * captures are stored in shared generic fields whose meaning depends on that variant. Variant 0
 * sets a tracking session's initial state and then runs it with a step action and an end action.
 * Variant 1 resolves a selection range for a text on the resolver's dispatcher, maps it through an
 * offset map, and writes it into a field state only if that state still shows the same text and
 * mapping. invoke expects an argument that matches its variant.
 */
package unnamed

class SharedSuspendTask {
    /**
     * variant decides both how the capture fields are cast in invoke and which job runs. Any value
     * other than 0 takes the text-range path.
     */
    val variant: Int
    val receiver: Any?
    val firstCapture: Any?
    val packedValue: Long
    val secondCapture: Any?
    val thirdCapture: Any?
    val fourthCapture: Any?

    constructor(
        resolver: RangeResolver,
        text: String,
        range: Long,
        current: TextSpan,
        state: FieldState,
        mapping: OffsetMap,
    ) {
        variant = 1
        receiver = resolver
        firstCapture = text
        packedValue = range
        secondCapture = current
        thirdCapture = state
        fourthCapture = mapping
    }

    constructor(
        session: TrackingSession,
        host: SessionHost,
        item: TrackedItem,
        position: Long,
        listener: SessionListener,
    ) {
        variant = 0
        receiver = null
        firstCapture = session
        secondCapture = host
        thirdCapture = item
        packedValue = position
        fourthCapture = listener
    }

    suspend operator fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val item = thirdCapture as TrackedItem
                val host = secondCapture as SessionHost
                val session = firstCapture as TrackingSession
                val sessionScope = arg as SessionScope
                // The initial state must be set before run starts, because the step and end
                // actions receive the same session.
                session.initialState = SessionHost.prepare(host, item, packedValue)
                val listener = fourthCapture as SessionListener
                val stepAction = SessionStepAction(host, session, listener, sessionScope)
                val endAction = SessionEndAction(host, session, item, 4)
                session.run(stepAction, endAction)
            }
            else -> {
                val mapping = fourthCapture as OffsetMap
                val text = firstCapture as String
                val state = thirdCapture as FieldState
                val resolver = receiver as RangeResolver
                // Resolve a range for the text only when there is text and a non-collapsed range
                val resolved = if (text.length != 0 && !TextSpan.isCollapsed(packedValue)) {
                    val block = ResolveRangeBlock(text, packedValue, resolver, null)
                    UiKit.runIn(resolver.dispatcher, DispatchedBlock(resolver, block, null, 10))
                } else {
                    null
                }
                val resolvedSpan = resolved as TextSpan?
                if (resolvedSpan != null) {
                    val packed = resolvedSpan.packed
                    // The resolved span packs its start in the high 32 bits and its end in the low
                    // 32 bits. Each part is mapped separately and the two are repacked.
                    val mapped = SpanMath.spanOf(
                        mapping.toTransformed((packed shr 32).toInt()),
                        mapping.toTransformed((packed and 0xffffffffL).toInt())
                    )
                    // Apply the new selection only while the field still shows the same text and mapping
                    if (!TextSpan.equalsPacked(mapped, secondCapture as TextSpan) &&
                        state.currentValue().content.text == text &&
                        mapping === state.mapping
                    ) {
                        state.onChange.invoke(FieldState.withSelection(state.currentValue().content, mapped))
                        state.lastSelection = TextSpan(mapped)
                    }
                }
            }
        }
    }
}
