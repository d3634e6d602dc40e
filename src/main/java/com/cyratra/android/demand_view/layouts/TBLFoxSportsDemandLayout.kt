/*
 * A fixed Fox Sports layout built from R.layout.fox_sports. Its title, branding and sponsored
 * label all use the fantastic_fox_bold_condensed font and are given only light-mode colors. The
 * sponsored label shows a fixed English string and shrinks it to fit.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils

/**
 * The same text for every ad, whatever the ad's language.
 */
private const val SPONSORED_CONTENT = "SPONSORED CONTENT"

internal class TBLFoxSportsDemandLayout(
  context: Context,
  nativeAdLayout: NativeAdLayout,
  nativeAd: NativeAd,
  visibility: Int,
  isFullWidth: Boolean,
) : TBLBaseDemandLayout(context, nativeAdLayout, nativeAd, R.layout.fox_sports, isFullWidth, visibility) {
  
  /**
   * No darkMode is passed to any ThemeColors here, so each one takes whatever ThemeColors defaults
   * to.
   */
  override val viewStyleConfig = object : NativeViewStyleConfig {
    override fun title(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig =
      TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig(
        view = nativeAdTitle,
        textColor = TBLUiStylePropertiesUtils.Companion.ThemeColors(
          lightMode = R.color.general_text_color,
        ),
        fontType = TBLUiStylePropertiesUtils.Companion.FontType.ResourceConfig(R.font.fantastic_fox_bold_condensed),
      )
    
    override fun branding(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig =
      TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig(
        view = nativeAdBranding,
        TBLUiStylePropertiesUtils.Companion.ThemeColors(
          lightMode = R.color.branding_fox_sports,
        ),
        fontType = TBLUiStylePropertiesUtils.Companion.FontType.ResourceConfig(R.font.fantastic_fox_bold_condensed),
      )
  
    // Reads the lateinit sponsoredLabel, so it must be called only after
    // initAndConfigAdditionalViews assigns it.
    override fun sponsoredLabel(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig =
        TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig(
            view = sponsoredLabel,
            textColor = TBLUiStylePropertiesUtils.Companion.ThemeColors(
                lightMode = R.color.general_text_color,
            ),
            fontType = TBLUiStylePropertiesUtils.Companion.FontType.ResourceConfig(R.font.fantastic_fox_bold_condensed)
        )
  }
  
  private lateinit var sponsoredLabel: TextView
  
  /**
   * Runs after viewStyleConfig is created, so the config exists when setupViews runs.
   */
  init {
    setupViews(context)
  }
  
    override fun initAndConfigAdditionalViews(context: Context, nativeAd: NativeAd) {
        sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label)
        sponsoredLabel.text = SPONSORED_CONTENT
        // Uniform autosizing from 1 sp to 30 sp in 1 sp steps lets the fixed text shrink to fit
        // the label's bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            sponsoredLabel,
            1,
            30,
            1,
            TypedValue.COMPLEX_UNIT_SP,
        )
    }
}
