/*
 * Copies a NewsAuProfile field by field into a ProfileContentImpl and exposes it through the
 * ProfileContent interface.
 */
package com.sylavel.au.newsauthapi.auth.model.impl

import com.sylavel.au.newsauthapi.auth.model.ProfileContent
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile

data class ProfileContentImpl(
    override val id: String?,
    override val thinkId: String?,
    override val name: String?,
    override val nickname: String?,
    override val pictureURL: String?,
    override val email: String?,
    override val givenName: String?,
    override val familyName: String?,
    override val extraInfo: Map<String, Any>?
) : ProfileContent


/**
 * The arguments are positional, so their order must match the constructor's parameter order; null
 * values pass through unchanged.
 */
fun NewsAuProfile.toProfileModel(): ProfileContent = ProfileContentImpl(
    id,
    thinkId,
    name,
    nickname,
    pictureURL,
    email,
    givenName,
    familyName,
    extraInfo
)
