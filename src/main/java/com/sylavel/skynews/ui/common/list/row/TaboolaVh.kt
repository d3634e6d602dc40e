/*
 * Binds a list row that shows a classic recommendation unit. onBind casts the data to
 * TaboolaVhData and gets a classic page for its URL and type. It then builds a unit with meta
 * placement properties and a click listener, sets native UI and extra properties, and adds the
 * unit to the row's container. The container is filled and fetchContent is called only while the
 * container has no children, so a rebind of a recycled holder builds a unit that never reaches the
 * screen. Article clicks open an in-app deep link built from the click URL; all other clicks go to
 * the listener's default handling.
 */
package com.sylavel.skynews.ui.common.list.row

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import com.sylavel.skynews.databinding.RowTaboolaBinding
import com.sylavel.skynews.extentions.context
import com.sylavel.skynews.extentions.getInflator
import com.sylavel.skynews.extentions.isDarkMode
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.cyratra.android.MetaPlacementProperties
import com.cyratra.android.Taboola
import com.cyratra.android.listeners.TBLClassicListener

class TaboolaVh(parent: ViewGroup) : BaseVh(
    RowTaboolaBinding.inflate(parent.getInflator(), parent, false)
) {
    override val viewBinding get() = super.viewBinding as RowTaboolaBinding

    private val TAG = "Acme_Taboola"
    private val COMMAND = "TaboolaLogs"

    override fun onBind(position: Int, data: BaseVhData) {
        super.onBind(position, data)

        // Smart-casts data for the rest of the method; any other BaseVhData type throws
        // ClassCastException here.
        data as TaboolaVhData

        val classicPage = Taboola.getClassicPage(data.pageUrl, data.pageType)

        val metaPlacementProperties = MetaPlacementProperties(
            data.metaPlacementName,
            data.metaMode
        )
        Log.d(TAG, "$COMMAND - metaPlacementName: ${data.metaPlacementName}, metaMode: ${data.metaMode}")

        val classicUnit = classicPage.buildWithMeta(
            viewBinding.context,
            data.tblPlacementName,
            data.tblMode,
            2,
            metaPlacementProperties,
            object : TBLClassicListener() {
                // For articles the result is false once an intent was started, and true when no id
                // could be taken from the URL; non-article clicks use the base listener's result.
                override fun onItemClick(placementName: String?, itemId: String?, clickUrl: String?, isArticle: Boolean, customData: String?): Boolean {
                    return if (isArticle) {
                        // The last path segment of the click URL is the article id
                        val articleId = clickUrl?.split("/")?.lastOrNull()

                        // Example: a clickUrl ending in "/news/12345" yields "12345". A URL ending
                        // in "/" yields an empty last segment, so nothing is started and true is
                        // returned.
                        if (!articleId.isNullOrEmpty()) {
                            // Uses the holder's current context; if no activity handles the
                            // sky-h2o scheme, startActivity throws ActivityNotFoundException.
                            viewBinding.context.startActivity(
                                Intent(Intent.ACTION_VIEW).apply {
                                    this.data = Uri.parse("sky-h2o://article/$articleId")
                                    addCategory(Intent.CATEGORY_DEFAULT)
                                    addCategory(Intent.CATEGORY_BROWSABLE)
                                }
                            )
                            false
                        } else {
                            true
                        }
                    } else {
                        super.onItemClick(placementName, itemId, clickUrl, isArticle, customData)
                    }
                }

                override fun onAdReceiveSuccess() {
                    super.onAdReceiveSuccess()
                }

                override fun onAdReceiveFail(errorMessage: String?) {
                    super.onAdReceiveFail(errorMessage)
                }
            }
        )

        Log.d(TAG, "$COMMAND -tblPlacementName: ${data.tblPlacementName}, tblMode: ${data.tblMode}")

        classicUnit.setMetaNativeUI("skynews")

        val darkMode = viewBinding.context.isDarkMode()

        // darkMode is passed as the string "true" or "false", because the map's values are
        // strings.
        val map = hashMapOf(
            "audienceNetworkPlacementId" to "YOUR_AUDIENCE_NETWORK_PLACEMENT_ID",
            "darkMode" to darkMode.toString()
        )

        classicUnit.setUnitExtraProperties(map)

        Log.d(TAG, "$COMMAND -audienceNetworkPlacementId: YOUR_AUDIENCE_NETWORK_PLACEMENT_ID, darkMode: $darkMode")

        viewBinding.classicUnit.apply {

            if (childCount == 0) {
                addView(classicUnit)
                // Content is fetched only on the first add, after the unit is already in the view
                // hierarchy.
                classicUnit.fetchContent()
            }
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
    }
}
