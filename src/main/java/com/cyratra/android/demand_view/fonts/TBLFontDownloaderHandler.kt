/*
 * Downloads a font by appending its name to a fixed base URL and running the HTTP file request as
 * a task on a TBLSerialExecutor. The body bytes go to the success callback, and any error message
 * goes to the failure callback.
 */
package com.cyratra.android.demand_view.fonts

import androidx.annotation.Keep
import com.cyratra.android.threading.TBLSerialExecutor
import com.cyratra.lightnetwork.protocols.http.HttpError
import com.cyratra.lightnetwork.protocols.http.HttpManager
import com.cyratra.lightnetwork.protocols.http.HttpResponse

private const val BASE_URL_PATH = "https://cdn.example/mobile-config/fonts-files/"

@Keep
internal class TBLFontDownloaderHandler(var httpManager: HttpManager) {
    private val tblSerialExecutor = TBLSerialExecutor()

    fun downloadFont(fontName: String, onDownloadSuccess: (ByteArray) -> Unit, onDownloadFailed: (String) -> Unit) {
        val fontUrl = BASE_URL_PATH + fontName
        tblSerialExecutor.execute {
            httpManager.getFile(fontUrl, object : HttpManager.NetworkResponse {
                override fun onResponse(response: HttpResponse) {
                    // A response whose byte body is null counts as a failure, so the success
                    // callback only ever receives a non-null array.
                    response.mMessageAsBytes?.also { bytes ->
                        onDownloadSuccess(bytes)
                    } ?: run {
                        onDownloadFailed("Font download response has no data")
                    }
                }

                override fun onError(error: HttpError) {
                    onDownloadFailed(error.mMessage)
                }
            })
        }
    }
}
