package com.sylavel.android_analytics.model

/**
 * Class used to store the current authentication state
 */
class AnalyticsUserAuthState private constructor(
    var customerId: String,
    var state: AuthState
) {

    /**
     * The default state is ANONYMOUS with customer id "0".
     */
    constructor() : this("0", AuthState.ANONYMOUS)

    /**
     * states available for analytics metrics
     */
    enum class AuthState(val userAuthenticationState: String) {
        // These strings are used verbatim, so the last two keep their mixed case.
        ANONYMOUS("anonymous"),
        REGISTERED("registered"),
        SUBSCRIBER("subscriber"),
        SUPER_COACH_ONLY_GOLD("Gold or masthead subscriber"),
        SUPER_COACH_ONLY_REGISTERED("Registered")
    }
}
