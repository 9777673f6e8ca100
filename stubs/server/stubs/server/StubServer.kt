// Back-end stand-in (stubs/server), not the shop's real server, which can't be had: a small HTTP server
// on this machine (JDK HttpServer + Gson) that answers every path of the app's ApiService under
// /api/v2/tp/ in the app's wrapper {success, message, errCode, data}, and serves its own images
// (/img/), pages (/pages/) and uploads (/upload/). Settings: server.properties beside seed.json.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.Properties
import java.util.concurrent.Executors

class StubServer private constructor(settings: Properties) {
    private val dir = File(settings.getProperty("dir"))
    private val pool = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
    private val http = bind(InetSocketAddress(settings.getProperty("host"), settings.getProperty("port").toInt()),
        settings.getProperty("bindWaitSeconds").toLong())
    /** Where the app is to point its base URL, e.g. http://127.0.0.1:8090/ */
    val baseUrl = "http://${settings.getProperty("host")}:${http.address.port}/"
    /** Requests whose API_VERSION is below this get errCode 12000 with [latestVersion] as message. */
    @Volatile var minApiVersion: String = settings.getProperty("minApiVersion")
    @Volatile var latestVersion: String = settings.getProperty("latestVersion")
    private val shop = try {
        Shop(File(dir, settings.getProperty("seed")).readText(), baseUrl) { println(it) }
    } catch (e: Exception) {
        http.stop(0)
        throw e
    }
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    init {
        http.createContext("/") { serve(it) }
        http.executor = pool
        http.start()
    }

    /** The last SMS code "sent" to a phone (what the user would read from the SMS), or null. */
    fun lastSmsCode(phone: String): String? = shop.lastSmsCode(phone)

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun serve(ex: HttpExchange) = try {
        answer(ex)
    } finally {
        ex.close()
    }

    private fun answer(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (!path.startsWith(API)) return serveFile(ex, path)
        val headers = ex.requestHeaders
        val token = headers.getFirst("C-Token").orEmpty()
        var status = 200
        val answer = try {
            val version = headers.getFirst("API_VERSION")
            if (version != null && older(version, minApiVersion)) throw Refusal(latestVersion, 12000)
            val call = path.removePrefix(API)
            val data = if (call == "oss/upload") upload(ex, token) else shop.call(call, body(ex), token)
            mapOf("success" to true, "message" to "操作成功", "data" to data)
        } catch (e: Refusal) {
            mapOf("success" to false, "message" to e.message, "errCode" to e.errCode)
        } catch (e: NoSuchElementException) {
            status = 404
            mapOf("success" to false, "message" to "接口不存在: $path")
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            mapOf("success" to false, "message" to "服务器繁忙，请稍后重试")
        }
        send(ex, status, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
    }

    private fun body(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        return if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    /** The multipart part named "file" of an /oss/upload request. */
    private fun upload(ex: HttpExchange, token: String): String {
        val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").substringBefore(';').trim('"')
        val text = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        val part = text.split("--$boundary").find { it.substringBefore("\r\n\r\n").contains("name=\"file\"") }
        val name = part?.let { Regex("filename=\"([^\"]*)\"").find(it.substringBefore("\r\n\r\n"))?.groupValues?.get(1) }.orEmpty()
        val bytes = part?.substringAfter("\r\n\r\n", "")?.removeSuffix("\r\n")?.toByteArray(Charsets.ISO_8859_1)
        return shop.upload(token, if (boundary.isEmpty()) null else bytes, name)
    }

    private fun serveFile(ex: HttpExchange, path: String) {
        val m = Regex("/(img|pages|upload)/([\\w.-]+)").matchEntire(path)
        val bytes = when {
            m == null -> null
            m.groupValues[1] == "upload" -> synchronized(shop) { shop.uploads[m.groupValues[2]] }
            else -> File(dir, "${m.groupValues[1]}/${m.groupValues[2]}").takeIf { it.isFile }?.readBytes()
        } ?: return send(ex, 404, "text/plain; charset=utf-8", "not found".toByteArray())
        val type = when (path.substringAfterLast('.').lowercase()) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "html" -> "text/html; charset=utf-8"
            else -> "application/octet-stream"
        }
        send(ex, 200, type, bytes)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        private const val API = "/api/v2/tp/"

        /** server.properties in the stand-in's folder (system property stubserver.dir, default stubs/server);
         *  a system property stubserver.<name> overrides each setting. */
        private fun settings(): Properties {
            val dir = System.getProperty("stubserver.dir", "stubs/server")
            val p = Properties()
            File(dir, "server.properties").reader(Charsets.UTF_8).use { p.load(it) }
            p.setProperty("dir", dir)
            for (k in p.stringPropertyNames()) System.getProperty("stubserver.$k")?.let { p.setProperty(k, it) }
            return p
        }

        /** Binds the port, waiting while another run on this machine holds it (up to the setting
         *  bindWaitSeconds), so that runs in parallel take turns instead of failing. */
        private fun bind(address: InetSocketAddress, waitSeconds: Long): HttpServer {
            val end = System.currentTimeMillis() + 1000 * waitSeconds
            while (true) try {
                return HttpServer.create(address, 0)
            } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }

        /** Starts a stand-in with fresh state from the seed file; stop() it when done. */
        fun start(): StubServer = StubServer(settings())

        /** True when version a is below version b, compared number by number ("1.9.0" < "2.0.0"). */
        private fun older(a: String, b: String): Boolean {
            val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
                if (d != 0) return d < 0
            }
            return false
        }

        @JvmStatic fun main(args: Array<String>) {
            val server = start()
            println("Back-end stand-in listening at ${server.baseUrl} (API under ${API.trimEnd('/')}); Ctrl-C stops it")
            Thread.currentThread().join()
        }
    }
}
