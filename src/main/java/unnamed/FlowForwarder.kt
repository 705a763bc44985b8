/*
 * Awaits transform on value and emits its result to collector.
 */
package unnamed

suspend fun FlowForwarder(
    collector: xq0,
    value: Any?,
    transform: suspend (Any?) -> Any?,
) {
    val result = transform(value)
    collector.emit(result)
}
