// Stand-in for the Algolia Kotlin API client (algoliasearch-client-kotlin 2.x), which no
// registry here serves. Searches an index with Algolia's REST call
//   GET <host>/1/indexes/<index>?query=...&page=...&hitsPerPage=...
//   headers X-Algolia-Application-Id, X-Algolia-API-Key
// where <host> is the system property "algolia.url" if set, else https://<app id>-dsn.algolia.net,
// and reads the JSON answer (hits, nbHits, page, nbPages, hitsPerPage, query).
package com.algolia.search.client

import android.util.Log
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ClientSearch(
    val applicationID: ApplicationID,
    val apiKey: APIKey,
    val logLevel: LogLevel = LogLevel.None,
) {

    /** Runs one search on the IO dispatcher; throws on network errors and HTTP errors. */
    suspend fun search(indexName: IndexName, query: String?, page: Int, hitsPerPage: Int): ResponseSearch =
        withContext(Dispatchers.IO) {
            // This stub sends each search to one host only and never retries; the Algolia client
            // falls back to other hosts of the application when a request fails.
            val host = System.getProperty("algolia.url") ?: "https://${applicationID.raw}-dsn.algolia.net"
            val params = "query=${encode(query ?: "")}&page=$page&hitsPerPage=$hitsPerPage"
            // This stub searches with a GET and URL parameters, while the Algolia client sends its
            // searches as a POST with the parameters in the body.
            val url = URL("$host/1/indexes/${encode(indexName.raw)}?$params")
            log(LogLevel.Info) { "GET $url" }
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "GET"
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                connection.setRequestProperty("X-Algolia-Application-Id", applicationID.raw)
                connection.setRequestProperty("X-Algolia-API-Key", apiKey.raw)
                val code = connection.responseCode
                val text = (if (code < 400) connection.inputStream else connection.errorStream)
                    ?.bufferedReader()?.use { it.readText() } ?: ""
                log(LogLevel.Body) { "$code $text" }
                if (code >= 400) throw IOException("Algolia search failed with HTTP $code: $text")
                toResponse(Json.parseToJsonElement(text).jsonObject)
            } finally {
                connection.disconnect()
            }
        }

    private fun toResponse(json: JsonObject) = ResponseSearch(
        hitsOrNull = json["hits"]?.jsonArray?.map { ResponseSearch.Hit(it.jsonObject) },
        nbHitsOrNull = json["nbHits"]?.jsonPrimitive?.intOrNull,
        pageOrNull = json["page"]?.jsonPrimitive?.intOrNull,
        nbPagesOrNull = json["nbPages"]?.jsonPrimitive?.intOrNull,
        hitsPerPageOrNull = json["hitsPerPage"]?.jsonPrimitive?.intOrNull,
        queryOrNull = json["query"]?.jsonPrimitive?.content,
    )

    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8").replace("+", "%20")

    private inline fun log(level: LogLevel, message: () -> String) {
        if (logLevel != LogLevel.None && logLevel.ordinal >= level.ordinal) Log.d("Algolia", message())
    }
}
