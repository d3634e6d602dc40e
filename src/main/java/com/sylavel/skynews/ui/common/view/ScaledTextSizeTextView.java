/*
 * Scales every text size set on the view by the RendererPreferences multiplier, including the size
 * inflated from attributes.
 */
package com.sylavel.skynews.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.sylavel.skynews.util.RendererPreferences;

/**
 * Text view whose text size automatically scales based on the user-preferred multiplier.
 */
public class ScaledTextSizeTextView extends AppCompatTextView {

    public ScaledTextSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // getTextSize reports pixels, so for example 16px with a multiplier of 1.5 is set again as
        // 24px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit,
                RendererPreferences.getTextSizeMultiplier(getContext()) * size);
    }

}
