/*
 * Converts a stored NewsAuProfile into the ProfileContent model through its toProfileModel
 * extension; the abstract class only holds the companion function.
 */
package com.sylavel.au.newsauthapi.auth.utils

import com.sylavel.au.newsauthapi.auth.model.ProfileContent
import com.sylavel.au.newsauthapi.auth.model.impl.toProfileModel
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile

internal abstract class ProfileMapper {
    internal companion object {
        fun map(profile: NewsAuProfile): ProfileContent = profile.toProfileModel()
    }
}
