package unnamed

/** How a long operation stands: running, or done with a message to show. */
sealed class OperationResult

object OperationLoading : OperationResult()

class OperationSuccess(@JvmField val message: String) : OperationResult()

class OperationFailure(@JvmField val message: String) : OperationResult()
