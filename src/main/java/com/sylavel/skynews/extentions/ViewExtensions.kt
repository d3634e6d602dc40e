/*
 * Extension helpers for Android views that set text, visibility, padding, background color and
 * images. Several text setters share one rule: blank or null input hides the view, and any other
 * input sets the text and shows the view. Kicker setters also require the text to match a
 * localized label for the given kicker type. Image loading goes through Glide, either directly or
 * via ImageUtils.
 */
package com.sylavel.skynews.extentions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.sylavel.api.content.model.newscontent.Image
import com.sylavel.skynews.R
import com.sylavel.skynews.ui.common.view.KickerView
import com.sylavel.skynews.ui.common.view.ScaledTextSizeTextView
import com.sylavel.skynews.util.ImageUtils

/**
 * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) VISIBLE else GONE
}

/**
 * Fades alpha toward 1 or 0 with an accelerating curve; the final visibility is applied only in
 * onAnimationEnd, after the fade completes.
 */
fun View.setVisibilityWithAnimation(isVisible: Boolean, duration: Long) {
    animate()
        .alpha(if (isVisible) 1f else 0f)
        .setDuration(duration)
        .setInterpolator(AccelerateInterpolator())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = if (isVisible) VISIBLE else GONE
            }
        })
}

/**
 * The color resources are resolved to ARGB ints first. ArgbEvaluator then blends each channel, and
 * every animation frame's blended value is written as the background color.
 */
fun View.beginColorTransition(@ColorRes from: Int,@ColorRes to: Int, duration: Long = 250L) {

    val colorFrom = ContextCompat.getColor(context, from)
    val colorTo = ContextCompat.getColor(context, to)
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
    colorAnimation.duration = duration
    colorAnimation.addUpdateListener { animator ->
        setBackgroundColor(animator.animatedValue as Int)
    }
    colorAnimation.start()
}

fun ScaledTextSizeTextView.text(text: CharSequence?) {
    setText(text)
}

/**
 * Hiding uses INVISIBLE, so the view keeps its layout space. When it is hidden, the previously set
 * text is left as it was.
 */
fun ScaledTextSizeTextView.setTextHideIfEmpty(text: CharSequence?) {
    visibility = if (text.isNullOrBlank()) {
        INVISIBLE
    } else {
        text(text)
        VISIBLE
    }
}

/**
 * The string "0" is treated like blank text; for example, input "0" leaves the view INVISIBLE and
 * does not replace its text.
 */
fun ScaledTextSizeTextView.setTextHideIfEmptyOrZero(text: CharSequence?) {
    visibility = if (text.isNullOrBlank() || text == "0") {
        INVISIBLE
    } else {
        text(text)
        VISIBLE
    }
}

fun ScaledTextSizeTextView.setTextGoneIfEmpty(text: CharSequence?) {
    visibility = if (text.isNullOrBlank()) {
        GONE
    } else {
        text(text)
        VISIBLE
    }
}

/**
 * Places the drawable at the start position with its intrinsic size and clears the other three
 * positions (0 means no drawable).
 */
fun AppCompatTextView.loadImage(@DrawableRes image: Int) {
    setCompoundDrawablesWithIntrinsicBounds(image, 0, 0, 0)
}

/**
 * Despite the name, a blank or null kicker sets GONE here, the same as setTextGoneIfEmpty.
 */
fun KickerView.setTextHideIfEmpty(kickerText: String?) {
    visibility = if (kickerText.isNullOrBlank()) {
        GONE
    } else {
        setText(kickerText)
        VISIBLE
    }
}

fun KickerView.setTextGoneIfEmpty(kickerText: String?) {
    if (!kickerText.isNullOrBlank()) {
        setText(kickerText)
        visibility = VISIBLE
    } else {
        visibility = GONE
    }
}

fun ScaledTextSizeTextView.setTextWithComplexUnitPx(text: CharSequence?) {
    setText(text)
}

/**
 * A null image or a blank link skips loading entirely, so the view keeps whatever it showed
 * before.
 */
