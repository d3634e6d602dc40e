/*
 * Turns the "ui" section of a remote meta configuration into per-placement style properties for
 * title, branding and call-to-action views. The constructor subscribes to the config holder, and
 * the one-shot onReady callback prefetches fonts from the shared-pref copy, then keeps the live
 * copy and its version. getUiCustomizationPerPlacement builds a three-element style array for a
 * placement name on first request and caches it. Each property is looked up across four JSON
 * levels: placement element, placement allViews, default element, default allViews. Until onReady
 * has run, or if the live config has no "ui" object, lookups return null.
 */
package com.cyratra.android.demand_view

import android.content.Context
import android.graphics.Color
import com.cyratra.android.demand_view.fonts.TBLFontManager
import com.cyratra.android.global_components.TBLOnReadyListener
import com.cyratra.android.utils.TBLLogger
import com.cyratra.android.utils.style_properties.TBLButtonUiStyleProperties
import com.cyratra.android.utils.style_properties.TBLCallToActionButtonStylePropertiesBuilder
import com.cyratra.android.utils.style_properties.TBLTextStylePropertiesBuilder
import com.cyratra.android.utils.style_properties.TBLTitleStylePropertiesBuilder
import com.cyratra.android.utils.style_properties.TBLUiElementName
import com.cyratra.android.utils.style_properties.TBLUiStyleProperties
import com.cyratra.android.utils.style_properties.TBLUiTextStyleProperties
import com.cyratra.lightnetwork.protocols.http.HttpManager
import org.json.JSONObject

/**
 * The constructor arguments are not kept as properties: the holder is used only to subscribe, and
 * httpManager and context go to the font manager.
 */
