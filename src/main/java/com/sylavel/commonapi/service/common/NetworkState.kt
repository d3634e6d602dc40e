/*
 * Two-state connectivity signal that NetworkStateUtil publishes through LiveData.
 */
package com.sylavel.commonapi.service.common

sealed class NetworkState {
    object Available : NetworkState()
    object Unavailable : NetworkState()
}
