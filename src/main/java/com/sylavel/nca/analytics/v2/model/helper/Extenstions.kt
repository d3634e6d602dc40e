/*
 * Helpers that turn device and user state into label strings for tracking: connectivity,
 * orientation, time and weekday, membership and login, plus XDM serialization that yields null
 * when empty.
 */
package com.sylavel.nca.analytics.v2.model.helper

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.adobe.marketing.mobile.xdm.Property
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.checkConnected()
}

/**
 * Counts as online only when the active network has a cellular or Wi-Fi transport; no active
 * network, no capabilities, or any other transport such as Ethernet gives false.
 */
@SuppressLint("MissingPermission")
private fun ConnectivityManager.checkConnected(): Boolean =
    activeNetwork?.let { nw -> getNetworkCapabilities(nw) }?.let { nc ->
        when {
            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            else -> false
        }
    } ?: false

/**
 * Any orientation other than portrait, including undefined, reports landscape.
 */
val Context.orientation
    get() = if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "portrait" else "landscape"

inline val currentTimestampMillis get() = System.currentTimeMillis()

/**
 * An empty serialized map becomes null; otherwise the map is returned unchanged.
 */
fun Property.toXdmIfNotEmpty(): Map<*, *>? {
    val ret = serializeToXdm()

    return when {

        ret.isEmpty() -> null
        else -> ret
    }
}

/**
 * Formats the current moment in the default locale as time, a pipe, then weekday, for example 3:05
 * PM|Monday; the text varies with locale.
 */
fun getCurrentTimeAndDay(): String {

    val calendar = Calendar.getInstance()

    val simpleTimeDateFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    val simpleDayDateFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    val formatedTime = simpleTimeDateFormat.format(calendar.time)
    val dayOfWeek = simpleDayDateFormat.format(calendar.time)

    return "$formatedTime|$dayOfWeek"
}

/**
 * Subscriber also needs login: isSubscriber true with isLoggedIn false gives anonymous.
 */
fun getMembershipType(isLoggedIn: Boolean, isSubscriber: Boolean): String =
    when {
        isLoggedIn && isSubscriber -> "subscriber"
        isLoggedIn -> "registered"
        else -> "anonymous"
    }

fun Boolean.toLoginState(): String = if (this) "logged in" else "not logged in"

fun Boolean.toOnlineState(): String = if (this) "online" else "offline"
