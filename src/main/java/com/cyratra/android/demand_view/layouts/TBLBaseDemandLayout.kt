/*
 * Inflates a native ad layout, looks up the child views shared by all demand layouts, and fills
 * them from a NativeAd. setupViews runs the steps in a fixed order: common views, then the
 * subclass's extra views, then the call-to-action decision, then click registration with the ad,
 * and finally colors and fonts from viewStyleConfig. Subclasses supply the layout resource,
 * viewStyleConfig, initAndConfigAdditionalViews and optionally the call-to-action button and
 * sponsored label.
 */
package com.cyratra.android.demand_view.layouts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.cyratra.android.R
import com.cyratra.android.utils.style_properties.TBLButtonUiStyleProperties
import com.cyratra.android.utils.style_properties.TBLUiStylePropertiesUtils

@StabilityInferred(parameters = 0)
internal abstract class TBLBaseDemandLayout(
    context: Context,
    nativeAdLayout: NativeAdLayout,
    private val nativeAd: NativeAd,
    layoutResId: Int,
    private val isDarkMode: Boolean,
    val feedLogoVisibilityState: Int? = null
) {
    /**
     * Looked up in init, and null when the inflated layout has no view with that id.
     */
    private var nativeFeedLogo: ImageView? = null
    private var nativeAdMedia: MediaView? = null

    /**
     * Inflated with attachToRoot false, so nativeAdLayout only supplies layout params; this class
     * never adds the view to it.
     */
    var adView: View
    var nativeAdTitle: TextView? = null
    /**
     * Null in the base class, and while it stays null setupViews treats the call to action as
     * hidden.
     */
    open val nativeAdCallToAction: Button? = null
    open val nativeAdSponsoredLabel: TextView? = null
    var nativeAdBranding: TextView? = null
    var pipelineDivider: TextView? = null

    abstract val viewStyleConfig: NativeViewStyleConfig

    /**
     * Runs during base construction, before any subclass properties are initialized, so only views
     * declared here are looked up.
     */
    init {
        adView = LayoutInflater.from(context).inflate(layoutResId, nativeAdLayout, false)
        nativeAdTitle = adView.findViewById(R.id.native_ad_title)
        nativeAdBranding = adView.findViewById(R.id.native_ad_branding)
        pipelineDivider = adView.findViewById(R.id.pipeline_divider)
        nativeFeedLogo = adView.findViewById(R.id.native_feed_logo)
        nativeAdMedia = adView.findViewById(R.id.native_ad_media)
    }

    fun setupViews(context: Context) {
        configCommonViews(feedLogoVisibilityState)
        // Runs before the call-to-action decision and before styling, so views the subclass
        // prepares here are also covered by applyViewStyleConfig.
        initAndConfigAdditionalViews(context, nativeAd)

        // Without a call-to-action button there is nothing to show, so it counts as hidden
        val isCtaButtonHidden = when (nativeAdCallToAction) {
            null -> true
            else -> handleCTAButtonVisibilityLogic()
        }

        // When the call to action is hidden, only the root and media views are registered;
        // otherwise the button is registered as well.
        when (isCtaButtonHidden) {
            true -> {
                setUpClickableViews(nativeAd, adView, nativeAdMedia)
            }
            false -> {
                // The !! cannot fail, because a null button always yields true above.
                setUpClickableViews(nativeAd, adView, nativeAdMedia, nativeAdCallToAction!!)
            }
        }

        applyViewStyleConfig(context, isDarkMode)
    }

    private fun setUpClickableViews(ad: NativeAd, view: View, mediaView: MediaView?, vararg views: View) {
        // The root view is appended after any extras, so the list always ends with it; with a
        // button the list is [button, adView].
        ad.registerViewForInteraction(view, mediaView, listOf(*views, view))
    }

    private fun configCommonViews(visibilityState: Int? = null) {
        // A null state leaves the logo's visibility as the layout defined it.
        if (visibilityState != null) {
            nativeFeedLogo?.visibility = visibilityState
        }

        nativeAdMedia?.clipToOutline = true
        // The title view receives the ad's body text.
        nativeAdTitle?.text = nativeAd.adBodyText
        nativeAdBranding?.text = nativeAd.advertiserName
    }

    /**
     * Returns true after making the button GONE, and false after setting it up for display.
     */
    private fun handleCTAButtonVisibilityLogic(): Boolean {
        return when (shouldHideCallToActionButton(nativeAd)) {
            true -> {
                hideCallToActionButton(nativeAdCallToAction)
                true
            }
            false -> {
                setUpCallToActionButton(nativeAd, nativeAdCallToAction)
                false
            }
        }
    }

    private fun setUpCallToActionButton(ad: NativeAd, button: Button?) {
        button?.also {
            // INVISIBLE keeps the button's space in the layout, unlike the GONE used when hiding
            // it.
            it.visibility = if (ad.hasCallToAction()) (View.VISIBLE) else (View.INVISIBLE)
            it.text = ad.adCallToAction
        }
    }

    private fun hideCallToActionButton(button: Button?) {
        button?.also {
            it.visibility = View.GONE
        }
    }

    /**
     * Carousel creatives always hide the button. Properties hide it only when isVisible is exactly
     * false, so null properties or a null flag never hide it. The base class calls this without
     * properties.
     */
    open fun shouldHideCallToActionButton(
        nativeAd: NativeAd,
        properties: TBLButtonUiStyleProperties? = null
    ): Boolean {
        return nativeAd.adCreativeType == NativeAd.AdCreativeType.CAROUSEL ||
                properties?.isVisible == false
    }

    abstract fun initAndConfigAdditionalViews(context: Context, nativeAd: NativeAd)

    private fun applyViewStyleConfig(context: Context, isDarkMode: Boolean) {
        // Each config subtype gets its own branch, and a config of any other subtype is left
        // unstyled.
        viewStyleConfig.getAllConfigViews().forEach { viewStyleConfig ->
            when (viewStyleConfig) {
                is TBLUiStylePropertiesUtils.Companion.TextViewStyleConfig -> {
                    // A config whose view is null skips the color, but its font step still runs
                    // with that null view.
                    viewStyleConfig.view?.setTextColor(
                        viewStyleConfig.colors.resolveColor(
                            context,
                            isDarkMode
                        )
                    )
                    viewStyleConfig.fontConfig?.also { fontConfig ->
                        TBLUiStylePropertiesUtils.setFontForTextView(context, viewStyleConfig.view, fontConfig)
                    }
                }
                is TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig -> {
                    val buttonBackgroundColor = viewStyleConfig.backgroundColor.resolveColor(context, isDarkMode)
                    val buttonBackground = getCallToActionBorder(viewStyleConfig, context, buttonBackgroundColor)

                    viewStyleConfig.button?.apply {
                        setTextColor(viewStyleConfig.colors.resolveColor(context, isDarkMode))
                        // The tint list is cleared so that it cannot recolor the border drawable
                        // just assigned.
                        background = buttonBackground
                        backgroundTintList = null
                    }
                    viewStyleConfig.fontConfig?.also { fontConfig ->
                        TBLUiStylePropertiesUtils.setFontForTextView(context, viewStyleConfig.button, fontConfig)
                    }
                }
                is TBLUiStylePropertiesUtils.Companion.ViewBackgroundStyleConfig -> {
                    viewStyleConfig.viewElement?.setBackgroundColor(viewStyleConfig.colors.resolveColor(context, isDarkMode))
                }
            }
        }
    }

    private fun getCallToActionBorder(
        viewStyleConfig: TBLUiStylePropertiesUtils.Companion.ButtonStyleConfig,
        context: Context,
        buttonBackgroundColor: Int,
    ): TBLCallToActionBorder {
        // A rounded radius is truncated by toInt, so 7.9 becomes 7. In both branches the resolved
        // color is passed as the border argument.
        return viewStyleConfig.roundedRadius?.let { borderRadius ->
            TBLCallToActionBorder(
                context,
                borderColorResId = buttonBackgroundColor,
                borderRadius = borderRadius.toInt()
            )
        } ?: TBLCallToActionBorder(
            context,
            buttonBackgroundColor
        )
    }
}
