/*
 * Builds the settings About page: a privacy policy row, a delete-account row, the app name with
 * version, and a brand label with the current year. onViewCreated sets the host's toolbar title,
 * fills the rows' labels and click handlers, fills the text labels, and then observes the app-wide
 * entitlement status with the view's lifecycle so the delete-account row's visibility follows
 * login state while the view exists. The title step only has an effect when the host is a
 * SettingsActivity.
 */
package com.sylavel.skynews.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sylavel.skynews.R
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.databinding.FragmentAboutBinding
import com.sylavel.skynews.extentions.firebaseConfig
import com.sylavel.skynews.extentions.setVisibility
import com.sylavel.skynews.model.EntitlementStatus
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.ui.BaseFragment
import com.sylavel.skynews.ui.deleteaccount.DeleteMyAccountActivity
import com.sylavel.skynews.util.DateFormat
import java.util.Calendar

/**
 *  Shows information about this app such as privacy statement, and brand info
 */

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAboutBinding = FragmentAboutBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBar()
        setPrivacyPolicy()
        setAppVersionAndBrandDetails()
        (requireActivity().application as? SNApp)?.entitlementStatus
            ?.observe(viewLifecycleOwner, ::onEntitlementStateChange)
    }

    private fun onEntitlementStateChange(status: EntitlementStatus?) {
        // Recomputed on each emitted status, so the row follows login changes while the page is
        // open.
        viewBinding.deleteMyAccount.root.setVisibility(isLoggedIn(status))
    }

    /**
     * Sets the title of the [androidx.appcompat.app.ActionBar]
     */
    private fun setActionBar() {
        (activity as? SettingsActivity)
            ?.setToolbarTitle(getString(R.string.settings_label_about))
    }

    /**
     * Sets the onClick method of the Privacy Policy row in About Fragment. It opens the
     * privacy policy URL from the app config.
     */
    private fun setPrivacyPolicy() {
        viewBinding.privacyPolicy.apply {
            // Called from onViewCreated, so view is already set here.
            title.text = view?.resources?.getString(R.string.privacy_policy)
            container.setOnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        // The config value is read at click time, so a privacy policy URL that
                        // arrives after the view was built is still used.
                        data = Uri.parse(
                            snApp.firebaseConfig?.privacyPolicy
                        )
                    }
                )
            }
        }

        viewBinding.deleteMyAccount.apply {
            title.text = view?.resources?.getString(R.string.delete_my_account)
            container.setOnClickListener {
                // Opens the account deletion flow as a separate activity.
                startActivity(Intent(requireContext(), DeleteMyAccountActivity::class.java))
            }
        }
    }

    /**
     * Sets the app version and brand details information.
     */
    private fun setAppVersionAndBrandDetails() {
        // The block runs only while the fragment is attached; it does not use the context itself.
        context?.let {
            // Joins the app name, " v" and a literal version string.
            viewBinding.brandVersion.text = getString(R.string.app_name) + " v" + "3.2.5"
        }
        // Brand text, a space, then the current year from DateFormat; if that lookup returns null
        // the year becomes an empty string and the label ends in a space.
        viewBinding.labelSylaVel.text = "${getString(
            R.string.settings_label_sylavel
        )} ${DateFormat.getCurrentCalendarInfo { get(Calendar.YEAR) } ?: ""
        }"
    }
}
