/*
 * Keeps one process-wide LiveData of connectivity and fills it from system network callbacks.
 * setupNetworkStateListener first seeds the value synchronously from the NetworkUtils
 * active-network check. It then registers a callback for Wi-Fi or cellular networks that posts
 * later changes. Observers read networkState, and only this object writes _networkState.
 */
package com.sylavel.commonapi.service.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkStateUtil {
    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = _networkState

    /**
     * Uses setValue for the initial state, so it must run on the main thread, and each call
     * registers another callback.
     */
    fun Context.setupNetworkStateListener() {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Adding two transports matches a network that carries either one.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        if (with(NetworkUtils) { isConnectedToInternet() }) {
            _networkState.value = NetworkState.Available
        } else {
            _networkState.value = NetworkState.Unavailable
        }
        cm.registerNetworkCallback(networkRequest, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks run off the main thread, hence postValue.
                _networkState.postValue(NetworkState.Available)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                // Another network may still be connected
                if (!with(NetworkUtils) { this@setupNetworkStateListener.isConnectedToInternet() }) {
                    _networkState.postValue(NetworkState.Unavailable)
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                // Same re-check as onLost before reporting the loss.
                if (!with(NetworkUtils) { this@setupNetworkStateListener.isConnectedToInternet() }) {
                    _networkState.postValue(NetworkState.Unavailable)
                }
            }
        })
    }
}
