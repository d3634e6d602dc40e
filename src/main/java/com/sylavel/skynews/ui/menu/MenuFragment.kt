/*
 * Shows a menu of sections supplied by MenuFragmentViewModel and routes each tapped section to an
 * in-app navigation action, a separate activity or an external viewer. onViewCreated observes two
 * LiveData sources: menu data replaces the list adapter, and entitlement status changes ask the
 * view model to refresh the menu. Login runs through an activity result launcher whose callback
 * records a login only if the user is signed in afterwards. A menu page view is tracked on every
 * resume.
 */
package com.sylavel.skynews.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import androidx.navigation.findNavController
import com.sylavel.api.config.model.Section
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.analytics.AnalyticsHelper.trackPageViewWithRoute
import com.sylavel.skynews.databinding.FragmentMenuBinding
import com.sylavel.skynews.extentions.isUserLoggedIn
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.ui.AuthenticationActivity
import com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity
import com.sylavel.skynews.ui.common.list.BaseAdapter
import com.sylavel.skynews.ui.common.list.BaseVhData
import com.sylavel.skynews.ui.index.IndexActivity
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity
import com.sylavel.skynews.ui.settings.SettingsActivity
import com.sylavel.skynews.util.AppUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment<FragmentMenuBinding>() {

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    private val viewModel: MenuFragmentViewModel by viewModels()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the result
     * API requires. The callback ignores the result code and checks login state instead, so a
     * sign-in counts however the activity finished.
     */
    private val loginActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (requireActivity().application.isUserLoggedIn()) {
            viewModel.trackLogin()
        }
    }

    /**
     * inflate the root view with the [inflater] passed
     */
    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMenuBinding =
        FragmentMenuBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view never stacks duplicate observers. Entitlement changes are observed only
        // when the application is an SNApp; only a change of status rebuilds the menu, the same
        // status set again keeps the reader's place.
        viewModel.rvData.observe(viewLifecycleOwner, ::onMenuRvDataChanged)

        (requireActivity().application as? SNApp)?.entitlementStatus?.let { Transformations.distinctUntilChanged(it) }?.observe(
            viewLifecycleOwner,
            ::onEntitlementStatusChange
        )
    }

    /**
     * The status value itself is unused; any distinct new status, null included, triggers a
     * refresh.
     */
    private fun onEntitlementStatusChange(entitlementStatus: EntitlementStatus?) {
        viewModel.refreshMenuData()
    }

    /**
     * Each new list gets a fresh adapter rather than an update to the old one, and the settings
     * click listener is set again each time.
     */
    private fun onMenuRvDataChanged(data: List<BaseVhData>) {
        viewBinding.settingsButton.setOnClickListener { navigateToSettings() }
        // Each data class is registered with the holder that renders it; only section rows receive
        // the click callback.
        viewBinding.menuList.adapter = object : BaseAdapter(data) {
            override fun registerVh() {
                register(MenuSubheadingVhData::class.java) { MenuSubheadingVh(it) }
                register(PreferenceSpacerVhData::class.java) { PreferenceSpacerVh(it) }
                register(MenuSectionVhData::class.java) { MenuSectionVh(it, ::onMenuItemClick) }
            }
        }
    }

    private fun navigateToSettings() {
        startActivity(Intent(context, SettingsActivity::class.java))
    }

    private fun login() {
            loginActivityLauncher.launch(
                Intent(requireContext(), AuthenticationActivity::class.java)
            )
    }

    private fun onMenuItemClick(view: View, data: Section) {
        // Section ids name the menu's R.id entries
        val resId = data.id?.let {
            // getIdentifier returns 0 when no id resource has that name, and neither 0 nor
            // nav_item_section matches a branch below, so unknown and null ids both fall through
            // to the section screen. For example, an id of nav_item_podcasts resolves to
            // R.id.nav_item_podcasts and opens podcasts.
            view.resources.getIdentifier(it, "id", view.context.packageName)
        } ?: R.id.nav_item_section

        // Looked up on the activity, so the hosting activity must contain a fragment_container
        // view or this call fails.
        val navController = requireActivity().findNavController(R.id.fragment_container)

        when(resId) {
            R.id.nav_item_podcasts -> {
                navController.navigate(R.id.action_menu_to_podcastsFragment)
            }
            R.id.nav_item_meet_the_crew -> {
                navController.navigate(R.id.action_menu_to_meetTheCrewFragment)
            }
            R.id.nav_item_saved_articles -> {
                navController.navigate(R.id.action_menu_to_savedArticlesFragment)
            }
            R.id.nav_item_settings -> {
                view.context.startActivity(Intent(view.context, SettingsActivity::class.java))
            }
            R.id.nav_item_my_accounts -> {
                // The account page opens in whatever app handles ACTION_VIEW for the URL, not
                // inside this app.
                val url = AppUtil.getAccountUrl(view.context)
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            R.id.nav_item_external_link -> {
                // Uses the section's own url rather than a fixed address.
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.url)))
            }
            R.id.nav_item_login -> {
                login()
            }
            R.id.nav_item_subscribe_now -> {
                startActivity(Intent(context, SubscriptionPlanChooserActivity::class.java))
            }
            R.id.nav_item_connect_account -> {
                startActivity(Intent(context, ConnectYourAccountActivity::class.java))
            }
            else -> {
                // Any other section opens IndexActivity, passing the arguments that
                // AppDirections.showSection builds for this section as intent extras.
                val intent = Intent(requireContext(), IndexActivity::class.java)
                intent.putExtras(AppDirections.showSection(data).arguments)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any activity launched from this menu records
        // another page view.
        trackingContext.trackPageViewWithRoute(
            getString(R.string.analytics_section_name_menu)
        )
    }
}
