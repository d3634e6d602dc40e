/*
 * Serializable account details; both name fields default to null and verified defaults to false.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class Account (
    val shortname: String? = null,
    val username: String? = null,
    val verified: Boolean = false
): Serializable
