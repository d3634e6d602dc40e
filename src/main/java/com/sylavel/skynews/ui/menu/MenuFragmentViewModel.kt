/*
 * Builds the flat list of rows for the navigation menu and publishes it through rvData. The rows
 * come from the application's Firebase config and sitemap config, in four blocks: account actions,
 * sitemap sections, Firebase sections and extras. Each block opens with a subheading row and ends
 * with a spacer row, except the last block. The whole list is rebuilt in init and on each
 * refreshMenuData call, replacing the previous list rather than editing it. trackLogin sends a
 * login success event through the injected tracking context.
 */
package com.sylavel.skynews.ui.menu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylavel.api.config.model.Section
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.interaction.LoginSuccessEvent
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper
import com.sylavel.skynews.analytics.AnalyticsHelper.getLoginType
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getSitemapConfig
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.viewmodels.BaseViewModel
import com.sylavel.skynews.util.AppUtil

class MenuFragmentViewModel(private val app: Application, private val trackingContext: NewsAuTrackingContextV2) : BaseViewModel(app) {

    private val _rvData = MutableLiveData<ArrayList<BaseVhData>>()
    val rvData: LiveData<ArrayList<BaseVhData>> = _rvData

    init {
        refreshMenuData()
    }

    fun refreshMenuData() {
        // LiveData.setValue must run on the main thread; config and entitlement state are read
        // again on each rebuild.
        _rvData.value = createMenuData()
    }

    private fun Section.asSubscribeNowMenu(): MenuSectionVhData {
        return MenuSectionVhData(
            this@asSubscribeNowMenu,
            titleColor = R.color.colorAccent,
            rightIcon = R.drawable.ic_chevron_menu_red
        )
    }

    private fun createMenuData(): ArrayList<BaseVhData> {
        val menuData = arrayListOf<BaseVhData>()

        // LOGIN AND SUBSCRIBE SECTIONS
        val isLoggedIn = AppUtil.isLoggedIn(app.applicationContext)
        val firebaseConfig = app.getFirebaseConfig()
        // The cast requires the application to be SNApp. Login is checked two ways: AppUtil's flag
        // here, and isLoggedIn on the entitlement status below.
        val status = (app as SNApp).entitlementStatus.value
        // A status that passes both the premium and the logged-in check gets no account block and
        // no first subheading.
        if (!isPremiumUser(status) || !isLoggedIn(status)) {
            // getOrNull yields null when the config has fewer subheadings, and a null subheading
            // shows as a blank heading.
            menuData += MenuSubheadingVhData(firebaseConfig?.menuSubheadings?.getOrNull(0))
            // Subscription Section
            if (!isPremiumUser(status)) {
                firebaseConfig?.menuAccountSections?.firstOrNull { it.id == "nav_item_subscribe_now" }
                    ?.let {
                        menuData += it.asSubscribeNowMenu()
                    }
            }
            // Login Section
            if (!isLoggedIn(status)) {
                firebaseConfig?.menuAccountSections?.firstOrNull { it.id == "nav_item_login" }
                    ?.let {
                        menuData += MenuSectionVhData(
                            it,
                            rightIcon = R.drawable.ic_chevron_menu
                        )
                    }
            }
            menuData += PreferenceSpacerVhData
        }

        // SITEMAP SECTIONS
        menuData += MenuSubheadingVhData(firebaseConfig?.menuSubheadings?.getOrNull(1))
        app.getSitemapConfig()?.sections?.let {
            menuData += asMenuVhData(it)
        }
        menuData += PreferenceSpacerVhData

        // FIREBASE SECTIONS
        menuData += MenuSubheadingVhData(firebaseConfig?.menuSubheadings?.getOrNull(2))
        firebaseConfig?.firebaseSections?.mapNotNull {
            // Uses AppUtil's flag, not the status. For example, three Firebase sections that
            // include nav_item_my_accounts yield two rows when that flag is false.
            when (!isLoggedIn && ("nav_item_my_accounts" == it.id)) {
                true -> null
                else -> MenuSectionVhData(it)
            }
        }?.let {
            menuData.addAll(it)
        }

        menuData += PreferenceSpacerVhData

        // EXTRAS SECTION
        menuData += MenuSubheadingVhData(firebaseConfig?.menuSubheadings?.getOrNull(3))
        firebaseConfig?.menuExtrasSections
            ?.map {
                // hasChildren is forced true so the external link icon shows in the chevron slot.
                // These rows have no children, so they get no expand listener.
                MenuSectionVhData(
                    it,
                    hasChildren = true,
                    rightIcon = R.drawable.ic_external_link_rounded_filled
                )
            }
            ?.let {
                menuData.addAll(it)
            }

        return menuData
    }

    /**
     * Recurses through subSections, and only top-level rows get a divider. A section with two
     * subsections becomes one row whose two child rows have showDivider false, and its hasChildren
     * defaults to true.
     */
    private fun asMenuVhData(list: List<Section>, showDivider:Boolean = true): List<MenuSectionVhData> =
        list.map { MenuSectionVhData(it, it.subSections?.let { subSections -> asMenuVhData(subSections, false) }, showDivider)}

    fun trackLogin() {
        val pageName = AEPDataMapper.analyticPageNameWithFullRoute("sky", "menu", "index")
        trackingContext.action(
            LoginSuccessEvent(
                TrackingMetadata.getDefaultLoginEventData(
                    pageName,
                    "index",
                    "menu", app.getLoginType()
                )
            )
        )
    }

}
