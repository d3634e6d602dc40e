/*
 * Shows which of four login and subscription states the user is in, and lets them log in, log out
 * or move on to the connect page. refreshUi reads both flags from AppUtil and sets which buttons
 * are visible. It runs when the view is created, after logging out, after an OK result from
 * AuthenticationActivity and on every billing update from the receipt service. A billing update
 * can also navigate to the connect page once, when expectingSubOK is set and a Play Store
 * subscription is reported.
 */
package com.sylavel.skynews.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.FragmentTestSubscriptionBinding
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.util.AppUtil

/**
 * Test screen showing the current login/subscription state,
 * with buttons to log in or out and to go to the connect page.
 */
class TestSubscriptionFragment : BaseFragment<FragmentTestSubscriptionBinding>() {

    /**
     * When set, the next billing update that reports a Play Store
     * subscription navigates to the connect page.
     */
    private var expectingSubOK: Boolean = false

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTestSubscriptionBinding {
        return FragmentTestSubscriptionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshUi()

        viewBinding.run {

            // The same button toggles its action. A logged-in user is logged out at once, and
            // anyone else is sent to AuthenticationActivity, whose result is handled in
            // onActivityResult.
            login.setOnClickListener {
                if (AppUtil.isLoggedIn(requireContext())) {
                    logOut()
                } else {
                    startActivityForResult(
                        Intent(context, AuthenticationActivity::class.java),
                        REQUEST_CODE_PAYWALL_AUTH_ACTIVITY
                    )
                }
            }

            connect.setOnClickListener {
                gotoConnect()
            }

        }

        // Observing with viewLifecycleOwner stops the callback when the view is destroyed. The
        // flag is cleared before navigating so later billing updates don't navigate again.
        snApp.receiptService.billingDataUpdated.observe(viewLifecycleOwner, {
            refreshUi()
            if (expectingSubOK && snApp.receiptService.isPlayStoreSubscribed()) {
                expectingSubOK = false
                gotoConnect()
            }
        })
    }

    private fun refreshUi() {
        val loggedIn = AppUtil.isLoggedIn(requireContext())
        val isSubscriber = AppUtil.isSubscriber(requireContext())

        viewBinding.run {
            login.setText(if (loggedIn) R.string.logout else R.string.login_register)

            // All three buttons are hidden first, so each branch below only shows the ones its
            // state allows. For example, an anonymous subscriber sees connect alone.
            login.gone()
            subscribe.gone()
            connect.gone()

            if (loggedIn && isSubscriber) {
                status.text = "Logged in subscriber"
                login.show()
            } else if (loggedIn && !isSubscriber) {
                status.text = "Logged in normal user"
                login.show()
                subscribe.show()
            } else if (!loggedIn && isSubscriber) {
                status.text = "Anonymous subscriber"
                connect.show()
            } else if (!loggedIn && !isSubscriber) {
                status.text = "Blank user"
                login.show()
                subscribe.show()
            } else {
                status.text = "??? Who are you?!"
            }
        }
    }

    private fun logOut() {
        AppUtil.logOut(requireContext())
        refreshUi()
    }

    private fun gotoConnect() {
        findNavController().navigate(
            R.id.action_testSubscriptionFragment_to_connectFragment
        )
    }

    companion object {
        const val REQUEST_CODE_PAYWALL_AUTH_ACTIVITY = 7
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login leaves the screen as it was. Only an OK result for this
        // request code refreshes it.
        if ((requestCode == REQUEST_CODE_PAYWALL_AUTH_ACTIVITY) && (resultCode == Activity.RESULT_OK)) {
            refreshUi()
        }
    }
}
