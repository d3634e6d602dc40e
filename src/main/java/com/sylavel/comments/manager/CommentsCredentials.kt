/*
 * Holds a single nullable ID token string as the comments credentials.
 */
package com.sylavel.comments.manager

data class CommentsCredentials(
    val credentialsIdToken: String?,
)
