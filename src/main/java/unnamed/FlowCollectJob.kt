/*
 * One overload passes input and value to owner.e; the other collects owner.d through an lu built
 * from a new ud2, scope, owner and input.
 */
package unnamed

suspend fun FlowCollectJob(
    owner: mu,
    input: xq0,
    value: Any?,
) {
    owner.e(input, value)
}

suspend fun FlowCollectJob(
    owner: mu,
    scope: e50,
    input: xq0,
) {
    val ud = ud2()
    val d: wq0 = owner.d
    val lu1 = lu(ud, scope, owner, input, 0)
    d.collect(lu1)
}
