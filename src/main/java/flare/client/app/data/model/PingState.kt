package flare.client.app.data.model

/** The outcome of pinging a profile; a failed ping has a negative [latency]. */
sealed class PingState {
    data class Result(val latency: Long, val failed: Boolean, val message: String) : PingState()
}
