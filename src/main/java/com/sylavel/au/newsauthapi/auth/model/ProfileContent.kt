package com.sylavel.au.newsauthapi.auth.model

/**
 * The signed-in user's profile as the app sees it; every field may be missing.
 */
interface ProfileContent {
    val id: String?
    val thinkId: String?
    val name: String?
    val nickname: String?
    val pictureURL: String?
    val email: String?
    val givenName: String?
    val familyName: String?
    val extraInfo: Map<String, Any>?
}
