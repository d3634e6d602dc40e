/*
 * Binds a com.facebook.ads NativeAd into the R.layout.ndtv view and describes how its title,
 * branding, sponsored label and call-to-action button look in light and dark mode. The class adds
 * two view lookups to the shared base class. It supplies a style object whose methods each return
 * a config pairing one view with colour resources and, for the text views, a font.
 * initAndConfigAdditionalViews then fills in the label text and the button padding. The init block
 * comes after every property, so both lookups are done before setupViews is reached.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.FontType
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ThemeColors

/**
 * Vertical padding for the call-to-action button. View.setPadding reads it as raw pixels, so it is
 * 7 px on every screen density rather than 7 dp.
 */
private const val PADDING_VERTICAL = 7

internal class TBLNdtvDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    position: Int,
    isDarkMode: Boolean
) : TBLBaseDemandLayout(context, nativeAdLayout, nativeAd, R.layout.ndtv, isDarkMode, position) {
    /**
     * Runs during subclass initialization, after the base constructor has finished, so adView must
     * already be set by the base class. If the layout lacks this id, Kotlin's null check on this
     * non-null property throws a NullPointerException during construction.
     */
    override val nativeAdSponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
    override val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

    /**
     * Each method builds a new config on every call from the view properties at that moment. Each
     * ThemeColors names a light and a dark colour resource; for example, the title uses
     * general_text_color and general_text_ndtv_dark_mode.
     */
    override val viewStyleConfig: NativeViewStyleConfig =
        object : NativeViewStyleConfig {
            override fun title(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    view = nativeAdTitle,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color,
                            darkMode = R.color.general_text_ndtv_dark_mode
                        ),
                    fontType = FontType.ResourceConfig(R.font.arial_bold)
                )
            }

            override fun branding(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdBranding,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.native_ad_branding_text_color,
                            darkMode = R.color.native_ad_branding_text_color_ndtv_dark_mode
                        ),
                    fontType = FontType.ResourceConfig(R.font.arial_bold)
                )
            }

            override fun sponsoredLabel(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdSponsoredLabel,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color,
                            darkMode = R.color.native_ad_branding_text_color_ndtv_dark_mode
                        ),
                    fontType = FontType.ResourceConfig(R.font.arial)
                )
            }

            // No fontType is passed for the button, unlike the three text views above.
            override fun callToAction(): ButtonStyleConfig {
                return ButtonStyleConfig(
                    nativeAdCallToAction,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color,
                            darkMode = R.color.general_text_color_dark_mode
                        ),
                    backgroundColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color,
                            darkMode = R.color.general_text_color_dark_mode
                        )
                )
            }
        }

    override fun initAndConfigAdditionalViews(
        context: Context,
        nativeAd: NativeAd
    ) {
        // The label shows the text supplied by the ad itself rather than a string from this
        // layout.
        nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation
        // Only top and bottom padding are set. Passing 0 for left and right also clears any
        // horizontal padding the button had from the layout or its background.
        nativeAdCallToAction.setPadding(
            0,
            PADDING_VERTICAL,
            0,
            PADDING_VERTICAL
        )
    }

    /**
     * Kotlin runs initializers in textual order, so this runs only after nativeAdSponsoredLabel,
     * nativeAdCallToAction and viewStyleConfig are assigned. If it were moved above them, any of
     * them that setupViews reads would still be null.
     */
    init {
        setupViews(context)
    }
}
