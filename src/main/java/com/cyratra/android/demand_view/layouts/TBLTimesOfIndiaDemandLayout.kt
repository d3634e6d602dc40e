/*
 * Builds the times_of_india native ad view: a call-to-action button with fixed padding, a "you may
 * like" header, and Verdana Bold styling with separate light and dark colors. The call-to-action
 * button is found by id during construction. The header is looked up later, in
 * initAndConfigAdditionalViews, and stored in a lateinit field. The style config's getters read
 * those fields, so youMayLikeHeader() works only after initAndConfigAdditionalViews has assigned
 * the header.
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

/**
 * This value is in raw pixels, not dp, because View.setPadding takes pixels.
 */
private const val PADDING_VERTICAL: Int = 10

internal class TBLTimesOfIndiaDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    orientation: Int,
    isFeedBackEnabled: Boolean
) : TBLBaseDemandLayout(
    context,
    nativeAdLayout,
    nativeAd,
    R.layout.times_of_india,
    isFeedBackEnabled,
    orientation
) {
    /**
     * This is read from adView while this class's properties initialize, which happens after the
     * superclass constructor has run.
     */
    override val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)
    /**
     * It stays unassigned until initAndConfigAdditionalViews runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var youMayLikeHeader: TextView

    override fun initAndConfigAdditionalViews(context: Context, nativeAd: NativeAd) {
        // This must run before any call to the youMayLikeHeader() style getter, which reads this
        // field.
        youMayLikeHeader = adView.findViewById(R.id.you_may_like_header)
        setupCallToAction()
    }

    private fun setupCallToAction() {
        nativeAdCallToAction.apply {
            // All four sides end up at 10px, because the horizontal literal equals
            // PADDING_VERTICAL.
            setPadding(10, PADDING_VERTICAL, 10, PADDING_VERTICAL)
        }
    }

    override val viewStyleConfig: NativeViewStyleConfig = object : NativeViewStyleConfig {

        override fun title() = TextViewStyleConfig(
            view = nativeAdTitle,
            textColor = ThemeColors(
                lightMode = R.color.general_text_color,
                darkMode = R.color.general_text_color_dark_mode
            ),
            fontType = ResourceConfig(R.font.verdana_bold)
        )

        override fun branding() = TextViewStyleConfig(
            view = nativeAdBranding,
            textColor = ThemeColors(
                lightMode = R.color.native_ad_branding_text_color,
                darkMode = R.color.native_ad_branding_text_color
            ),
            fontType = ResourceConfig(R.font.verdana_bold)
        )

        // Only a light-mode color is given here, so dark mode uses ThemeColors' default for that
        // parameter.
        override fun sponsoredLabel() = TextViewStyleConfig(
            view = nativeAdSponsoredLabel,
            textColor = ThemeColors(
                lightMode = R.color.general_text_color_the_weather_channel
            ),
            fontType = ResourceConfig(R.font.verdana_bold)
        )

        override fun youMayLikeHeader() = TextViewStyleConfig(
            view = youMayLikeHeader,
            textColor = ThemeColors(
                lightMode = R.color.general_text_color,
                darkMode = R.color.general_text_color_dark_mode
            ),
            fontType = ResourceConfig(R.font.verdana_bold)
        )

        override fun callToAction() = ButtonStyleConfig(
            button = nativeAdCallToAction,
            textColor = ThemeColors(
                lightMode = R.color.general_text_color,
                darkMode = R.color.general_text_color_dark_mode
            ),
            backgroundColor = ThemeColors(
                lightMode = R.color.general_text_color,
                darkMode = R.color.general_text_color_dark_mode
            ),
            fontType = ResourceConfig(R.font.verdana_bold)
        )
    }

    /**
     * This runs after the property initializers above, so nativeAdCallToAction and viewStyleConfig
     * exist when setupViews starts.
     */
    init {
        setupViews(context)
    }
}
