/*
 * Builds the demand layout for a layout name around a fresh NativeAdLayout container. Each named
 * publisher case maps to its own layout class. STREAM and every other name, DEFAULT included, get
 * a TBLDynamicLayout with a layout resource and the style properties. The Boolean isVisible is
 * turned into a View visibility constant before any layout is built. The style properties reach
 * only the dynamic layouts.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.view.View
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.TBLDemandLayoutName
import com.cyratra.android.utils.style_properties.TBLUiStyleProperties

internal class TBLDemandLayoutBuilder {
  companion object {
    @JvmStatic
    fun buildByLayoutName(
      layoutName: TBLDemandLayoutName,
      context: Context,
      nativeAd: NativeAd,
      properties: Array<TBLUiStyleProperties>?,
      isVisible: Boolean,
      isFullWidth: Boolean,
    ): TBLBaseDemandLayout {
      // A new container is made on every call, so no two built layouts share one.
      val nativeAdContainer = createNativeAdContainer(context)
      // GONE rather than INVISIBLE, so a hidden ad takes no space in its parent.
      val visibility = if (isVisible) View.VISIBLE else View.GONE
      
      // Any name not matched below, DEFAULT among them, falls to the else branch and gets
      // R.layout.default_demand_ad.
      return when (layoutName) {
        TBLDemandLayoutName.FOXSPORTS -> TBLFoxSportsDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        TBLDemandLayoutName.SPORT5 -> TBLSportFiveDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        TBLDemandLayoutName.THEWEATHERCHANNEL -> TBLTheWeatherChannelDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        TBLDemandLayoutName.USATODAY -> TBLUsaTodayDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        TBLDemandLayoutName.TIMESOFINDIA -> TBLTimesOfIndiaDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        TBLDemandLayoutName.NDTV -> TBLNdtvDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        TBLDemandLayoutName.TWENTYMINUTES -> TBLTwentyMinutesDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        TBLDemandLayoutName.SKYNEWS -> TBLSkyNewsDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
        )
        
        // Unlike the other cases, this constructor receives no visibility, so isVisible does not
        // reach WEATHERZONE layouts.
        TBLDemandLayoutName.WEATHERZONE -> TBLWeatherZoneDemandLayout(
          context,
          nativeAdContainer,
          nativeAd,
          isFullWidth,
        )
        
        // STREAM keeps its own name and R.layout.stream_demand_ad. The else branch always passes
        // DEFAULT as the name, whatever layoutName was.
        TBLDemandLayoutName.STREAM -> TBLDynamicLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
          R.layout.stream_demand_ad,
          TBLDemandLayoutName.STREAM,
          properties,
        )
        
        else -> TBLDynamicLayout(
          context,
          nativeAdContainer,
          nativeAd,
          visibility,
          isFullWidth,
          R.layout.default_demand_ad,
          TBLDemandLayoutName.DEFAULT,
          properties,
        )
      }
    }
    
    private fun createNativeAdContainer(context: Context): NativeAdLayout = NativeAdLayout(context)
  }
}
