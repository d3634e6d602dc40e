/*
 * Confirm action for a geo-restriction dialog that passes the proxy URL to the optional callback
 * when both exist, then closes the dialog.
 */
package com.sylavel.skynews.ui.stream

import androidx.compose.runtime.MutableState
import com.sylavel.skynews.ui.models.GeoBlockingInfo

class GeoBlockAlertConfirm(private val geoBlockingInfo: GeoBlockingInfo?, private val showGeRestrictionDialog: MutableState<Boolean>, private val onVideoGeoBlockingProxyLinkClick: ((String) -> Unit)?) : Function0<Unit> {

    override fun invoke() {
        geoBlockingInfo?.proxyUrl?.let {
            onVideoGeoBlockingProxyLinkClick?.invoke(it)
        }
        // This runs even without a proxy URL or callback, so confirming always hides the dialog.
        showGeRestrictionDialog.value = false
    }
}
