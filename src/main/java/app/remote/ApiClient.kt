package app.remote

import android.content.Context
import app.codec.Base64Encoder
import app.http.FormRequest
import app.http.HttpClient
import app.http.Request
import app.http.RequestBuilder
import app.startup.R
import app.startup.ResultListener
import app.urlcodec.encode
import java.nio.charset.StandardCharsets

class ApiClient(val context: Context) {
    var reader: Reader? = null
    var loader: Loader? = null
    var parser: Parser? = null
    var writer: Writer? = null
    var settings: ResultListener? = null

    fun fetchRedirect() {

        val url = "${context.getString(R.string.api_domain)}/json/redirect/${context.getString(R.string.api_pais)}.json"

        val builder = RequestBuilder()
        builder.url(url)
        builder.addHeader("Content-Type", "application/json")

        val request = builder.build()

        // The call is asynchronous, so this returns before any response. The result reaches
        // MessageCallback, which holds this client.
        client.newCall(request).enqueue(MessageCallback(this))
    }

    companion object {

        fun addBasicAuth(request: Request): Request {
            val credentials = "USERNAME:PASSWORD"

            // Credentials are encoded as ISO-8859-1, so characters outside Latin-1 become '?'. For
            // example, "a:b" gives "Basic YTpi".
            val auth: String = "Basic " + Base64Encoder(credentials.toByteArray(StandardCharsets.ISO_8859_1)).encode()

            return request.newBuilder().header("Authorization", auth).build()
        }

        fun postForm(url: String, body: FormRequest) {

            val builder = RequestBuilder()
            builder.url(url)
            builder.method("POST", body)

            // Every companion request gets the Authorization header here, added after building.
            // fetchRedirect never sends it.
            val request = addBasicAuth(builder.build())

            client.newCall(request).enqueue(PostFormCallback())
        }

        fun putFavorite(url: String, isFavorite: Boolean?) {
            val encodedNames = ArrayList<String>()
            val encodedValues = ArrayList<String>()

            // isFavorite must be non-null, because !! throws otherwise.
            val favorite = isFavorite!!.toString()

            encodedNames.add(encode("favorita", encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~", plusIsSpace = true, charset = null))
            encodedValues.add(encode(favorite, encodeSet = " \"':;<=>@[]^`{}|/\\?#&!\$(),~", plusIsSpace = true, charset = null))

            val body = FormRequest(encodedNames, encodedValues)

            val builder = RequestBuilder()
            builder.url(url)
            builder.method("PUT", body)

            val request = addBasicAuth(builder.build())

            client.newCall(request).enqueue(PutFavoriteCallback())
        }

        fun clearFavorites(url: String) {
            val builder = RequestBuilder()

            val encodedNames = ArrayList<String>()
            val encodedValues = ArrayList<String>()

            // The form has no fields, so the PUT body is empty.
            builder.method("PUT", FormRequest(encodedNames, encodedValues))

            builder.url(url)

            val request = addBasicAuth(builder.build())

            client.newCall(request).enqueue(ClearFavoritesCallback())
        }

        /**
         * This one HttpClient serves both instance and companion calls.
         */
        val client = HttpClient()
    }
}
