/*
 * Builds the weather-zone version of a native ad view on top of TBLBaseDemandLayout, using
 * R.layout.weather_zone and binding its call-to-action, sponsored label, recommendation label and
 * branding separator. The property initializers look up the first two views in adView, and then
 * the init block calls setupViews. initAndConfigAdditionalViews sets the sponsored text, finds the
 * other two views, sets up uniform auto-sizing on the recommendation label and pads the button.
 * viewStyleConfig pairs each view with colours and the arial_bold font. Its recommended and
 * separator entries read lateinit fields, so they work only after initAndConfigAdditionalViews has
 * run.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.FontType.ResourceConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ThemeColors

/**
 * Weather Zone Demand Layout derived from [TBLBaseDemandLayout].
 */
internal class TBLWeatherZoneDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    isCompactMode: Boolean
) : TBLBaseDemandLayout(context, nativeAdLayout, nativeAd, R.layout.weather_zone, isCompactMode) {

    override val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

    override val nativeAdSponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)

    override val viewStyleConfig = object : NativeViewStyleConfig {
        override fun title() = TextViewStyleConfig(
            nativeAdTitle,
            ThemeColors(R.color.general_text_color_dark_mode),
            ResourceConfig(R.font.arial_bold)
        )

        override fun branding() = TextViewStyleConfig(
            nativeAdBranding,
            ThemeColors(R.color.native_ad_branding_text_color),
            ResourceConfig(R.font.arial_bold)
        )

        override fun sponsoredLabel() = TextViewStyleConfig(
            nativeAdSponsoredLabel,
            ThemeColors(R.color.weather_zone_branding_sponsored, R.color.weather_zone_branding_sponsored),
            ResourceConfig(R.font.arial_bold)
        )

        override fun recommended() = TextViewStyleConfig(
            recommendationLabel,
            ThemeColors(R.color.general_text_color_dark_mode, R.color.general_text_color_dark_mode),
            ResourceConfig(R.font.arial_bold)
        )

        override fun callToAction() = ButtonStyleConfig(
            nativeAdCallToAction,
            ThemeColors(R.color.general_text_color_dark_mode),
            ThemeColors(R.color.general_text_color_dark_mode),
            ResourceConfig(R.font.arial_bold)
        )

        override fun nativeAdBrandingSeparator() = TextViewStyleConfig(
            nativeAdBrandingSeparator,
            ThemeColors(R.color.weather_zone_branding_sponsored),
            ResourceConfig(R.font.arial_bold)
        )
    }

    private lateinit var recommendationLabel: TextView
    private lateinit var nativeAdBrandingSeparator: TextView

    /**
     * This runs after the property initializers above, so nativeAdCallToAction and
     * nativeAdSponsoredLabel are already assigned before setupViews is called.
     */
    init {
        setupViews(context)
    }

    override fun initAndConfigAdditionalViews(context: Context, nativeAd: NativeAd) {
        // The label shows the ad's own sponsoredTranslation text rather than a fixed string
        // resource.
        nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation

        // This must be assigned here because recommended() in viewStyleConfig reads it, and
        // reading it any earlier throws UninitializedPropertyAccessException.
        recommendationLabel = adView.findViewById(R.id.recommendation_label)
        // Auto-size bounds come from the Compose live literals of this file
        val liveLiterals = `LiveLiterals$TBLWeatherZoneDemandLayoutKt`
        // The three values are the minimum size, the maximum size and the step granularity, all
        // read as sp because of COMPLEX_UNIT_SP, so the label's text scales in those steps to fit
        // its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            recommendationLabel,
            liveLiterals.`Int$arg-1$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLWeatherZoneDemandLayout`(),
            liveLiterals.`Int$arg-2$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLWeatherZoneDemandLayout`(),
            liveLiterals.`Int$arg-3$call-setAutoSizeTextTypeUniformWithConfiguration$fun-initAndConfigAdditionalViews$class-TBLWeatherZoneDemandLayout`(),
            TypedValue.COMPLEX_UNIT_SP
        )

        // nativeAdBrandingSeparator() in viewStyleConfig depends on this assignment in the same
        // way recommended() depends on the recommendation label.
        nativeAdBrandingSeparator = adView.findViewById(R.id.native_ad_branding_separator)

        // Left and right get PADDING_HORIZONTAL, and top and bottom get PADDING_VERTICAL.
        // setPadding takes pixels, so the button gets 4 px and 7 px whatever the screen density.
        nativeAdCallToAction.setPadding(
            PADDING_HORIZONTAL,
            PADDING_VERTICAL,
            PADDING_HORIZONTAL,
            PADDING_VERTICAL
        )
    }
}

private const val PADDING_HORIZONTAL = 4

private const val PADDING_VERTICAL = 7
