/*
 * Binds a native ad into the R.layout.sport5 view and styles its title, branding, separator and
 * sponsored label. Only the sponsored label is found during property initialization. The separator
 * is a lateinit field set in initAndConfigAdditionalViews, which also copies the ad's sponsored
 * text into the label. No call-to-action override is declared in this class, and every ThemeColors
 * here names only a light-mode colour.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.widget.TextView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.FontType
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ThemeColors

internal class TBLSportFiveDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    position: Int,
    isDarkMode: Boolean
) : TBLBaseDemandLayout(
        context,
        nativeAdLayout,
        nativeAd,
        R.layout.sport5,
        isDarkMode,
        position
    ) {
    /**
     * Unset until initAndConfigAdditionalViews runs. nativeAdBrandingSeparator() below reads it,
     * so calling that style method first throws UninitializedPropertyAccessException.
     */
    private lateinit var nativeAdBrandingSeparator: TextView

    /**
     * If the sport5 layout lacks this id, Kotlin's null check on this non-null property makes
     * construction fail with a NullPointerException.
     */
    override val nativeAdSponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)

    /**
     * Each method returns a new config on every call. Title, branding and sponsored label share
     * the south_web_bold font.
     */
    override val viewStyleConfig: NativeViewStyleConfig =
        object : NativeViewStyleConfig {
            override fun title(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdTitle,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color
                        ),
                    fontType = FontType.ResourceConfig(R.font.south_web_bold)
                )
            }

            override fun branding(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdBranding,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.branding_sport_five
                        ),
                    fontType = FontType.ResourceConfig(R.font.south_web_bold)
                )
            }

            // Unlike the other configs, no fontType is passed, so the separator gets whatever
            // TextViewStyleConfig does without one.
            override fun nativeAdBrandingSeparator(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdBrandingSeparator,
                    textColor = ThemeColors(R.color.general_text_color)
                )
            }

            override fun sponsoredLabel(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdSponsoredLabel,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color
                        ),
                    fontType = FontType.ResourceConfig(R.font.south_web_bold)
                )
            }
        }

    override fun initAndConfigAdditionalViews(
        context: Context,
        nativeAd: NativeAd
    ) {
        nativeAdBrandingSeparator = adView.findViewById(R.id.native_ad_branding_separator)
        // The label shows the sponsored text supplied by the ad rather than a fixed string from
        // this layout.
        nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation
    }

    /**
     * Declared after the sponsored label property, so that lookup has finished before setupViews
     * is called.
     */
    init {
        setupViews(context)
    }
}
