/*
 * Pairs an optional section caption and route, both defaulting to null, Java-serializable.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

data class PrimarySection(val caption: String? = null,
                          val route: String? = null): Serializable
