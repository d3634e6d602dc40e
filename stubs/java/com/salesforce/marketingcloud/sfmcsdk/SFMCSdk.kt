// Stand-in for the Salesforce Marketing Cloud SDK (SFMCSdk), which no registry here serves.
// configure checks the push settings and reports the status on the main thread; requestSdk
// hands out the SDK once configured (callers that ask earlier wait). The push module keeps the
// registration (contact key, device id, tags), the push switch and the geofence switch in
// memory for the process; nothing goes to a server and no push arrives.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.salesforce.marketingcloud.messages.RegionMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import java.util.UUID

class SFMCSdk private constructor(private val push: PushModule) {

    val identity: Identity = Identity {
        push.registration.currentContactKey = it
        Log.d(TAG, "setContactKey: $it")
    }

    /** Calls back with the push module (at once: the module is ready when the SDK is). */
    fun mp(ready: (PushModuleInterface) -> Unit) {
        ready(push)
    }

    companion object {
        private const val TAG = "SFMCSdk"
        private val mainHandler = Handler(Looper.getMainLooper())
        private val waiting = mutableListOf<(SFMCSdk) -> Unit>()
        private val push = PushModule()
        private var sdk: SFMCSdk? = null

        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: (InitializationStatus) -> Unit) {
            val pushConfig = config.pushModuleConfig
            // A missing config or setting only yields FAILURE. Callers already queued by
            // requestSdk stay queued until a later configure succeeds, and each later success
            // reuses the same SDK instance.
            val missing: String? = if (pushConfig == null) "pushModuleConfig" else pushConfig.missingSetting()
            val status = synchronized(this) {
                if (missing == null) {
                    val ready = sdk ?: SFMCSdk(push).also { sdk = it }
                    val pending = waiting.toList()
                    waiting.clear()
                    pending.forEach { mainHandler.post { it(ready) } }
                    InitializationStatus(InitializationStatus.SUCCESS, null)
                } else {
                    InitializationStatus(InitializationStatus.FAILURE, "missing $missing")
                }
            }
            Log.d(TAG, "configure: $status")
            mainHandler.post { listener(status) }
        }

        fun requestSdk(ready: (SFMCSdk) -> Unit) {
            val current = synchronized(this) {
                if (sdk == null) waiting.add(ready)
                sdk
            }
            if (current != null) mainHandler.post { ready(current) }
        }
    }

    private class PushModule : PushModuleInterface {
        val registration = Registration()
        override val registrationManager: RegistrationManager get() = registration
        override val pushMessageManager: PushMessageManager = object : PushMessageManager {
            var enabled = true
            override fun enablePush() { enabled = true; Log.d(TAG, "push enabled") }
            override fun disablePush() { enabled = false; Log.d(TAG, "push disabled") }
        }
        override val regionMessageManager: RegionMessageManager = object : RegionMessageManager {
            var geofencing = true
            override fun disableGeofenceMessaging() { geofencing = false }
        }
    }

    private class Registration : RegistrationManager {
        /**
         * A new random id on each process start, since this stub stores nothing.
         */
        private val deviceId = UUID.randomUUID().toString()
        private val tags = linkedSetOf<String>()
        @Volatile var currentContactKey: String? = null

        override fun getContactKey(): String? = currentContactKey
        override fun getDeviceId(): String = deviceId
        override fun getTags(): Set<String> = synchronized(tags) { LinkedHashSet(tags) }

        override fun edit(): RegistrationManager.Editor = object : RegistrationManager.Editor {
            private val changes = mutableListOf<(MutableSet<String>) -> Unit>()
            override fun addTags(vararg tags: String) = apply { val t = tags.toList(); changes += { it.addAll(t) } }
            override fun addTags(tags: Iterable<String>) = apply { val t = tags.toList(); changes += { it.addAll(t) } }
            override fun removeTags(vararg tags: String) = apply { val t = tags.toList(); changes += { it.removeAll(t.toSet()) } }
            override fun clearTags() = apply { changes += { it.clear() } }
            // Queued edits run in call order under the tags lock. Commit returns true even when
            // nothing changed.
            override fun commit(): Boolean {
                synchronized(this@Registration.tags) { changes.forEach { it(this@Registration.tags) } }
                changes.clear()
                Log.d(TAG, "tags: ${getTags()}")
                return true
            }
        }
    }
}
