/*
 * Calls a logo search HTTP endpoint with OkHttp and turns the JSON array in its reply into
 * ImageItem values. The call blocks, so it must run off the main thread, where Android rejects
 * network access.
 */
package data

import com.melritix.PassVault.ParseApp
import com.melritix.PassVault.R
import models.ImageItem
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import java.io.IOException

/** The company-logo search web service at [baseUrl] (the setting logo_base_url). */
class ImageService(private val baseUrl: String = ParseApp.instance.getString(R.string.logo_base_url)) {
    private val client = OkHttpClient()

    /** Blocking: the companies whose name matches [query]; throws IOException when the call fails. */
    fun searchCompanies(query: String): List<ImageItem> {
        // addPathSegments appends to any path already in baseUrl, and addQueryParameter
        // percent-encodes the query, so spaces or ampersands are sent as literal text.
        val url = baseUrl.toHttpUrl().newBuilder().addPathSegments("v1/companies/suggest")
            .addQueryParameter("query", query).build()
        // use closes the response on every path, including the throw for a non-2xx status.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Logo search failed: HTTP ${response.code}")
            val companies = JSONArray(response.body!!.string())
            // Each element must have the string keys name, domain and logo. A missing key throws
            // JSONException, which is not an IOException.
            return List(companies.length()) {
                companies.getJSONObject(it).run { ImageItem(getString("name"), getString("domain"), getString("logo")) }
            }
        }
    }
}
