/*
 * Hosts the settings screen. On a fresh start it adds SettingsFragment to the container; when the
 * launching intent's notification extra matches the onboarding_notification string, it puts
 * NotificationFragment there instead. The custom top bar's title and back button are set up here,
 * and the back button and the home menu item both lead back.
 */
package com.sylavel.skynews.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.ActivitySettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<ActivitySettingsBinding>() {

    companion object {
        fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)

        private const val TAG_NOTIFICATION = "TAG_NOTIFICATION"
        /**
         * Public so callers can set it on the intent from createIntent; its value is compared
         * against the onboarding_notification string resource.
         */
        const val INTENT_EXTRA_NOTIFICATION = "INTENT_EXTRA_NOTIFICATION"
    }

    override fun initViewBinding(inflater: LayoutInflater) = ActivitySettingsBinding.inflate(
        LayoutInflater.from(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbarName = getString(R.string.settings)
        setToolbarTitle(toolbarName)

        // After recreation the fragment manager restores its own fragments, so adding again here
        // would stack a second SettingsFragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.settings_container, SettingsFragment::class.java, null)
                .commit()
        }

        // Opened from the onboarding notification prompt: show the notification settings directly
        if (intent.getStringExtra(INTENT_EXTRA_NOTIFICATION) == getString(R.string.onboarding_notification)) {
            // Not guarded by savedInstanceState, so this also runs on recreation; replace removes
            // whatever the container holds.
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_container, NotificationFragment(), TAG_NOTIFICATION)
                .commit()
        }

        viewBinding.topBar.backButtonLayout.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    fun setToolbarTitle(title: String) {
        viewBinding.topBar.toolbarTitle.text = title
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the up item as handled.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