internal class TBLRemoteUICustomizationHandler(
    tblMetaDemandConfigHolder: TBLMetaDemandConfigHolder,
    httpManager: HttpManager,
    context: Context
) {

    /**
     * Live "ui" object. It gates every lookup in getUiCustomizationPerPlacement and is null until
     * onReady runs or when the config lacks it.
     */
    internal var remoteUiCustomization: JSONObject? = null
    /**
     * Stored "ui" object. In this class it feeds only the font prefetch.
     */
    internal var remoteUiCustomizationFromSharedPref: JSONObject? = null
    /**
     * Set only when the live "ui" object exists.
     */
    internal var uiCustomizationVersion: String? = null
    private val tblFontManager = TBLFontManager(httpManager, context)
    /**
     * Cache keyed by placement name. Entries are added on first request and not removed here, so a
     * placement keeps the styles built from whatever remoteUiCustomization held at that moment.
     */
    private val storedUiCustomizations = HashMap<String, Array<TBLUiStyleProperties>>()

    init {
        // Subscribing in init means the fields stay null until the holder calls back, which may
        // happen after construction returns.
        setupListenerForConfiguration(tblMetaDemandConfigHolder)
    }

    private fun setupListenerForConfiguration(tblMetaDemandConfigHolder: TBLMetaDemandConfigHolder) {
        tblMetaDemandConfigHolder.subscribeToMetaConfigurationReady(object :
                TBLOnReadyListener {
                override fun onReady() {
                    TBLLogger.d(TAG, "onReady")

                    // Unsubscribing first makes the listener fire at most once, so a later
                    // readiness signal does not rebuild these fields.
                    tblMetaDemandConfigHolder.unSubscribeFromMetaConfigurationReady(this)

                    remoteUiCustomizationFromSharedPref =
                        tblMetaDemandConfigHolder.getMetaConfigurationFromSharedPref()?.optJSONObject(
                            UI_KEY_IN_CONFIGURATION
                        )

                    // Fonts are prefetched from the stored copy before the live copy is read.
                    prefetchFonts(remoteUiCustomizationFromSharedPref)

                    remoteUiCustomization =
                        tblMetaDemandConfigHolder.getMetaConfiguration()?.optJSONObject(
                            UI_KEY_IN_CONFIGURATION
                        )
                    // getString throws JSONException if "ui" exists without a "version" key, which
                    // would abort the rest of this callback.
                    remoteUiCustomization?.let {
                        uiCustomizationVersion =
                            it.getString(UI_CUSTOMIZATION_VERSION_KEY_IN_CONFIGURATION)
                    }
                }

                override fun onError(error: String) {
                    TBLLogger.d(TAG, "onError:$error")
                    // On error, both customization fields keep their previous values, null on
                    // first use, so placement lookups keep returning null.
                    tblMetaDemandConfigHolder.unSubscribeFromMetaConfigurationReady(this)
                }
            })
    }

    /**
     * fetchFont is called whenever the object is non-null, even if it has no fonts-file key. A
     * null object only logs. The log text names the shared-pref field whatever the caller passed.
     */
    internal fun prefetchFonts(uiCustomizationJson: JSONObject?) {
        uiCustomizationJson?.run {
            optString(UI_CUSTOMIZATION_FONTS_FILE_KEY_IN_CONFIGURATION).let {
                TBLLogger.d(TAG, "fontFile=$it")
                tblFontManager.fetchFont(it)
            }
        } ?: TBLLogger.d(TAG, "remoteUiCustomizationFromSharedPref is null.")
    }

    //gets the UI customization for specific placement
    fun getUiCustomizationPerPlacement(placementName: String): Array<TBLUiStyleProperties>? {
        // The return inside let leaves the whole function, so the log and null below run only when
        // remoteUiCustomization is null.
        remoteUiCustomization?.let {
            // A cached array is returned as the same instance on every call for that name.
            return if (storedUiCustomizations.containsKey(placementName)) {
                storedUiCustomizations[placementName] //we created and stored before
            } else {
                val uiStyleProperties = createPlacementCustomization(placementName)
                storedUiCustomizations[placementName] = uiStyleProperties //create new and store
                uiStyleProperties
            }
        }

        TBLLogger.d(TAG, "remoteUiCustomization is null.")
        return null
    }

    /**
     * find keeps the first entry whose "name" matches, so duplicate names resolve to the earliest
     * one. getString throws if a scanned entry has no "name" key. An unknown placement gives
     * placementObj null, so only "default" values apply. Asking for "default" itself makes both
     * objects the same entry.
     */
    private fun createPlacementCustomization(placement: String): Array<TBLUiStyleProperties> {
        val placements =
            remoteUiCustomization?.optJSONArray(UI_CUSTOMIZATION_PLACEMENTS_KEY_IN_CONFIGURATION)
        val defaultPlacementObj = placements?.let {
            (0 until it.length()).map { index -> placements.optJSONObject(index) }
                .find { defaultObj ->
                    return@find defaultObj.getString(PLACEMENT_NAME_KEY_IN_CONFIGURATION) == UI_CUSTOMIZATION_DEFAULT_KEY_IN_CONFIGURATION
                }
        }
        val placementObj = placements?.let {
            (0 until it.length()).map { index -> placements.optJSONObject(index) }
                .find { placementObj ->
                    return@find placementObj.getString(PLACEMENT_NAME_KEY_IN_CONFIGURATION) == placement
                }
        }

        val defaultAllViews =
            defaultPlacementObj?.optJSONObject(PLACEMENT_ALL_VIEWS_KEY_IN_CONFIGURATION)
        val placementAllViews =
            placementObj?.optJSONObject(PLACEMENT_ALL_VIEWS_KEY_IN_CONFIGURATION)

        // Array order is fixed as title, branding, CTA, so callers can rely on the index of each
        // element.
        return mutableListOf(
            buildCustomizationForTitle(
                defaultPlacementObj,
                defaultAllViews,
                placementObj,
                placementAllViews
            ),
            buildCustomizationForBranding(
                defaultPlacementObj,
                defaultAllViews,
                placementObj,
                placementAllViews
            ),
            buildCustomizationForCta(
                defaultPlacementObj,
                defaultAllViews,
                placementObj,
                placementAllViews
            )
        ).toTypedArray()
    }

    /**
     * The title reads six properties: fontSize, both font colors, line spacing, lines and font.
     * Each setter runs only when some level supplies a value, so the builder keeps its own
     * defaults otherwise.
     */
    private fun buildCustomizationForTitle(
        defaultPlacementObj: JSONObject?,
        defaultAllViews: JSONObject?,
        placementObj: JSONObject?,
        placementAllViews: JSONObject?
    ): TBLUiTextStyleProperties {
        val titleCustomization = TBLTitleStylePropertiesBuilder()
        val defaultTitle = defaultPlacementObj?.optJSONObject(PLACEMENT_TITLE_KEY_IN_CONFIGURATION)
        val placementTitle = placementObj?.optJSONObject(PLACEMENT_TITLE_KEY_IN_CONFIGURATION)

        //fontSize
        getCustomizationValueByPropertyName<Double>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT_SIZE,
            defaultAllViews,
            defaultTitle,
            placementAllViews,
            placementTitle
        )?.let {
            // JSON numbers come back as Double and are narrowed to Float for the builder.
            titleCustomization.setFontSize(it.toFloat())
        }

        //fontLightColor
        getCustomizationValueByPropertyName<Int>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT_LIGHT_COLOR,
            defaultAllViews,
            defaultTitle,
            placementAllViews,
            placementTitle
        )?.let {
            titleCustomization.setFontLightColor(it)
        }

        //fontDarkColor
        getCustomizationValueByPropertyName<Int>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT_DARK_COLOR,
            defaultAllViews,
            defaultTitle,
            placementAllViews,
            placementTitle
        )?.let {
            titleCustomization.setFontDarkColor(it)
        }

        //amountOfSpaceBetweenLines
        getCustomizationValueByPropertyName<Double>(
            PLACEMENT_CUSTOM_ATTRIBUTE_AMOUNT_OF_SPACES_BETWEEN_LINES,
            defaultAllViews,
            defaultTitle,
            placementAllViews,
            placementTitle
        )?.let {
            titleCustomization.setAmountOfSpaceBetweenLines(it.toFloat())
        }

        //lines
        getCustomizationValueByPropertyName<Int>(
            PLACEMENT_CUSTOM_ATTRIBUTE_LINES,
            defaultAllViews,
            defaultTitle,
            placementAllViews,
            placementTitle
        )?.let {
            titleCustomization.setLines(it)
        }

        //font
        getCustomizationValueByPropertyName<String>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT,
            defaultAllViews,
            defaultTitle,
            placementAllViews,
            placementTitle
        )?.let {
            // The font value is a name passed to loadFont. If loadFont returns null, no typeface
            // is set.
            tblFontManager.loadFont(it)?.let { font ->
                titleCustomization.setTypeface(font)
            }
        }

        return titleCustomization.build()
    }

    private fun buildCustomizationForBranding(
        defaultPlacementObj: JSONObject?,
        defaultAllViews: JSONObject?,
        placementObj: JSONObject?,
        placementAllViews: JSONObject?
    ): TBLUiTextStyleProperties {
        // Branding uses the generic text builder tagged with the BRANDING element name. Unlike the
        // title, it reads only size, colors and font.
        val brandingCustomization =
            TBLTextStylePropertiesBuilder(TBLUiElementName.BRANDING.name)
        val defaultBranding =
            defaultPlacementObj?.optJSONObject(PLACEMENT_BRANDING_KEY_IN_CONFIGURATION)
        val placementBranding =
            placementObj?.optJSONObject(PLACEMENT_BRANDING_KEY_IN_CONFIGURATION)

        //fontSize
        getCustomizationValueByPropertyName<Double>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT_SIZE,
            defaultAllViews,
            defaultBranding,
            placementAllViews,
            placementBranding
        )?.let {
            brandingCustomization.setFontSize(it.toFloat())
        }

        //fontLightColor
        getCustomizationValueByPropertyName<Int>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT_LIGHT_COLOR,
            defaultAllViews,
            defaultBranding,
            placementAllViews,
            placementBranding
        )?.let {
            brandingCustomization.setFontLightColor(it)
        }

        //fontDarkColor
        getCustomizationValueByPropertyName<Int>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT_DARK_COLOR,
            defaultAllViews,
            defaultBranding,
            placementAllViews,
            placementBranding
        )?.let {
            brandingCustomization.setFontDarkColor(it)
        }

        //font
        getCustomizationValueByPropertyName<String>(
            PLACEMENT_CUSTOM_ATTRIBUTE_FONT,
            defaultAllViews,
            defaultBranding,
            placementAllViews,
            placementBranding
        )?.let {
            tblFontManager.loadFont(it)?.let { font ->
                brandingCustomization.setTypeface(font)
            }
        }
        return brandingCustomization.build()
    }

    private fun buildCustomizationForCta(
        defaultPlacementObj: JSONObject?,
        defaultAllViews: JSONObject?,
        placementObj: JSONObject?,
        placementAllViews: JSONObject?
    ): TBLButtonUiStyleProperties {
        val ctaCustomization =
            TBLCallToActionButtonStylePropertiesBuilder()

        //visibility
        getCustomizationValueByPropertyName<Int>(
            PLACEMENT_CUSTOM_ATTRIBUTE_VISIBILITY,
            defaultAllViews,
            defaultPlacementObj?.optJSONObject(PLACEMENT_CTA_KEY_IN_CONFIGURATION),
            placementAllViews,
            placementObj?.optJSONObject(PLACEMENT_CTA_KEY_IN_CONFIGURATION)
        )?.let {
            // Any value other than 0 makes the button visible. For example, 1 or 8 gives true and
            // 0 gives false.
            ctaCustomization.setVisibility(!(it == 0))
        }
        return ctaCustomization.build()
    }

    // Looks the property up from the most specific source to the least specific one
    private fun <T> getCustomizationValueByPropertyName(
        propertyName: String,
        defaultAllViews: JSONObject?,
        defaultElement: JSONObject?,
        placementAllViews: JSONObject?,
        selectedPlacementElement: JSONObject?
    ): T? {
        // The most specific level containing the key wins. For example, if the placement title has
        // fontSize 14 and default allViews has 12, the result is 14. If only default allViews has
        // it, the result is 12. Selection uses has(), so a key present with an unusable value
        // still stops the search at that level.
        if (selectedPlacementElement == null || !selectedPlacementElement.has(
                propertyName
            )
        ) {
            if (placementAllViews == null || !placementAllViews.has(
                    propertyName
                )
            ) {
                if (defaultElement == null || !defaultElement.has(
                        propertyName
                    )
                ) {
                    if (defaultAllViews == null || !defaultAllViews.has(
                            propertyName
                        )
                    ) {
                        return null
                    } else {
                        return extractField(defaultAllViews, propertyName)
                    }
                } else {
                    return extractField(defaultElement, propertyName)
                }
            } else {
                return extractField(placementAllViews, propertyName)
            }
        }
        return extractField(selectedPlacementElement, propertyName)
    }

    /**
     * The property name, not T, picks the JSON reader. The result is then cast with as? T, which
     * is unchecked under erasure. Callers ask for Double for size and spacing, Int for colors,
     * lines and visibility, and String for font, matching the branches below.
     */
    private fun <T> extractField(json: JSONObject, propertyName: String): T? {
        return when {
            propertyName == PLACEMENT_CUSTOM_ATTRIBUTE_FONT -> {
                json.optString(propertyName)
            }

            propertyName == PLACEMENT_CUSTOM_ATTRIBUTE_LINES || propertyName == PLACEMENT_CUSTOM_ATTRIBUTE_VISIBILITY -> {
                // optInt also converts numeric strings and doubles, and yields 0 when the value is
                // not numeric. For visibility, 0 means hidden.
                json.optInt(propertyName)
            }

            propertyName == PLACEMENT_CUSTOM_ATTRIBUTE_FONT_SIZE || propertyName == PLACEMENT_CUSTOM_ATTRIBUTE_AMOUNT_OF_SPACES_BETWEEN_LINES -> {
                // optDouble yields NaN when the value is not numeric, and NaN is passed on as a
                // real size.
                json.optDouble(propertyName)
            }

            propertyName == PLACEMENT_CUSTOM_ATTRIBUTE_FONT_LIGHT_COLOR || propertyName == PLACEMENT_CUSTOM_ATTRIBUTE_FONT_DARK_COLOR -> {
                val colorStr = json.optString(propertyName)
                try {
                    // parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name and returns
                    // a packed ARGB Int. Anything else throws, and the result is null. The search
                    // does not fall back to a less specific level, because the level was already
                    // chosen by has().
                    Color.parseColor(colorStr)
                } catch (ex: Exception) {
                    TBLLogger.e(TAG, "Not valid color", ex)
                    null
                }
            }

            else -> null
        } as? T
    }
}

