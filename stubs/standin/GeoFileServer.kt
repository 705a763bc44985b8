// Stand-in for the server the routing rule sets' geo files come from (SettingsManager.geoFilesUrl
// points here): a loopback HTTP server (JDK HttpServer, 127.0.0.1, a free port) that answers
// GET /{file name} with the bytes it was given for that name (put), and 404 for any other.
package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class GeoFileServer : AutoCloseable {
    private val files = ConcurrentHashMap<String, ByteArray>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            exchange.use {
                val body = files[it.requestURI.path.trim('/')]
                if (body == null) {
                    it.sendResponseHeaders(404, -1)
                } else {
                    it.sendResponseHeaders(200, body.size.toLong())
                    it.responseBody.write(body)
                }
            }
        }
        start()
    }

    val baseUrl = "http://127.0.0.1:${server.address.port}"

    /** Serves [bytes] as [name]. */
    fun put(name: String, bytes: ByteArray) { files[name] = bytes }

    override fun close() = server.stop(0)
}
