/*
 * Builds a preference screen of notification-topic checkboxes backed by Marketing Cloud
 * registration tags. Screen creation first adds a title row, then asynchronously obtains the
 * registration manager, records its tags as the initial selection, adds one checkbox per
 * non-hidden configured item and installs the screen. Each checkbox click pushes the tag change
 * through AppUtil, reverts the box if that fails, updates finalItems and the overall enabled flag,
 * and re-runs tag migration. Ten taps on the title row show the contact key and device ID. On
 * detach, the initial and final sets are compared and a state string is built.
 */
package com.sylavel.skynews.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.sylavel.skynews.R
import com.sylavel.skynews.notifications.MarketingCloudInitializer
import com.sylavel.skynews.ui.BasePreferenceFragment
import com.sylavel.skynews.util.AppUtil
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

class NotificationFragment : BasePreferenceFragment() {

    /**
     * Tags the registration held when the screen was built; compared with finalItems on detach.
     */
    private var initialItems: Set<String> = HashSet()
    /**
     * Stays null until the SDK callback runs; afterwards it is a copy of initialItems that
     * checkbox clicks change.
     */
    private var finalItems: MutableSet<String>? = null

    private var tapCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? SettingsActivity)?.setToolbarTitle(getString(R.string.settings_label_notification))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
            .apply {

                Preference(context).apply {
                    title = getString(R.string.settings_title_notification)
                    layoutResource = R.layout.settings_item_text
                    setOnPreferenceClickListener { debugNotifications() }

                }.also { addPreference(it) }

            }

        // The screen is only assigned inside this callback, so topic rows appear once the SDK is
        // ready.
        SFMCSdk.requestSdk { sdk ->

            sdk.mp {

                it.registrationManager.apply {

                    initialItems = tags

                    val items = LocalConfig.getNotificationItems(context)
                    for (item in items) {
                        if (!item.hide) {
                            screen.addPreference(createNotificationItem(item, context, this))

                        }
                    }
                }
            }

            // A separate copy, so checkbox changes never alter initialItems.
            finalItems = HashSet(initialItems)

            preferenceScreen = screen

        }

    }

    @SuppressLint("MissingPermission", "HardwareIds")
    fun createNotificationItem(
        item: NotificationItem,
        context: Context,
        manager: RegistrationManager
    ): CheckBoxPreference {
        return CheckBoxPreference(context).apply {

            key = item.key
            title = item.name

            layoutResource = R.layout.custom_notification_preference
            isChecked = initialItems.contains(item.key)

            // TwoStatePreference toggles isChecked before this listener runs, so isChecked here is
            // the new state requested by the user.
            setOnPreferenceClickListener {

                if (item.key != null) {

                    val registered =
                        AppUtil.setTagState(
                            manager,
                            item.key,
                            isChecked,
                            context
                        )

                    // If registration failed, restore the previous state so the box matches the
                    // stored tags.
                    if (!registered) {
                        isChecked = !isChecked
                    }

                    // The enabled flag stays on while any notification topic remains checked.
                    if (isChecked) {
                        AppUtil.setNotificationEnabled(context, true)
                        finalItems?.add(item.key)
                        MarketingCloudInitializer.migrateMarketingCloudTags()
                    } else {
                        finalItems?.remove(item.key)
                        // For example, if finalItems was {a} and a is unchecked, no configured key
                        // remains and the flag becomes false.
                        AppUtil.setNotificationEnabled(
                            context,
                            LocalConfig.getNotificationItems(context)
                                .any { finalItems?.contains(it.key) == true }
                        )
                        MarketingCloudInitializer.migrateMarketingCloudTags()
                    }
                }

                // Returning true marks the click as handled.
                true
            }
        }
    }

    private fun debugNotifications(): Boolean {
        tapCount++
        if (tapCount >= 10) {
            SFMCSdk.requestSdk {
                it.mp {
                    showMarketingDialog(it.registrationManager)
                }
            }

            tapCount = 0
        }

        return true
    }

    @SuppressLint("MissingPermission")
    fun showMarketingDialog(
        manager: RegistrationManager
    ) {
        val contactKey = manager.contactKey
        val deviceId: String = manager.deviceId

        val textView = TextView(context).apply {
            // Selectable text lets the identifiers be copied out of the dialog.
            text = "\nContact Key:\n$contactKey\n\nDevice ID:\n$deviceId\n"
            setTextIsSelectable(true)
        }

        AlertDialog.Builder(requireContext())
            .setView(textView)
            .setNegativeButton(R.string.dialog_button_ok, null)
            .setCancelable(false)
            .create()
            .show()
    }

    override fun onDetach() {
        super.onDetach()

        // Only collects the notification states when the selection has changed
        if (finalItems != null &&
            (!initialItems.containsAll(finalItems!!) ||
                    !finalItems!!.containsAll(initialItems))
        ) {

            val data = HashMap<String, Any?>()
            val items = LocalConfig.getNotificationItems(requireContext())

            val states = getStates(items)
            data["setting.notification.states"] = states

            val isDefault = false
            data["setting.notification.default"] = isDefault
        }

        // Restarts the hidden tap sequence when the fragment is attached again.
        tapCount = 0
    }

    /**
     * Builds "key=on|key=off" for visible items with the h3o_ prefix removed. For example, keys
     * h3o_news and h3o_sport with finalItems {h3o_news} give "news=on|sport=off". A null
     * finalItems appends "null" as the state.
     */
    private fun getStates(items: List<NotificationItem>): String {
        val sb = java.lang.StringBuilder()

        for (item in items) {

            if (!item.hide) {
                // Adds a separator only between entries, never before the first one.
                if (sb.isNotEmpty()) {
                    sb.append("|")
                }

                sb.append(item.key.replace("h3o_", ""))
                sb.append("=")
                sb.append(finalItems?.let { if (it.contains(item.key)) "on" else "off" })
            }
        }

        return sb.toString()
    }
}
