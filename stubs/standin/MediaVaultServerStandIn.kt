// Stand-in for the MediaVault server, which can't be had here: a small working replacement on the
// JDK's HTTP server, on a loopback port. It serves the five routes of MediaVaultMusicApiService from
// the library in library.json beside this file and from the requests posted to it.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList

class MediaVaultServerStandIn : AutoCloseable {
    private val library = javaClass.getResourceAsStream("library.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val tracks = library.objects("tracks")
    private val albums = library.objects("albums")
    private val artists = library.objects("artists")
    private val youtube = library.objects("youtube")

    /** The requests posted to request-media, as stored, oldest first. */
    val requests = CopyOnWriteArrayList<JsonObject>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url: String get() = "http://${server.address.hostString}:${server.address.port}"

    init {
        route("/api/bridge/api/v1/music/home") { _, _ -> home() }
        route("/api/bridge/api/v1/music/search") { query, _ -> search(query["q"].orEmpty(), query["type"] ?: "all") }
        route("/api/bridge/api/v1/music/requests") { _, _ -> json("ok" to true, "requests" to newestRequests()) }
        route("/api/music-youtube-search") { query, _ -> youtubeSearch(query["term"].orEmpty()) }
        route("/api/request-media") { _, body -> requestMedia(JsonParser.parseString(body).asJsonObject) }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun route(path: String, answer: (Map<String, String>, String) -> JsonObject) {
        server.createContext(path) { exchange: HttpExchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
                val (key, value) = it.split("=", limit = 2)
                URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
            }
            val body = exchange.requestBody.reader().readText()
            val bytes = answer(query, body).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun home(): JsonObject {
        val continueIds = library.getAsJsonArray("continueListening").map { it.asString }
        return json(
            "ok" to true,
            "recentlyAdded" to tracks.sortedByDescending { it.text("modifiedAt") },
            "continueListening" to continueIds.mapNotNull { id -> tracks.find { it.text("id") == id } },
            "recommendedFromLibrary" to albums.map(::countedAlbum),
            "newRequests" to newestRequests(),
            "offlineCandidates" to tracks.filter { it.text("downloadUrl").isNotBlank() }
                .sortedBy { it.get("sizeBytes").asLong }.take(3),
            "stats" to json("tracks" to tracks.size, "albums" to albums.size, "artists" to artists.size, "requests" to requests.size),
        )
    }

    private fun search(q: String, type: String): JsonObject {
        fun <T> matching(kind: String, items: List<T>, fields: (T) -> List<String>) =
            if (q.isBlank() || (type != "all" && type != kind)) emptyList()
            else items.filter { item -> fields(item).any { it.contains(q.trim(), ignoreCase = true) } }
        return json(
            "ok" to true,
            "tracks" to matching("tracks", tracks) { listOf(it.text("title"), it.text("artistName"), it.text("albumTitle")) },
            "albums" to matching("albums", albums.map(::countedAlbum)) { listOf(it.text("title"), it.text("artistName")) },
            "artists" to matching("artists", artists.map(::countedArtist)) { listOf(it.text("name")) },
        )
    }

    private fun youtubeSearch(term: String): JsonObject {
        if (term.isBlank()) return json("ok" to false, "error" to "Enter a search term for YouTube.")
        val results = youtube.filter { it.text("title").contains(term.trim(), true) || it.text("artistName").contains(term.trim(), true) }
            .map { entry ->
                entry.deepCopy().apply {
                    addProperty("id", "yt-${entry.text("videoId")}")
                    addProperty("watchUrl", "https://www.youtube.com/watch?v=${entry.text("videoId")}")
                    addProperty("embedUrl", "https://www.youtube.com/embed/${entry.text("videoId")}")
                }
            }
        return json("ok" to true, "provider" to "youtube", "results" to results)
    }

    @Synchronized
    private fun requestMedia(body: JsonObject): JsonObject {
        val title = body.text("title").trim()
        if (title.isBlank()) return json("ok" to false, "error" to "A title is required.")
        if (requests.any { it.text("title").equals(title, ignoreCase = true) }) {
            return json("ok" to true, "duplicate" to true, "message" to "Already requested: $title")
        }
        requests += json(
            "requestId" to "req-${requests.size + 1}",
            "title" to title,
            "mediaType" to body.text("mediaType").ifBlank { "music" },
            "status" to "pending",
            "createdAt" to Instant.now().toString(),
            "device" to body.get("device"),
        )
        return json("ok" to true, "message" to "Request sent: $title")
    }

    private fun newestRequests() = requests.reversed()

    private fun countedAlbum(album: JsonObject) = album.deepCopy().apply {
        addProperty("trackCount", tracks.count { it.text("albumId") == album.text("id") })
    }

    private fun countedArtist(artist: JsonObject) = artist.deepCopy().apply {
        addProperty("albumCount", albums.count { it.text("artistId") == artist.text("id") })
        addProperty("trackCount", tracks.count { it.text("artistId") == artist.text("id") })
    }

    private fun JsonObject.objects(name: String) = getAsJsonArray(name).map { it.asJsonObject }

    private fun JsonObject.text(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    private fun json(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        fields.forEach { (name, value) -> add(name, element(value)) }
    }

    private fun element(value: Any?): JsonElement? = when (value) {
        is JsonElement -> value
        is List<*> -> JsonArray().apply { value.forEach { add(element(it)) } }
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> null
    }
}
