/*
 * Inflates the the_weather_channel layout around a NativeAd and styles its title, branding and
 * sponsored label. The superclass gets the layout id, the feedback flag and the orientation. This
 * class supplies the sponsored label view, the label's auto-sized disclosure text, and a
 * NativeViewStyleConfig that pairs each view with theme colors and a font. The setupViews call in
 * init runs after all of these are assigned.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.FontType.ResourceConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ThemeColors

/**
 * Its leading space is what separates it from the translated sponsored text it is appended to.
 */
private const val TABOOLA_DISCLOSURE_SUFFIX = " Content by Taboola"

internal class TBLTheWeatherChannelDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    orientation: Int,
    isFeedBackEnabled: Boolean
) : TBLBaseDemandLayout(
    context,
    nativeAdLayout,
    nativeAd,
    R.layout.the_weather_channel,
    isFeedBackEnabled,
    orientation
) {

    override val nativeAdSponsoredLabel: TextView =
        adView.findViewById(R.id.native_ad_sponsored_label)

    override fun initAndConfigAdditionalViews(context: Context, nativeAd: NativeAd) {

        val labelTextView = nativeAdSponsoredLabel
        // The text shrinks to fit the label, choosing sizes from 1sp upward in 2sp steps (1, 3, 5
        // …), with 18sp as the upper bound.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            labelTextView,
            1,
            18,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )

        // If sponsoredTranslation is "Sponsored", the label shows "Sponsored" followed directly by
        // the suffix.
        labelTextView.text = "${nativeAd.sponsoredTranslation}$TABOOLA_DISCLOSURE_SUFFIX"
    }

    override val viewStyleConfig: NativeViewStyleConfig = object : NativeViewStyleConfig {
        override fun title() = TextViewStyleConfig(
            view = nativeAdTitle,
            textColor = ThemeColors(
                lightMode = R.color.general_text_color_the_weather_channel,
            ),
            fontType = ResourceConfig(R.font.ibm_plex_sans_regular)
        )

        override fun branding() = TextViewStyleConfig(
            view = nativeAdBranding,
            textColor = ThemeColors(
                lightMode = R.color.branding_the_weather_channel,
            ),
            fontType = ResourceConfig(R.font.ibm_plex_sans_regular)
        )

        override fun sponsoredLabel(): TextViewStyleConfig {
            return TextViewStyleConfig(
                view = nativeAdSponsoredLabel,
                textColor = ThemeColors(
                    lightMode = R.color.general_text_color_the_weather_channel
                ),
                fontType = ResourceConfig(R.font.ibm_plex_sans_medium)
            )
        }
    }

    /**
     * This stays after nativeAdSponsoredLabel and viewStyleConfig so that both are already
     * initialized when setupViews runs.
     */
    init {
        setupViews(context)
    }
}
