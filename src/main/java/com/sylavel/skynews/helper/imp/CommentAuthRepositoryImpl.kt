/*
 * Bridges the comments module to the app's authentication API. Profile name, ID token and author
 * checks are read from AuthAPI, with an empty string when a value is missing. Login opens the
 * app's authentication screen.
 */
package com.sylavel.skynews.helper.imp

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.comments.manager.CommentAuthRepository
import com.sylavel.comments.manager.CommentsCredentials
import com.sylavel.skynews.ui.AuthenticationActivity

class CommentAuthRepositoryImpl(
    private val authAPI: AuthAPI,
    private val context: Context,
) : CommentAuthRepository {

    override suspend fun performLogin(
        fragmentContext: FragmentActivity,
        token: String?,
        isSignInActivity: Boolean,
    ): Boolean {
        // The stored context may not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK. The "Comment" extra tells the screen which page
        // requested it.
        context.startActivity(
                Intent(context, AuthenticationActivity::class.java).apply {
                    putExtra("requestPage","Comment")
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
        // Returns true once the screen is launched, without waiting for sign-in to finish.
        return true
    }

    override fun getUserProfileName(): String = authAPI.userProfile?.name ?: ""

    override fun getUserAuthIdToken(): String = authAPI.idToken ?: ""

    override fun isUserAuthor(userId: String): Boolean {
        // A missing profile makes the right side null, so the comparison is false.
        return userId == authAPI.userProfile?.id
    }

    override suspend fun commentsReAuthenticate(context: Context): CommentsCredentials {
        val authData = authAPI.reAuthenticate(context)
        // A null re-authentication result produces credentials with an empty token.
        val authToken = authData?.idToken ?: ""
        return CommentsCredentials(credentialsIdToken = authToken)
    }

}
