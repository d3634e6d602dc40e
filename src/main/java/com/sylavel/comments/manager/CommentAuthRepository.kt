/*
 * Contract for login, current-user identity and tokens; the interceptor reads getUserAuthIdToken
 * on every request and calls commentsReAuthenticate after NOT_AUTHORIZED.
 */
package com.sylavel.comments.manager

import android.content.Context
import androidx.fragment.app.FragmentActivity

interface CommentAuthRepository {
    suspend fun performLogin(activity: FragmentActivity, userName: String?, remember: Boolean): Boolean
    fun getUserAuthIdToken(): String
    fun getUserProfileName(): String
    fun isUserAuthor(profileName: String): Boolean
    suspend fun commentsReAuthenticate(context: Context): CommentsCredentials?
}
