/*
 * Binds a native ad into the R.layout.sky_news view and styles its text views, call-to-action
 * button, separator, recommendation label and recommendation strip for light and dark mode. It
 * also adjusts the constraint layout depending on whether the button is shown. Construction first
 * runs the initializers that find the sponsored label and button, then the init block calls
 * setupViews. initAndConfigAdditionalViews fills three lateinit fields, sets the sponsored text
 * and turns on autosizing for the recommendation label. It then rebuilds the layout's constraints
 * through a ConstraintSet, after giving ids to any children that lack one. The style methods that
 * read those lateinit fields only work once that method has run.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.FontType
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ThemeColors
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils.Companion.ViewBackgroundStyleConfig

private const val CTA_BUTTON_BORDER_RADIUS = 20

internal class TBLSkyNewsDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    nativeAd: NativeAd,
    position: Int,
    isDarkMode: Boolean
) : TBLBaseDemandLayout(context, nativeAdLayout, nativeAd, R.layout.sky_news, isDarkMode, position) {
    /**
     * Assigned in initAndConfigAdditionalViews, like the two fields below. Reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var nativeAdBrandingSeparator: TextView
    private lateinit var recommendationLabel: TextView
    private lateinit var recommendationLabelPipeline: FrameLayout

    override val nativeAdSponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)

    override val nativeAdCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

    /**
     * Every method builds a fresh config from the current field values. Some ThemeColors pass only
     * lightMode, and sponsoredLabel passes the same resource for both modes, so that label uses
     * the same colour in either theme.
     */
    override val viewStyleConfig: NativeViewStyleConfig =
        object : NativeViewStyleConfig {
            override fun title(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    view = nativeAdTitle,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color,
                            darkMode = R.color.sky_news_general_dark_mode
                        ),
                    fontType = FontType.ResourceConfig(R.font.montserrat_regular)
                )
            }

            override fun branding(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdBranding,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.native_ad_branding_text_color,
                            darkMode = R.color.sky_news_ad_branding_dark_mode
                        ),
                    fontType = FontType.ResourceConfig(R.font.montserrat_bold)
                )
            }

            override fun callToAction(): ButtonStyleConfig {
                return ButtonStyleConfig(
                    nativeAdCallToAction,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color,
                            darkMode = R.color.sky_news_general_dark_mode
                        ),
                    backgroundColor =
                        ThemeColors(
                            lightMode = R.color.cta_button_border_color,
                            darkMode = R.color.sky_news_general_dark_mode
                        ),
                    roundedRadius = CTA_BUTTON_BORDER_RADIUS,
                    fontType = FontType.ResourceConfig(R.font.montserrat_bold)
                )
            }

            override fun nativeAdBrandingSeparator(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdBrandingSeparator,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.native_ad_branding_text_color
                        ),
                    fontType = FontType.ResourceConfig(R.font.montserrat_regular)
                )
            }

            override fun sponsoredLabel(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    nativeAdSponsoredLabel,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.native_ad_branding_text_color,
                            darkMode = R.color.native_ad_branding_text_color
                        ),
                    fontType = FontType.ResourceConfig(R.font.montserrat_regular)
                )
            }

            override fun recommended(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    view = recommendationLabel,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.general_text_color,
                            darkMode = R.color.general_text_color_dark_mode
                        ),
                    fontType = FontType.ResourceConfig(R.font.montserrat_bold)
                )
            }

            override fun pipelineDivider(): TextViewStyleConfig {
                return TextViewStyleConfig(
                    pipelineDivider,
                    textColor =
                        ThemeColors(
                            lightMode = R.color.native_ad_branding_text_color
                        ),
                    fontType = FontType.ResourceConfig(R.font.montserrat_regular)
                )
            }

            override fun recommendationLabelPipeline(): ViewBackgroundStyleConfig {
                return ViewBackgroundStyleConfig(
                    view = recommendationLabelPipeline,
                    colorBackground =
                        ThemeColors(
                            R.color.sky_news_recommendation_pipeline,
                            R.color.sky_news_recommendation_pipeline_dark_mode
                        )
                )
            }
        }

    /**
     * Copies the layout's current constraints into a ConstraintSet, optionally adds one link, then
     * applies the set with an animated transition. When the button is visible, the sponsored
     * label's end is tied to the button's start with a 4 px gap (ConstraintSet margins are in
     * pixels), replacing whatever end constraint the label had. When the button is hidden, the
     * cloned set is applied unchanged, so the constraints stay as the XML defined them.
     */
    private fun updatingConstraintUponCTAVisibility(
        layout: ConstraintLayout,
        isCtaVisible: Boolean
    ) {
        val constraintSet = ConstraintSet()
        // The ids are written onto the child views themselves, so they remain after this call
        // returns.
        assignMissingViewIds(layout)
        constraintSet.clone(layout)
        if (isCtaVisible) {
            constraintSet.connect(
                R.id.native_ad_sponsored_label,
                ConstraintSet.END,
                R.id.native_ad_call_to_action,
                ConstraintSet.START,
                4
            )
        }
        // Must come before applyTo. The transition records the current positions first, then
        // animates the views to where the new constraints place them.
        TransitionManager.beginDelayedTransition(layout)
        constraintSet.applyTo(layout)
    }

    // ConstraintSet.clone needs every child of the layout to have an id
    private fun assignMissingViewIds(layout: ConstraintLayout) {
        // Walks direct children only; nested views keep their ids. For three children, index goes
        // 0, 1, 2; at index 2, count becomes 3, equals viewCount and the loop stops. An empty
        // layout skips the loop entirely.
        val viewCount = layout.childCount
        if (viewCount > 0) {
            var index = 0
            while (true) {
                val count = index + 1
                val view: View = layout.getChildAt(index)
                if (view.id == View.NO_ID) {
                    // generateViewId returns values that do not clash with aapt-generated resource
                    // ids, so the new ids cannot collide with R.id values.
                    view.id = View.generateViewId()
                }
                if (count >= viewCount) {
                    break
                } else {
                    index = count
                }
            }
        }
    }

    override fun initAndConfigAdditionalViews(
        context: Context,
        nativeAd: NativeAd
    ) {
        // Assigns the first of the three lateinit fields. From here on, the separator style method
        // can be called safely; the recommendation and strip methods follow once the lines below
        // run.
        nativeAdBrandingSeparator = adView.findViewById(R.id.pipeline_divider)
        nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation
        recommendationLabelPipeline = adView.findViewById(R.id.pipeline)
        recommendationLabel = adView.findViewById(R.id.recommendation_label)
        // Uniform autosizing lets the recommendation label scale its text to fit. Candidate sizes
        // start at 12sp and rise in 2sp steps, never above 25sp.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            recommendationLabel,
            12,
            25,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        // The cast throws ClassCastException unless the root of sky_news is a ConstraintLayout.
        // The button's visibility is read once here, so a later visibility change does not re-run
        // this constraint update.
        updatingConstraintUponCTAVisibility(
            adView as ConstraintLayout,
            nativeAdCallToAction.visibility == View.VISIBLE
        )
    }

    /**
     * Runs after the property initializers above. The lateinit fields are still unassigned at this
     * point and only get values inside initAndConfigAdditionalViews.
     */
    init {
        setupViews(context)
    }
}
