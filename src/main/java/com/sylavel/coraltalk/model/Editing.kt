package com.sylavel.coraltalk.model

/**
 * Whether a comment was edited, and the time (as the server sends it) until which its author may
 * still edit it.
 */
data class Editing(
    val edited: Boolean?,
    val editableUntil: String?
)
