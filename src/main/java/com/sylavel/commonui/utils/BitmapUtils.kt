/*
 * Produces a blurred, downscaled copy of a bitmap using RenderScript's intrinsic blur. It shrinks
 * the image first, runs the blur from an input allocation into an output allocation, and copies
 * the result back. It then destroys every RenderScript object it created before returning.
 */
package com.sylavel.commonui.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import kotlin.math.roundToInt

fun Bitmap.blur(context: Context, scale: Float = 0.4f, radius: Float = 12.0f): Bitmap {
    // For example, 1000x500 at the default 0.4 scale becomes 400x200, and the returned bitmap
    // keeps that reduced size.
    val width = (width * scale).roundToInt()
    val height = (height * scale).roundToInt()

    val inputBitmap = Bitmap.createScaledBitmap(this, width, height, false)
    val outputBitmap = Bitmap.createBitmap(inputBitmap)

    val renderScript = RenderScript.create(context)

    val intrinsicBlur =
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    val typicalAllocation = Allocation.createFromBitmap(renderScript, inputBitmap)
    val outAllocation = Allocation.createFromBitmap(renderScript, outputBitmap)

    // ScriptIntrinsicBlur accepts radii greater than 0 and at most 25.
    intrinsicBlur.setRadius(radius)
    intrinsicBlur.setInput(typicalAllocation)
    intrinsicBlur.forEach(outAllocation)

    // Moves the blurred pixels from the allocation into the bitmap before the allocation is
    // destroyed.
    outAllocation.copyTo(outputBitmap)
    typicalAllocation.destroy()
    outAllocation.destroy()
    intrinsicBlur.destroy()
    renderScript.destroy()
    return outputBitmap
}
