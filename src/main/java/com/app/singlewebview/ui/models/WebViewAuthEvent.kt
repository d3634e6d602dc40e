/*
 * Defines the login states that the embed script maps to an access level.
 */
package com.app.singlewebview.ui.models

sealed interface WebViewAuthEvent {
    enum class LoginStatus {
        LOG_OUT,
        REGISTERED_USER,
        FULL_SUBSCRIBER
    }
}
