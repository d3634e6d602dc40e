/*
 * Top-level holder for the sports list, itself null when absent.
 */
package com.sylavel.api.config.model.teams

data class Teams(val sports: List<Sport>? = null)
