// Stand-in for the charging-animation server, which can't be had here: a MockWebServer on the
// loopback address that serves the list at the URL the app asks for (a JSON array naming, for
// each png of the folder, that png and the gif of the same name) and the files of the folder.
// A name the folder lacks is answered 404. Its redirect interceptor sends the requests for the
// app's host to it, so the app's URL stays as written.
package com.normelia.battery.clear.stubs

import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.net.InetAddress

class AnimationServer(private val folder: File) : Closeable {
    companion object {
        const val HOST = "files.example"
        const val LIST_PATH = "/raw/master/batteryanims.json"
    }

    private val server = MockWebServer()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                if (path == LIST_PATH) return MockResponse().setBody(list())
                val file = File(folder, path.substringAfterLast('/'))
                if (!file.isFile) return MockResponse().setResponseCode(404)
                return MockResponse().setBody(Buffer().write(file.readBytes()))
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
    }

    private fun list(): String {
        val pngs = folder.listFiles { file -> file.name.endsWith(".png") }!!.sortedBy { it.name }
        return JSONArray(pngs.map {
            JSONObject().put("png", "https://$HOST/anims/${it.name}")
                .put("gif", "https://$HOST/anims/${it.nameWithoutExtension}.gif")
        }).toString()
    }

    val redirect = Interceptor { chain ->
        val request = chain.request()
        if (request.url.host != HOST) return@Interceptor chain.proceed(request)
        val url = request.url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }

    override fun close() = server.shutdown()
}
