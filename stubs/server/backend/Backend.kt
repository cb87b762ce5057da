// Back-end stand-in: starts and stops the stand-in server (HTTP on 127.0.0.1 with the JDK's
// HttpServer, plus the socket relay) for the tests and the start command, and points lib.Config at
// it through the system properties drivu.domain, drivu.socket and drivu.places. It also serves the
// seed's pictures: one plain solid-colour PNG per kind at /img/<kind>.png.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import org.junit.rules.ExternalResource

/**
 * Card charges answer declined unless a test's own call sets approveCards; reset() and stop() set it
 * back to declined.
 */
object Billing {
    @JvmStatic
    var approveCards = false
}

object Backend {
    class Running(val url: String, val socketUrl: String, val store: Store)

    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private var relay: Relay? = null

    @JvmStatic
    var running: Running? = null
        private set

    /** Starts the server (port 0: a free one) and its socket relay, seeded afresh. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0, socketPort: Int = 0): Running {
        running?.let { return it }
        val store = Store()
        val api = Api(store)
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val url = "http://127.0.0.1:${server.address.port}"
        api.domain = url
        server.createContext("/") { exchange -> serve(api, exchange) }
        pool = Executors.newFixedThreadPool(4).also { server.executor = it }
        server.start()
        http = server
        val freePort = if (socketPort != 0) socketPort else ServerSocket(0).use { it.localPort }
        relay = Relay(store, freePort)
        System.setProperty("drivu.domain", url)
        System.setProperty("drivu.socket", "http://127.0.0.1:$freePort")
        System.setProperty("drivu.places", "$url/places")
        return Running(url, "http://127.0.0.1:$freePort", store).also { running = it }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        relay?.stop()
        http?.stop(0)
        pool?.shutdownNow()
        relay = null
        http = null
        pool = null
        running = null
        Billing.approveCards = false
        listOf("drivu.domain", "drivu.socket", "drivu.places").forEach { System.clearProperty(it) }
    }

    /** Puts the state back to the seed: accounts, orders, wallets, tokens (everyone signed out). */
    @JvmStatic
    fun reset() {
        running?.store?.reset()
        Billing.approveCards = false
    }

    /** The placeholder pictures by kind; the seed's image URLs are /img/<kind>.png on this server. */
    private val pictures = mapOf("marker" to 0xE53935, "logo" to 0x1E88E5, "item" to 0x43A047, "ad" to 0x8E24AA, "picture" to 0x757575).mapValues { (_, rgb) ->
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(rgb); fillRect(0, 0, 64, 64); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun serve(api: Api, exchange: HttpExchange) {
        try {
            val picture = pictures[exchange.requestURI.path.removePrefix("/img/").removeSuffix(".png")]
            if (picture != null) {
                exchange.responseHeaders.set("Content-Type", "image/png")
                exchange.sendResponseHeaders(200, picture.size.toLong())
                return exchange.responseBody.use { it.write(picture) }
            }
            val params = mutableMapOf<String, MutableList<String>>()
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            for (text in listOf(exchange.requestURI.rawQuery.orEmpty(), form)) {
                text.split("&").filter { it.isNotEmpty() }.forEach { pair ->
                    val key = URLDecoder.decode(pair.substringBefore("="), "UTF-8")
                    params.getOrPut(key) { mutableListOf() }.add(URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8"))
                }
            }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            val path = exchange.requestURI.path.removePrefix("/").removePrefix("api/").trimEnd('/')
            val reply = api.handle(exchange.requestMethod, path, params, token)
            // The seed's pictures are named by path: they get this server's address as it is served.
            val bytes = reply.body.toString().replace("\"/img/", "\"${api.domain}/img/").toByteArray()
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            e.printStackTrace()
            val bytes = """{"errors":["${e.javaClass.simpleName}"]}""".toByteArray()
            exchange.sendResponseHeaders(500, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }
}

/**
 * Runs the stand-in server around a test class: `@get:ClassRule val backend = BackendRule()` (or
 * @ClassRule public static in Java). Each test may call Backend.reset() to start from the seed.
 */
class BackendRule : ExternalResource() {
    override fun before() { Backend.start() }
    override fun after() { Backend.stop() }
}