/**
 * File-level tag shared by every log call in the class.
 */
private val TAG = TBLRemoteUICustomizationHandler::class.java.simpleName

/**
 * Expected shape: {"ui": {"version", "fontsFile", "placements": [{"name", "allViews", "title",
 * "branding", "cta"}]}}. One placements entry is named "default".
 */
private const val UI_KEY_IN_CONFIGURATION = "ui"
private const val UI_CUSTOMIZATION_PLACEMENTS_KEY_IN_CONFIGURATION = "placements"
private const val UI_CUSTOMIZATION_DEFAULT_KEY_IN_CONFIGURATION = "default"
private const val UI_CUSTOMIZATION_VERSION_KEY_IN_CONFIGURATION = "version"
private const val UI_CUSTOMIZATION_FONTS_FILE_KEY_IN_CONFIGURATION = "fontsFile"

private const val PLACEMENT_NAME_KEY_IN_CONFIGURATION = "name"
private const val PLACEMENT_TITLE_KEY_IN_CONFIGURATION = "title"
private const val PLACEMENT_BRANDING_KEY_IN_CONFIGURATION = "branding"
private const val PLACEMENT_CTA_KEY_IN_CONFIGURATION = "cta"
private const val PLACEMENT_ALL_VIEWS_KEY_IN_CONFIGURATION = "allViews"

/**
 * These names are the keys read at every lookup level. extractField also uses them to decide how
 * each value is parsed.
 */
private const val PLACEMENT_CUSTOM_ATTRIBUTE_FONT_LIGHT_COLOR = "fontLightColor"
private const val PLACEMENT_CUSTOM_ATTRIBUTE_FONT_DARK_COLOR = "fontDarkColor"
private const val PLACEMENT_CUSTOM_ATTRIBUTE_FONT_SIZE = "fontSize"
private const val PLACEMENT_CUSTOM_ATTRIBUTE_AMOUNT_OF_SPACES_BETWEEN_LINES =
    "amountOfSpaceBetweenLines"
private const val PLACEMENT_CUSTOM_ATTRIBUTE_FONT = "font"
private const val PLACEMENT_CUSTOM_ATTRIBUTE_LINES = "lines"
private const val PLACEMENT_CUSTOM_ATTRIBUTE_VISIBILITY = "visibility"
