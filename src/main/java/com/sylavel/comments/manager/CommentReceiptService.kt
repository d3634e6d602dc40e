/*
 * Contract for connecting an account and setting an email, both nullable.
 */
package com.sylavel.comments.manager

interface CommentReceiptService {
    suspend fun connectAccount(email: String?): Any?
    fun setEmail(email: String?)
}
