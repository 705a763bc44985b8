// Stand-in for the photo service the background photos come from (the app names its public
// address; SettingsManager.photoServiceUrl points here): a loopback HTTP server (JDK HttpServer,
// 127.0.0.1, a free port) that answers GET /{width}/{height}/{topic}?lock={seed} with a PNG it
// draws: a vertical gradient between two colours computed from the topic and the seed, at a tenth
// of the size asked for. It counts the requests it served.
package standin

import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.GradientPaint
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

class PhotoService : AutoCloseable {
    @Volatile var served = 0
        private set

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            exchange.use {
                val parts = it.requestURI.path.trim('/').split("/")
                val width = parts.getOrNull(0)?.toIntOrNull()
                val height = parts.getOrNull(1)?.toIntOrNull()
                val seed = it.requestURI.rawQuery.orEmpty().split("&").firstOrNull { q -> q.startsWith("lock=") }?.substringAfter("=")
                if (parts.size != 3 || width == null || height == null || seed == null) {
                    it.sendResponseHeaders(404, -1)
                    return@use
                }
                val png = draw(maxOf(1, width / 10), maxOf(1, height / 10), (parts[2] + seed).hashCode())
                it.responseHeaders.add("Content-Type", "image/png")
                it.sendResponseHeaders(200, png.size.toLong())
                it.responseBody.write(png)
                served++
            }
        }
        start()
    }

    private fun draw(width: Int, height: Int, hash: Int): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.paint = GradientPaint(0f, 0f, Color(hash or 0x202020), 0f, height.toFloat(), Color(hash.inv() or 0x202020))
        g.fillRect(0, 0, width, height)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}
