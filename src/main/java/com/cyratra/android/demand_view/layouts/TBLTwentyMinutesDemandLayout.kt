/*
 * Builds the twenty_minutes native ad view, adding a social-context line and a branding separator
 * to the superclass's views and styling everything in Source Serif Four. The call-to-action button
 * is found by id at construction. The two extra text views are looked up later, in
 * initAndConfigAdditionalViews, which also copies the ad's social context text into its view. The
 * style getters for those two views read lateinit fields, so that method must run before they are
 * called.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.FontType.ResourceConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ThemeColors

internal class TBLTwentyMinutesDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    orientation: Int,
    isFeedBackEnabled: Boolean
) : TBLBaseDemandLayout(
    context,
    nativeAdLayout,
    nativeAd,
    R.layout.twenty_minutes,
    isFeedBackEnabled,
    orientation
) {

    /**
     * This is initialized from adView during this class's property initialization, after the
     * superclass constructor has run.
     */
    override val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
    /**
     * Both lateinit fields are assigned only in initAndConfigAdditionalViews, and reading either
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var nativeAdSocialContext: TextView
    private lateinit var nativeAdBrandingSeparator: TextView

    override fun initAndConfigAdditionalViews(context: Context, nativeAd: NativeAd) {
        nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context)
        nativeAdBrandingSeparator = adView.findViewById(R.id.native_ad_branding_separator)
        // The separator gets no text here; only its colors and font are applied, through the style
        // config.
        nativeAdSocialContext.text = nativeAd.adSocialContext
    }

    override val viewStyleConfig: NativeViewStyleConfig = object : NativeViewStyleConfig {

        override fun title() = TextViewStyleConfig(
            view = nativeAdTitle,
            textColor = ThemeColors(
                lightMode = R.color.general_text_color,
                darkMode = R.color.general_text_ndtv_dark_mode
            ),
            fontType = ResourceConfig(R.font.source_serif_four)
        )

        // Branding, social context and the separator each use one color resource for both modes,
        // so they do not change with the theme.
        override fun branding() = TextViewStyleConfig(
            view = nativeAdBranding,
            textColor = ThemeColors(
                lightMode = R.color.branding_twenty_minutes,
                darkMode = R.color.branding_twenty_minutes
            ),
            fontType = ResourceConfig(R.font.source_serif_four_bold)
        )

        // Only branding uses the bold face; this line and the separator use the regular face.
        override fun nativeAdSocialContext() = TextViewStyleConfig(
            view = nativeAdSocialContext,
            textColor = ThemeColors(
                lightMode = R.color.branding_twenty_minutes,
                darkMode = R.color.branding_twenty_minutes
            ),
            fontType = ResourceConfig(R.font.source_serif_four)
        )

        override fun callToAction() = ButtonStyleConfig(
            button = nativeAdCallToAction,
            textColor = ThemeColors(
                lightMode = R.color.general_text_color,
                darkMode = R.color.general_text_ndtv_dark_mode
            ),
            backgroundColor = ThemeColors(
                lightMode = R.color.general_text_color,
                darkMode = R.color.general_text_color_dark_mode
            ),
            fontType = ResourceConfig(R.font.source_serif_four)
        )

        override fun nativeAdBrandingSeparator() = TextViewStyleConfig(
            view = nativeAdBrandingSeparator,
            textColor = ThemeColors(
                lightMode = R.color.branding_twenty_minutes,
                darkMode = R.color.branding_twenty_minutes
            ),
            fontType = ResourceConfig(R.font.source_serif_four)
        )
    }

    /**
     * This is placed after the overrides so that setupViews sees nativeAdCallToAction and
     * viewStyleConfig already assigned.
     */
    init {
        setupViews(context)
    }
}
