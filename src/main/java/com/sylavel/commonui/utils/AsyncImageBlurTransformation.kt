/*
 * A Coil transformation that passes each loaded bitmap through Bitmap.blur.
 */
package com.sylavel.commonui.utils

import android.content.Context
import android.graphics.Bitmap

import coil.size.Size
import coil.transform.Transformation

import java.util.UUID

class AsyncImageBlurTransformation(
    private val context: Context
) : Transformation {

    /**
     * Each instance gets a new random key, so Coil's cache never matches results from another
     * instance.
     */
    override val cacheKey: String = UUID.randomUUID().toString()

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        return input.blur(context) ?: input
    }
}
