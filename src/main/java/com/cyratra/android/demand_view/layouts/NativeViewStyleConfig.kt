/*
 * Describes the text, button and background style settings a demand layout applies to its views.
 * Title and branding must always be supplied, and every other entry defaults to null so that
 * implementers override only the views their layout has. getAllConfigViews gathers all entries
 * into one list, which TBLBaseDemandLayout walks when it applies styles.
 */
package com.cyratra.android.demand_view.layouts

import androidx.compose.runtime.internal.StabilityInferred
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils

@StabilityInferred(parameters = 0)
internal interface NativeViewStyleConfig {
    abstract fun title(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
    abstract fun branding(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig
    open fun sponsoredLabel(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig? = null
    open fun recommended(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig? = null
    open fun callToAction(): TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig? = null
    open fun nativeAdBrandingSeparator(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig? = null
    open fun youMayLikeHeader(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig? = null
    open fun nativeAdSocialContext(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig? = null
    open fun pipelineDivider(): TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig? = null
    open fun recommendationLabelPipeline(): TBLUiStylePropertiesUtils.Companion.ViewBackgroundStyleConfig? = null

    /**
     * listOfNotNull drops absent entries, so the list holds between two and ten items. Its order
     * places recommended after the branding separator rather than in declaration order.
     */
    fun getAllConfigViews(): List<TBLUiStylePropertiesUtils.Companion.ViewStyleConfig> = listOfNotNull(
        title(),
        branding(),
        sponsoredLabel(),
        callToAction(),
        nativeAdBrandingSeparator(),
        recommended(),
        youMayLikeHeader(),
        nativeAdSocialContext(),
        pipelineDivider(),
        recommendationLabelPipeline()
    )
}
