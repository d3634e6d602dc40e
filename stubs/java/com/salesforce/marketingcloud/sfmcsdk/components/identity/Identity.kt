// Stand-in for the Salesforce Marketing Cloud SDK (SFMCSdk), which no registry here serves:
// the contact's identity; the profile id becomes the push registration's contact key.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

class Identity internal constructor(private val onProfileId: (String) -> Unit) {

    var profileId: String? = null
        private set

    fun setProfileId(profileId: String) {
        this.profileId = profileId
        onProfileId(profileId)
    }
}
