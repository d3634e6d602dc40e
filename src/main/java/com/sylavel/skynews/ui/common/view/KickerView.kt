/*
 * Small kicker label whose text, colours and highlight come from XML attributes when it is built.
 * setText and setHighlightVisibility change the text and the highlight bar later, without touching
 * the colours.
 */
package com.sylavel.skynews.ui.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.KickerItemBinding
import com.sylavel.skynews.extentions.setVisibility

class KickerView(context: Context, private val attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val uiBinding =
        KickerItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        bind()
    }

    private fun bind() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.KickerView)
        // Text and background colours are turned into colour ints here, but highlightColor stays a
        // resource id because setBackgroundResource takes an id.
        val textColor = ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.KickerView_textColor, R.color.kicker_text_color))
        val highlightColor = typedArray.getResourceId(R.styleable.KickerView_highlightColor, R.color.kicker_highlight_color)
        val backgroundColor = ContextCompat.getColor(context, typedArray.getResourceId(R.styleable.KickerView_backgroundColor, R.color.kicker_background_color))
        // The highlight shows by default unless the attribute turns it off.
        val showHighlight = typedArray.getBoolean(R.styleable.KickerView_showHighlight, true)

        with(uiBinding){
            // With no text attribute the label starts empty.
            kickerText.text = typedArray.getString(R.styleable.KickerView_text)
            kickerText.setTextColor(textColor)
            highlight.setVisibility(showHighlight)
            highlight.setBackgroundResource(highlightColor)
            kickerCard.setCardBackgroundColor(backgroundColor)
        }
        typedArray.recycle()
    }

    fun setText(text: String?){
       uiBinding.kickerText.setText(text)
    }

    /**
     * This overrides the showHighlight value that bind read from XML.
     */
    fun setHighlightVisibility(visible: Boolean){
        uiBinding.highlight.setVisibility(visible)
    }
}
