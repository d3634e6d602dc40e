/*
 * Builds the XDM map for a user account: each non-null field becomes one entry, the login flag
 * goes through toLoginState, and the nested UserAccountSylavelAu block goes through
 * toXdmIfNotEmpty and is stored under "_newscorpau". Equality and hashing compare the raw
 * constructor values, so they stay consistent with each other.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toLoginState
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

class UserAccount(
    private var loginType: String?,
    private var cookieConsentAccepted: Int?,
    private val loginStatus: Boolean?,
    private val userAccountSylavelAu: UserAccountSylavelAu?
) : Property {

    override fun serializeToXdm(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        loginType?.let { map["loginType"] = it }
        cookieConsentAccepted?.let { map["cookieConsentAccepted"] = it }
        // The Boolean is not written directly; the helper's result is used instead, and a null
        // result leaves loginStatus out of the map.
        loginStatus?.toLoginState()?.let { map["loginStatus"] = it }
        userAccountSylavelAu?.toXdmIfNotEmpty()?.let { map["_newscorpau"] = it }

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAccount) return false

        if (loginType != other.loginType) return false
        if (cookieConsentAccepted != other.cookieConsentAccepted) return false
        if (loginStatus != other.loginStatus) return false
        if (userAccountSylavelAu != other.userAccountSylavelAu) return false

        return true
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null field yields 0, so an account with all four values null
        // hashes to 0.
        var result = loginType.hashCode()
        result = 31 * result + cookieConsentAccepted.hashCode()
        result = 31 * result + loginStatus.hashCode()
        result = 31 * result + userAccountSylavelAu.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserAccount(loginType=$loginType, cookieConsentAccepted=$cookieConsentAccepted, loginStatus=$loginStatus, userAccountSylavelAu=$userAccountSylavelAu)"
    }
}