fun ImageView.loadImage(image: Image?) {
    if (image?.link.isNullOrBlank().not()) {
        ImageUtils.loadImage(this, image, isBackgroundImage = true)
    }
}

fun View.show() { visibility = VISIBLE }
fun View.gone() { visibility = GONE }
fun View.hide() { visibility = INVISIBLE }

fun ViewGroup.getInflator(): LayoutInflater = LayoutInflater.from(context)

fun ViewBinding.getContext(): Context = root.context

/** Property forms of getInflator() and getContext(), for the callers that read them so. */
val ViewGroup.inflator: LayoutInflater
    /**
     * The JVM name is set explicitly because the default getter name, getInflator, would have the
     * same JVM signature as the getInflator() function above.
     */
    @JvmName("inflator") get() = getInflator()

val ViewBinding.context: Context
    @JvmName("context") get() = getContext()

/**
 * Any exception from Uri.parse becomes null, which hides the view with GONE. Otherwise Glide loads
 * the URI cropped to a circle, and the view is shown right away while the asynchronous load runs.
 */
fun ImageView.seImageHideIfInvalid(imageUrl: String?) {
    val uri = try {
        Uri.parse(imageUrl)
    } catch (e: Exception) { null }

    visibility = if (uri == null ) {
        GONE
    } else {
        Glide.with(context)
            .load(uri)
            .circleCrop()
            .into(this)
        VISIBLE
    }
}

fun View.setHorizontalPadding(@DimenRes padding: Int) {
    // The dimension is converted to whole pixels; the top and bottom padding are left unchanged.
    val paddingInt = context.resources.getDimensionPixelSize(padding)
    setPadding(paddingInt, paddingTop, paddingInt, paddingBottom)
}

fun View.setVerticalPadding(@DimenRes padding: Int) {
    // The current start and end padding are kept; only top and bottom get the resolved pixel
    // value.
    val paddingInt = context.resources.getDimensionPixelSize(padding)
    setPadding(paddingStart, paddingInt, paddingEnd, paddingInt)
}

// Shows the kicker only when its text matches the label for the given kicker type.
fun KickerView.setKickerTextHideIfEmpty(kickerText: String?,kickerType: String) {
    // The view is reset to GONE first, so a reused view stays hidden unless a match below shows
    // it.
    visibility = GONE
    if (!kickerText.isNullOrBlank()) {
        when {
            kickerType == "exclusive_kicker" -> {
                // The comparison ignores case; for example, "EXCLUSIVE" matches a resource value
                // of "Exclusive".
                if (kickerText.equals(this.context.getString(R.string.exclusive), true)) {
                    setText(kickerText)
                    visibility =  VISIBLE
                }
            }
            kickerType == "breaking_kicker" -> {
                if (kickerText.equals(this.context.getString(R.string.breaking), true)) {
                    setText(kickerText)
                    visibility =  VISIBLE
                }
            }
            else -> {
                // Every kicker type other than the two named ones is compared against the opinion
                // label.
                if (kickerText.equals(this.context.getString(R.string.opinion), true)) {
                    setText(kickerText)
                    visibility =  VISIBLE
                }
            }
        }
    }
}

/**
 * Same matching as the KickerView overload, applied to a scaled text view: GONE by default, shown
 * only when the text equals the label for its type, ignoring case.
 */
fun ScaledTextSizeTextView.setKickerTextHideIfEmpty(kickerText: String?,kickerType: String) {
    visibility = GONE
    if (!kickerText.isNullOrBlank()) {
        when {
            kickerType == "exclusive_kicker" -> {
                if (kickerText.equals(this.context.getString(R.string.exclusive), true)) {
                    setText(kickerText)
                    visibility =  VISIBLE
                }
            }
            kickerType == "breaking_kicker" -> {
                if (kickerText.equals(this.context.getString(R.string.breaking), true)) {
                    setText(kickerText)
                    visibility =  VISIBLE
                }
            }
            else -> {
                if (kickerText.equals(this.context.getString(R.string.opinion), true)) {
                    setText(kickerText)
                    visibility =  VISIBLE
                }
            }
        }
    }
}
