/*
 * Holds session-wide analytics values in a process-wide map keyed by dotted context keys, along
 * with the current user's authentication state. getInstance builds a single instance. Its init
 * block writes the fixed company value and the given brand and site into the shared map through
 * put.
 */
package com.sylavel.android_analytics

import android.text.TextUtils
import com.sylavel.android_analytics.model.AnalyticsUserAuthState
import java.util.HashMap

/**
 * Class used to store the current session data
 */
class AnalyticsSessionContext(brand: String?, site: String?) {

    /**
     * Each constant carries the dotted key under which its value is stored in the session map.
     */
    enum class ContextKey constructor(val mKey: String) {
        COMPANY("pageinfo.company"),
        BRAND("pageinfo.brand"),
        SITE("pageinfo.site"),
        VIEW("pageinfo.view"),
        ORIENTATION("pageinfo.orientation"),
        SECTION("pageinfo.section"),
        SECTION_LEVEL_2("pageinfo.section2"),
        SECTION_LEVEL_3("pageinfo.section3"),
        SECTION_LEVEL_4("pageinfo.section4"),
        SECTION_LEVEL_5("pageinfo.section5"),
        CONTENT_TYPE("pageinfo.contenttype"),
        LOGIN("id.login"),
        REGISTER_STATUS("register.complete"),
        NDM_CUSTOMER_ID("id.pcsid"),
        USER_STATUS("id.type"),
        USER_LOGGED_IN_STATUS("id.status"),
        DEVICE_TYPE("device.type"),
        DEVICE_ID("id.device"),
        SIM_OPERATOR("sim.connection"),
        CONNECTION_TYPE("sim.connectiontype"),
        CONNECTION_STATUS("sim.connectionstatus"),
        CONSENT("id.consent"),
        AD_ID("ad.id"),
        AD_IMPRESSION("ad.impression"),
        AD_DWELL_TIME("ad.dwelltime");

        /**
         * Returning the dotted key lets a constant stand in wherever its string form is needed.
         */
        override fun toString(): String {
            return mKey
        }
    }

    init {
        put(ContextKey.COMPANY, "news corp au")
        put(ContextKey.BRAND, brand)
        put(ContextKey.SITE, site)
    }

    fun updateAuthenticationStatus(
        isLoggedIn: Boolean,
        isSubscriber: Boolean,
        customerId: String?
    ) {
        // Starts from the default state, anonymous with customer id "0", and that state is what
        // remains when isLoggedIn is false.
        val state = AnalyticsUserAuthState()
        if (isLoggedIn) {
            if (isSubscriber) {
                state.state = AnalyticsUserAuthState.AuthState.SUBSCRIBER
            } else {
                state.state = AnalyticsUserAuthState.AuthState.REGISTERED
            }
            // An empty id keeps the default "0", so (true, false, "") gives REGISTERED with id
            // "0".
            if (customerId != null && !TextUtils.isEmpty(customerId)) {
                state.customerId = customerId
            }
        }
        mUserAuthState = state
    }

    companion object {

        private var mInstance: AnalyticsSessionContext? = null
        private val mSessionData: MutableMap<String, Any> = HashMap()
        private var mUserAuthState: AnalyticsUserAuthState? = null

        /**
         * Only the first call's brand and site are stored; later calls return the existing
         * instance and ignore their arguments.
         */
        fun getInstance(brand: String?, site: String?): AnalyticsSessionContext {
            return mInstance ?: AnalyticsSessionContext(brand, site).also { mInstance = it }
        }

        fun put(pKey: ContextKey, o: Any?) {
            mSessionData[pKey.mKey] = o as Any
        }
    }
}
