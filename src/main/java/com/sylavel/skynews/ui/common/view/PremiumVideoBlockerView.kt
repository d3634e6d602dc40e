/*
 * Inflates the premium video blocker layout into this ConstraintLayout, pads its content from XML
 * attributes at construction, and fills the title and duration texts from a
 * PremiumVideoBlockerModel through bind. The binding is created in its property initializer, which
 * runs before the init block, so bindAttrs can already pad its root.
 */
package com.sylavel.skynews.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.PremiumVideoBlockerItemBinding

class PremiumVideoBlockerView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var binding: PremiumVideoBlockerItemBinding =
        PremiumVideoBlockerItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bindAttrs()
    }

    fun bind(model: PremiumVideoBlockerModel) {
        binding.videoTittle.text = model.title
        binding.videoDuration.text = model.videoDuration
    }

    private fun bindAttrs() {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.PremiumVideoBlockerView)
        // Each padding defaults to 0 px when its attribute is unset.
        val top = arr.getDimensionPixelSize(R.styleable.PremiumVideoBlockerView_blockerContentPaddingTop, 0)
        val bottom = arr.getDimensionPixelSize(R.styleable.PremiumVideoBlockerView_blockerContentPaddingBottom, 0)
        val horizontal = arr.getDimensionPixelSize(R.styleable.PremiumVideoBlockerView_blockerContentPaddingHorizontal, 0)
        // The TypedArray is recycled only after all three values are read, since it cannot be used
        // after recycling.
        arr.recycle()

        // The horizontal value pads both sides, so 16 px gives 16 on the left and 16 on the right.
        binding.root.setPadding(horizontal, top, horizontal, bottom)
    }
}
