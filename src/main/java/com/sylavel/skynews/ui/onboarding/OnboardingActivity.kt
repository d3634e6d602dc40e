/*
 * Hosts the Compose onboarding screen and carries out the two actions it asks for: switching the
 * app environment and requesting notification permission. Permission outcomes flow back through
 * notificationPermissionState, which setContent collects, so each new value recomposes
 * OnBoardingScreen. Every emitted state carries a fresh random UUID, so two outcomes in a row with
 * the same granted flag still differ in that field. An environment change logs out, saves the
 * choice and restarts the whole process.
 */
package com.sylavel.skynews.ui.onboarding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.collectAsState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.sylavel.commonui.utils.hideNavigationBar
import com.sylavel.commonui.utils.setTransparentStatusBar
import com.sylavel.skynews.R
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.ui.compose.SkyNewsTheme
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.AppUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Starts as null and is set only by requestNotificationPermission or
     * onRequestPermissionsResult, so null means no outcome has been produced yet.
     */
    val notificationPermissionState: MutableStateFlow<NotificationPermissionState?> =
        MutableStateFlow(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SkyNewsTheme {
                // The two callbacks are passed as method references on this activity. The
                // permission state is read through collectAsState so that the screen recomposes
                // whenever the flow emits.
                OnBoardingScreen(
                    onAppEnvironmentChange = ::onAppEnvironmentChange,
                    onEnableNotificationClick = ::requestNotificationPermission,
                    notificationPermissionState = notificationPermissionState.collectAsState().value,
                    isSystemInDarkTheme = isSystemInDarkTheme()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hide navigation bar
        window.hideNavigationBar()
        // Done in onResume rather than onCreate, so the bar settings are applied again each time
        // the activity returns to the foreground.
        window.setTransparentStatusBar()
    }

    /**
     * Any logged-in session is ended before the new environment index is saved, so no session
     * outlives the switch.
     */
    fun onAppEnvironmentChange(appEnvironment: AppEnvironment) {
        if (AppUtil.isLoggedIn(applicationContext)) {
            AppUtil.logOut(this)
        }
        AppPreferences.setEnvMode(this, appEnvironment.index)
        val loadingMessages = resources.getStringArray(R.array.tcog_loading_msgs)
        // The loading-message array is indexed by the environment index, so that index must lie
        // within the array's bounds or this line throws.
        Toast.makeText(this, loadingMessages[appEnvironment.index], Toast.LENGTH_SHORT).show()
        lifecycleScope.launch {
            // The 2000 ms delay leaves the short toast on screen before the process ends.
            delay(2000)
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            // The restart intent clears the task and relaunches the launcher activity. The exit
            // that follows kills the process, so the app starts fresh with the saved environment.
            val mainIntent = Intent.makeRestartActivityTask(intent?.component)
            startActivity(mainIntent)
            Runtime.getRuntime().exit(0)
        }
    }

    /**
     * On Android 13 and above, a missing permission starts the system request, and its result
     * arrives later in onRequestPermissionsResult. An existing grant, or any older release, emits
     * granted=true at once.
     */
    fun requestNotificationPermission() {
        /* Request permission only for Android 13 and above */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request code 11 must match the check in onRequestPermissionsResult, or the
                // result is ignored.
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 11
                )
            } else {
                // Permission already granted
                notificationPermissionState.value =
                    NotificationPermissionState(true, UUID.randomUUID())
            }
        } else {
            // for android 12 and below
            notificationPermissionState.value = NotificationPermissionState(true, UUID.randomUUID())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {  // Permission request code
            // An empty grantResults array, as from an interrupted request, counts as denied.
            val permissionGranted =
                (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            notificationPermissionState.value =
                NotificationPermissionState(permissionGranted, UUID.randomUUID())
        }
    }

    companion object
}
