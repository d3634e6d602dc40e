/*
 * Builds the usa_today native ad view, adding no views of its own and styling only the title and
 * branding, both in Helvetica Neue Black Bold. The title switches between light and dark color
 * resources, while branding uses one resource for both modes. The setupViews call in init runs
 * after viewStyleConfig is assigned.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.FontType.ResourceConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ThemeColors

internal class TBLUsaTodayDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    orientation: Int,
    isFeedBackEnabled: Boolean
) : TBLBaseDemandLayout(
    context,
    nativeAdLayout,
    nativeAd,
    R.layout.usa_today,
    isFeedBackEnabled,
    orientation
) {

    /**
     * Nothing needs to be looked up here, since the style config refers only to nativeAdTitle and
     * nativeAdBranding, which come from the superclass.
     */
    override fun initAndConfigAdditionalViews(context: Context, nativeAd: NativeAd) {

        // This layout has no additional views to configure
    }

    override val viewStyleConfig: NativeViewStyleConfig = object : NativeViewStyleConfig {

        override fun title() = TextViewStyleConfig(
            view = nativeAdTitle,
            textColor = ThemeColors(
                lightMode = R.color.text_color_usa_today_light_mode,
                darkMode = R.color.text_color_usa_today_dark_mode
            ),
            fontType = ResourceConfig(R.font.helvetica_neue_black_bold)
        )

        override fun branding(): TextViewStyleConfig {
            return TextViewStyleConfig(
                view = nativeAdBranding,
                textColor = ThemeColors(
                    lightMode = R.color.native_ad_branding_text_color,
                    darkMode = R.color.native_ad_branding_text_color
                ),
                fontType = ResourceConfig(R.font.helvetica_neue_black_bold)
            )
        }
    }

    /**
     * This comes after viewStyleConfig so the style object exists when setupViews runs.
     */
    init {
        setupViews(context)
    }
}
