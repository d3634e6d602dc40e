/*
 * Gathers optional nested tracking sections and a time-parting string into one XDM map.
 * serializeToXdm visits the sections in a fixed order and asks each one for its own XDM through
 * toXdmIfNotEmpty. It stores the result under a fixed key only when that call returns non-null.
 * Null sections are skipped, and the time-parting string is copied without change.
 */
package com.sylavel.nca.analytics.v2.model.xdm

import com.adobe.marketing.mobile.xdm.Property
import com.sylavel.nca.analytics.v2.model.helper.toXdmIfNotEmpty

/**
Model class to hold sylavelAu dataElements
 */
data class SylaVelAu(
    private var customInfo: CustomInfo?,
    private var eventDetails: EventDetails?,
    private var breachInfo: BreachInfo?,
    private var recipeInfo: RecipeInfo?,
    private val preferenceInfo: PreferenceInfo?,
    private var shopListInfo: ShopListInfo?,
    private var galleryInfo: GalleryInfo?,
    private val feedbackInfo: FeedbackInfo?,
    private val articleInfo: ArticleInfo?,
    private val collectionInfo: CollectionInfo?,
    private var settings: Settings?,
    private var socialMediaInfo: SocialMediaInfo?,
    private var saveInfo: SaveInfo?,
    private var widgetInfo: WidgetInfo?,
    private var pageInteraction: PageInteraction?,
    private var pageTimeParting: String?
) : Property {

    /**
     * Section keys mostly match the field names, but shopListInfo is written under "shoplistInfo"
     * with a lowercase l. Renaming either the field or the key changes what is emitted.
     */
    override fun serializeToXdm(): MutableMap<String, Any> {
        val xdm: MutableMap<String, Any> = mutableMapOf()

        customInfo?.toXdmIfNotEmpty()?.let {
            xdm["customInfo"] = it
        }
        breachInfo?.toXdmIfNotEmpty()?.let {
            xdm["breachInfo"] = it
        }

        eventDetails?.toXdmIfNotEmpty()?.let {
            xdm["eventDetails"] = it
        }

        preferenceInfo?.toXdmIfNotEmpty()?.let {
            xdm["preferenceInfo"] = it
        }

        recipeInfo?.toXdmIfNotEmpty()?.let {
            xdm["recipeInfo"] = it
        }

        shopListInfo?.toXdmIfNotEmpty()?.let {
            xdm["shoplistInfo"] = it
        }

        galleryInfo?.toXdmIfNotEmpty()?.let {
            xdm["galleryInfo"] = it
        }

        feedbackInfo?.toXdmIfNotEmpty()?.let {
            xdm["feedbackInfo"] = it
        }

        articleInfo?.toXdmIfNotEmpty()?.let {
            xdm["articleInfo"] = it
        }

        collectionInfo?.toXdmIfNotEmpty()?.let {
            xdm["collectionInfo"] = it
        }

        settings?.toXdmIfNotEmpty()?.let {
            xdm["settings"] = it
        }

        socialMediaInfo?.toXdmIfNotEmpty()?.let {
            xdm["socialMediaInfo"] = it
        }
        saveInfo?.toXdmIfNotEmpty()?.let {
            xdm["saveInfo"] = it
        }

        widgetInfo?.toXdmIfNotEmpty()?.let {
            xdm["widgetInfo"] = it
        }

        // PageInteraction serializes only a "name" key, so this step nests a map such as {"name":
        // "share"}, or skips the key when toXdmIfNotEmpty returns null.
        pageInteraction?.toXdmIfNotEmpty()?.let {
            xdm["pageInteraction"] = it
        }
        // Unlike the sections above, an empty string is still written here, because only null is
        // checked.
        pageTimeParting?.let {
            xdm["pageTimeParting"] = it
        }

        return xdm
    }
}
