// Stand-in for the subscription servers that users' subscription URLs point at: a loopback HTTP
// server (JDK HttpServer, 127.0.0.1, a free port) that serves each published list of share links
// as a base64 body, with its title in the profile-title header, and keeps the User-Agent it saw.
package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

class SubscriptionServer : AutoCloseable {
    private class Subscription(val title: String, val links: List<String>)

    private val subscriptions = ConcurrentHashMap<String, Subscription>()

    /** The User-Agent of the last request. */
    @Volatile var lastUserAgent: String? = null
        private set

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            exchange.use {
                lastUserAgent = it.requestHeaders.getFirst("User-Agent")
                val subscription = subscriptions[it.requestURI.path]
                if (subscription == null) {
                    it.sendResponseHeaders(404, -1)
                    return@use
                }
                val body = Base64.getEncoder().encode(subscription.links.joinToString("\n").toByteArray())
                it.responseHeaders.add("profile-title", "base64:" + Base64.getEncoder().encodeToString(subscription.title.toByteArray()))
                it.sendResponseHeaders(200, body.size.toLong())
                it.responseBody.write(body)
            }
        }
        start()
    }

    /** Serves [links] under [path] (replacing what was there); returns the subscription URL. */
    fun publish(path: String, title: String, links: List<String>): String {
        subscriptions[path] = Subscription(title, links)
        return "http://127.0.0.1:${server.address.port}$path"
    }

    override fun close() = server.stop(0)
}
