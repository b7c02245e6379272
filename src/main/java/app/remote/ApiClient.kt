/*
 * Sends HTTP requests through one OkHttpClient held in the companion object and queues each with
 * enqueue, so every method returns before its response arrives. fetchRedirect builds its URL from
 * string resources. The companion's post, sendFavorite and clearFavorites take a full URL and pass
 * their requests through addBasicAuth first.
 */
package app.remote

import android.content.Context
import okio.ByteString.Companion.toByteString
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Request.Builder as RequestBuilder
import com.priveria.radionederland.R
import app.startup.ResultListener
import java.nio.charset.StandardCharsets

class ApiClient(@JvmField val context: Context) {
    @JvmField var countryCodeListener: Any? = null
    @JvmField var lastUpdateListener: Any? = null
    @JvmField var emisorasListener: Any? = null
    @JvmField var topEmisorasListener: Any? = null
    @JvmField var listener: ResultListener? = null

    fun fetchRedirect() {

        // The URL is the api_domain resource, then /json/redirect/, then the api_pais resource and
        // .json.
        val url = "${context.getString(R.string.api_domain)}/json/redirect/${context.getString(R.string.api_pais)}.json"

        val builder = RequestBuilder()
        builder.url(url)
        builder.addHeader("Content-Type", "application/json")

        val request = builder.build()

        client.newCall(request).enqueue(MessageCallback(this))
    }

    companion object {

        @JvmStatic fun addBasicAuth(request: Request): Request {
            val credentials = "USERNAME:PASSWORD"

            // The credentials are turned into ISO-8859-1 bytes, then Base64, after the Basic
            // prefix.
            val auth: String = "Basic " + credentials.toByteArray(StandardCharsets.ISO_8859_1).toByteString().base64()

            // header() replaces any existing Authorization value, and the request passed in is
            // left unchanged because a rebuilt copy is returned.
            return request.newBuilder().header("Authorization", auth).build()
        }

        @JvmStatic fun post(url: String, body: FormBody) {

            val builder = RequestBuilder()
            builder.url(url)
            builder.method("POST", body)

            val request = addBasicAuth(builder.build())

            client.newCall(request).enqueue(PostFormCallback())
        }

        @JvmStatic fun sendFavorite(url: String, isFavorite: Boolean?) {

            // A null isFavorite throws NullPointerException here, before any request is queued;
            // otherwise the field is "true" or "false".
            val favorite = isFavorite!!.toString()

            val body = FormBody.Builder().add("favorita", favorite).build()

            val builder = RequestBuilder()
            builder.url(url)
            builder.method("PUT", body)

            val request = addBasicAuth(builder.build())

            client.newCall(request).enqueue(PutFavoriteCallback())
        }

        @JvmStatic fun clearFavorites(url: String) {
            val builder = RequestBuilder()

            // OkHttp rejects a PUT without a body, so an empty form body is sent.
            builder.method("PUT", FormBody.Builder().build())

            builder.url(url)

            val request = addBasicAuth(builder.build())

            client.newCall(request).enqueue(ClearFavoritesCallback())
        }

        /**
         * Created once, so all requests share its connection pool and dispatcher.
         */
        @JvmField val client = OkHttpClient()
    }
}
