/*
 * Holds up to eight optional Image variants for one news item, keyed by size or shape; any slot
 * may be null.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

/**
 * Serializable, so each non-null Image held here must also serialize.
 */
data class Images(
        val primary: Image? = null,
        val huge: Image? = null,
        val wide: Image? = null,
        val mid: Image? = null,
        val thumb: Image? = null,
        val portrait: Image? = null,
        val square: Image? = null,
        val large: Image? = null
) : Serializable
