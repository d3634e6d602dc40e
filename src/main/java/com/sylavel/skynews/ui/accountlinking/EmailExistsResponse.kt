/*
 * Pairs an email address with whether an account already exists for it.
 */
package com.sylavel.skynews.ui.accountlinking

data class EmailExistsResponse(
    val email: String,
    val isExisting: Boolean
)
