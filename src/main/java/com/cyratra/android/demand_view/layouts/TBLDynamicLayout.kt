/*
 * Builds a demand ad view from whichever layout resource it is given and styles it from an
 * optional array of style properties. Entries for the title, branding and call-to-action button
 * are looked up by element name once, during construction, and kept in fields. The style config
 * reads them when asked and falls back to fixed color resources when an entry is missing.
 * initAndConfigAdditionalViews binds the extra views and applies the text styles and the
 * disclosure visibility.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.TBLDemandLayoutName
import com.cyratra.android.utils.style_properties.TBLButtonUiStyleProperties
import com.cyratra.android.utils.style_properties.TBLDisclosureStyleProperties
import com.cyratra.android.utils.style_properties.TBLUiElementName
import com.cyratra.android.utils.style_properties.TBLUiStyleProperties
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils
import com.cyratra.android.utils.style_properties.TBLUiTextStyleProperties

/**
 * Raw pixels: setPadding takes pixels and this value is not converted from dp, so the spacing
 * varies with screen density.
 */
private const val PADDING_VERTICAL = 7

internal class TBLDynamicLayout(
  context: Context,
  nativeAdLayout: NativeAdLayout,
  nativeAd: NativeAd,
  visibility: Int,
  isFullWidth: Boolean,
  layout: Int,
  private val layoutName: TBLDemandLayoutName,
  private val uiStyleProperties: Array<TBLUiStyleProperties>?,
) : TBLBaseDemandLayout(context, nativeAdLayout, nativeAd, layout, isFullWidth, visibility) {
  
  /**
   * Declared before the fields it reads, which works because each method reads them only when
   * called. For example, with no title entry the title colors are general_text_color and
   * general_text_color_dark_mode.
   */
  override val viewStyleConfig = object : NativeViewStyleConfig {
    override fun title(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig =
      TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig(
        view = nativeAdTitle,
        textColor = TBLUiStylePropertiesUtils.Companion.ThemeColors(
          lightMode = titleStyleProperties?.fontLightColor ?: R.color.general_text_color,
          darkMode = titleStyleProperties?.fontDarkColor ?: R.color.general_text_color_dark_mode,
        ),
        fontType = TBLUiStylePropertiesUtils.Companion.FontType.TypefaceConfig(titleStyleProperties?.typeface),
      )
    
    override fun branding(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig =
      TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig(
        view = nativeAdBranding,
        textColor = TBLUiStylePropertiesUtils.Companion
          .ThemeColors(
            lightMode = brandingStyleProperties?.fontLightColor
              ?: R.color.native_ad_branding_text_color,
            darkMode = brandingStyleProperties?.fontDarkColor
              ?: R.color.native_ad_branding_text_color,
          ),
        fontType = TBLUiStylePropertiesUtils.Companion
          .FontType.TypefaceConfig(brandingStyleProperties?.typeface),
      )
    
    override fun callToAction(): TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig =
      TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig(
        button = nativeAdCallToAction,
        textColor = TBLUiStylePropertiesUtils.Companion.ThemeColors(
          lightMode = R.color.general_text_color,
          darkMode = R.color.general_text_color_dark_mode,
        ),
        backgroundColor = TBLUiStylePropertiesUtils.Companion.ThemeColors(
          lightMode = R.color.general_text_color,
          darkMode = R.color.general_text_color_dark_mode,
        ),
      )
  
    // Reads the lateinit sponsoredLabel, so calling this before initAndConfigAdditionalViews has
    // assigned it throws UninitializedPropertyAccessException.
    override fun sponsoredLabel(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig =
        TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig(
            view = sponsoredLabel,
            textColor = TBLUiStylePropertiesUtils.Companion.ThemeColors(
                lightMode = R.color.native_ad_branding_text_color,
                darkMode = R.color.native_ad_branding_text_color,
            ),
        )
  }
  
  /**
   * The safe cast yields null when the lookup result is not a TBLUiTextStyleProperties, and the
   * title colors then fall back to the defaults above.
   */
  private val titleStyleProperties =
    TBLUiStylePropertiesUtils.getStylePropertiesForElement(TBLUiElementName.TITLE, uiStyleProperties)
      as? TBLUiTextStyleProperties
  
  private val brandingStyleProperties =
    TBLUiStylePropertiesUtils.getStylePropertiesForElement(TBLUiElementName.BRANDING, uiStyleProperties)
      as? TBLUiTextStyleProperties
  
  private val tblButtonUiStyleProperties =
    TBLUiStylePropertiesUtils.getStylePropertiesForElement(TBLUiElementName.CALL_TO_ACTION_BUTTON, uiStyleProperties)
      as? TBLButtonUiStyleProperties
  
  /**
   * Assigned in initAndConfigAdditionalViews. It uses the same view id as nativeAdSponsoredLabel,
   * so both refer to the same view.
   */
  private lateinit var sponsoredLabel: TextView
  private lateinit var nativeAdBrandingSeparator: TextView
  /**
   * Read from adView during construction, before setupViews is called in init.
   */
  override val nativeAdSponsoredLabel: TextView =
    adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
  override val nativeAdCallToAction: Button =
    adView.findViewById<Button>(R.id.native_ad_call_to_action)
  
  /**
   * Placed after every property initializer, so all the fields above are set before setupViews
   * runs.
   */
  init {
    setupViews(context)
  }
  
  override fun initAndConfigAdditionalViews(
    context: Context,
    nativeAd: NativeAd,
  ) {
    with(adView) {
      sponsoredLabel = findViewById(R.id.native_ad_sponsored_label)
      nativeAdBrandingSeparator = findViewById(R.id.native_ad_branding_separator)
    }
    
    // Shows the ad's own translated sponsored text.
    nativeAdSponsoredLabel.text = nativeAd.sponsoredTranslation
    
    // Vertical padding only; the horizontal padding is set to zero.
    nativeAdCallToAction.setPadding(
      0,
      PADDING_VERTICAL,
      0,
      PADDING_VERTICAL,
    )
    
    // Apply assigned style properties
    nativeAdTitle?.let {
      // The enum name of the layout is passed along with the view and the possibly null title
      // properties.
      TBLUiStylePropertiesUtils.setStylePropertiesToTextView(
        layoutName.name,
        it,
        titleStyleProperties,
      )
    }
    nativeAdBranding?.let {
      TBLUiStylePropertiesUtils.setStylePropertiesToTextView(
        layoutName.name,
        it,
        brandingStyleProperties,
      )
    }
    
    // Apply disclosure style properties
    val disclosureStyleProperties = TBLUiStylePropertiesUtils
      .getStylePropertiesForElement(TBLUiElementName.SPONSORED_CONTENT_DISCLOSURE, uiStyleProperties)
      as? TBLDisclosureStyleProperties
    // A missing or mistyped disclosure entry becomes null, which leaves the label and separator as
    // the layout resource set them.
    setStylePropertiesToDisclosure(disclosureStyleProperties)
  }
  
  // Uses this layout's call-to-action style properties instead of the given ones
  override fun shouldHideCallToActionButton(
    nativeAd: NativeAd,
    properties: TBLButtonUiStyleProperties?,
  ) = super.shouldHideCallToActionButton(
    nativeAd,
    properties = tblButtonUiStyleProperties,
  )
  
  private fun setStylePropertiesToDisclosure(disclosureProps: TBLDisclosureStyleProperties?) {
    if (disclosureProps != null) {
      // The sponsored label and the branding separator get the same visibility, so isVisible false
      // hides both as GONE.
      val visibility = if (disclosureProps.isVisible) View.VISIBLE else View.GONE
      nativeAdSponsoredLabel.visibility = visibility
      nativeAdBrandingSeparator.visibility = visibility
    }
  }
}
