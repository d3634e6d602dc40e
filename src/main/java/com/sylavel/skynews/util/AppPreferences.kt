/*
 * Reads and writes app settings in the shared preferences exposed by RendererPreferences: flags,
 * counters, a tag set, article-id lists, a recent-search history and generated identifiers.
 * Getters usually call RendererPreferences.setup(context) before reading
 * RendererPreferences.sSharedPreferences, and setters take an editor from
 * RendererPreferences.getEditor(context). Members that skip setup rely on an earlier call having
 * run. Some writes commit synchronously while others apply in the background. Article-id lists are
 * stored as Gson JSON arrays, and the search history is one delimited string.
 */
package com.sylavel.skynews.util

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.internal.`$Gson$Types`
import com.sylavel.au.newsauthapi.auth.api.AuthAPI
import com.sylavel.skynews.R
import java.util.UUID

object AppPreferences {

    /**
     * Preference key names below are the stored identifiers, so changing any value leaves data
     * saved under the old key unreachable.
     */
    private val PREF_SAVED_ARTICLE_IDS = "pref_saved_article_ids"

    private val PREF_MC_TAGS = "pref_marketing_cloud_tags"

    private val PREF_NOTIFICATION_ENABLED = "mc_notification_enbaled"
    private val ENV_MODE = "env_mode"

    private val ONBOARDING_SHOWN = "onboarding_shown"

    private val PREF_NOTIFICATION_MIGRATION_CHANGES = "notification_migration_dialog_needed"

    private val PREF_NOTIFICATION_MIGRATION_VERSION = "notification_migration_version"

    private val PREF_READ_ARTICLE_IDS = "pref_read_article_ids"
    private val DEFAULT_CONTACT_KEY = "default_contact_key"
    private val IS_DELETEABLE_CONTACT_KEY_SET = "is_deleteable_contact_key_set"
    private val KEY_AB_WELCOME_DIALOG = "key_ab_welcome_dialog"
    private val PREF_DEVICE_ID = "pref_device_id"
    private val PREF_USER_CONSENT = "user_consent"
    private val PREF_KEY_FIREBASE_AUTH_TOKEN = "key_firebase_auth_token"
    private val WHATS_NEW_VERSION = "whats_new_version_key"
    private val RECENT_SEARCHED_ITEMS = "recent_searched_items"

    /**
     * Separates search entries inside one stored string, so a search term containing this
     * character would come back split into several entries.
     */
    private val RECENT_SEARCH_DELIMITER = "\u2561"

    private val PREF_USER_NOTIFICATIONS_PREFERENCES_UPDATED = "user_notifications_preferences_updated"

    /**
     * Returns true until setAppHasLaunched stores false under this key, because the default passed
     * to getBoolean is true.
     */
    fun firstLaunch(context: Context?): Boolean {
        RendererPreferences.setup(context)
        return RendererPreferences.sSharedPreferences.getBoolean(PREF_USER_NOTIFICATIONS_PREFERENCES_UPDATED, true)
    }

    fun setAppHasLaunched(context: Context?) {
        RendererPreferences.setup(context)
        val edit = RendererPreferences.sSharedPreferences.edit()
        edit.putBoolean(PREF_USER_NOTIFICATIONS_PREFERENCES_UPDATED, false)
        edit.apply()
    }


    /**
     * Copies into a new HashSet so callers can add or remove entries without touching the set
     * instance that getStringSet returned. A missing key yields an empty set.
     */
    fun getMarketingCloudTags(context: Context?): MutableSet<String> {
        RendererPreferences.setup(context)
        val tags = RendererPreferences.sSharedPreferences.getStringSet(AppPreferences.PREF_MC_TAGS,
            HashSet<String>())
        return HashSet(tags)
    }

    /**
     * Writes only when the tag is absent, so repeated adds cause no extra writes.
     */
    fun addMarketingCloudTag(context: Context?, tag: String) {
        val tags = getMarketingCloudTags(context)
        if (tags != null && !tags.contains(tag)) {
            tags.add(tag)
            AppPreferences.setMarketingCloudTags(context, tags)
        }
    }

    fun removeMarketingCloudTag(context: Context?, tag: String) {
        val tags = getMarketingCloudTags(context)
        if (tags != null && tags.contains(tag)) {
            tags.remove(tag)
            AppPreferences.setMarketingCloudTags(context, tags)
        }
    }

    /**
     * Replaces the whole stored set in the background with apply.
     */
    fun setMarketingCloudTags(context: Context?, tags: Set<String>?) {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putStringSet(AppPreferences.PREF_MC_TAGS, tags).apply()
    }

    /**
     * Uses commit, so the value is written before the method returns.
     */
    fun setNotificationEnabled(context: Context?, isEnabled: Boolean) {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putBoolean(AppPreferences.PREF_NOTIFICATION_ENABLED, isEnabled).commit()
    }

    /**
     * Notifications count as enabled until a value is stored.
     */
    fun isNotificationEnabled(context: Context?): Boolean {
        RendererPreferences.setup(context)
        return RendererPreferences.sSharedPreferences.getBoolean(PREF_NOTIFICATION_ENABLED, true)
    }

    fun setNotificationMigrationDialogNeeded(context: Context?, isNeeded: Boolean) {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putBoolean(PREF_NOTIFICATION_MIGRATION_CHANGES, isNeeded).commit()
    }

    /**
     * Returns -1 when no migration version has been stored yet.
     */
    fun getNotificationMigrationVersion(context: Context?): Int {
        RendererPreferences.setup(context)
        return RendererPreferences.sSharedPreferences.getInt(PREF_NOTIFICATION_MIGRATION_VERSION, -1)
    }

    /**
     * Creates a fresh random key on every call rather than reading a stored one, saves it and sets
     * IS_DELETEABLE_CONTACT_KEY_SET. With the prefix string resource P and a subscriber, the
     * result is "Unknown_P_sub_" followed by a UUID.
     */
    fun getDefaultContactKey(context: Context): String? {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putBoolean(IS_DELETEABLE_CONTACT_KEY_SET, true).apply()
        val skynews = context.getString(R.string.analytics_page_name_prefix)

        val subscriber = if (AuthAPI.getInstance(context).isSubscriber) skynews + "_sub" else skynews
        val key = "Unknown_" + subscriber + "_" + UUID.randomUUID()
        setDefaultContactKey(context, key)
        return key
    }

    private fun setDefaultContactKey(context: Context, key: String) {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putString(DEFAULT_CONTACT_KEY, key).apply()
    }

    fun setNotificationMigrationVersion(context: Context?, version: Int) {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putInt(AppPreferences.PREF_NOTIFICATION_MIGRATION_VERSION, version).commit()
    }

    fun setEnvMode(context: Context?, mode: Int) {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putInt(ENV_MODE, mode).commit()
    }

    /**
     * Returns 0 when no mode has been stored.
     */
    fun getEnvMode(context: Context?): Int {
        RendererPreferences.setup(context)
        return RendererPreferences.sSharedPreferences.getInt(ENV_MODE, 0)
    }

    fun setIsOnboardingCompleted(context: Context?, isEnabled: Boolean?) {
        val settingsEditor = RendererPreferences.getEditor(context)
        // A null isEnabled throws here because of !!.
        settingsEditor.putBoolean(  AppPreferences.ONBOARDING_SHOWN, isEnabled!!).commit()
    }

    fun isOnboardingCompleted(context: Context?): Boolean {
        RendererPreferences.setup(context)
        return RendererPreferences.sSharedPreferences.getBoolean(ONBOARDING_SHOWN, false)
    }

    /**
     * Stores the list as a JSON array string in the background.
     */
    fun updateSavedArticleIds(context: Context?, articles: List<String>?) {
        RendererPreferences.getEditor(context).putString(AppPreferences.PREF_SAVED_ARTICLE_IDS, Gson().toJson(articles)).apply()
    }

    /**
     * Parses the stored JSON into an ArrayList<String>. A missing key parses the default "[]" to
     * an empty list, and malformed JSON falls back to an empty list.
     */
    fun getSavedArticleIds(context: Context?): List<String> {
        RendererPreferences.setup(context)
        var savedArticles: List<String> = ArrayList()
        try {
            val type = `$Gson$Types`.newParameterizedTypeWithOwner(null, ArrayList::class.java, String::class.java)
            savedArticles = Gson().fromJson<List<String>>(RendererPreferences.sSharedPreferences.getString(
                    AppPreferences.PREF_SAVED_ARTICLE_IDS, "[]"), type)
        } catch (e: JsonParseException) {
            savedArticles = ArrayList()
        }
        return savedArticles
    }

    /**
     * Removes every stored occurrence of the given ids and commits the result. For example, stored
     * ["a","b","a"] with ids ["a"] leaves ["b"]. An empty ids list skips the write, and the
     * remaining list is returned.
     */
    fun removeReadArticleIds(
            context: Context?,
            ids: List<String>
    ): MutableList<String> {
        // The cast works because getReadArticleIds builds its list as an ArrayList.
        val articleIds: MutableList<String> = getReadArticleIds(context) as MutableList<String>
        if (!ids.isEmpty()) {
            articleIds.removeAll(ids)
            setReadArticleIds(context, articleIds)
        }
        return articleIds
    }

    /**
     * Parsed the same way as getSavedArticleIds, but from the read-article key.
     */
    fun getReadArticleIds(context: Context?): List<String>? {
        RendererPreferences.setup(context)
        var readArticles: List<String>? = ArrayList()
        try {
            val type = `$Gson$Types`.newParameterizedTypeWithOwner(null, ArrayList::class.java, String::class.java)
            readArticles = Gson().fromJson<List<String>>(RendererPreferences.sSharedPreferences.getString(
                AppPreferences.PREF_READ_ARTICLE_IDS, "[]"), type)
        } catch (e: JsonParseException) {
            readArticles = ArrayList()
        }
        return readArticles
    }

    /**
     * The result of commit reports whether the write reached storage.
     */
    private fun setReadArticleIds(context: Context?, articles: List<String>): Boolean {
        return RendererPreferences.getEditor(context).putString(AppPreferences.PREF_READ_ARTICLE_IDS, Gson().toJson(articles))
                .commit()
    }

    /**
     * Wraps the saved-article key in LiveData. The override ignores key and defValue and re-parses
     * the JSON through getSavedArticleIds each time a value is fetched.
     */
    fun getObservableSavedArticleIds(context: Context?): LiveData<List<String>> {
        RendererPreferences.setup(context)
        return object : SharedPreferenceLiveData<List<String>>(
                RendererPreferences.sSharedPreferences, AppPreferences.PREF_SAVED_ARTICLE_IDS,
                emptyList<String>()) {

            override fun getValueFromPreferences(key: String,
                                                 defValue: List<String>): List<String> {
                return getSavedArticleIds(context)
            }
        }
    }

    /**
     * History is one string with entries joined by RECENT_SEARCH_DELIMITER, oldest first and
     * newest last. With stored "a D b" (D being the delimiter) and item "a", the earlier "a" is
     * dropped and "b D a" is saved. Saving "b" again changes nothing.
     */
    fun saveRecentSearchedItem(item: String, context: Context) {

        val editor = RendererPreferences.getEditor(context)

        val recentItems = RendererPreferences.sSharedPreferences.getString(RECENT_SEARCHED_ITEMS, null)
        if (recentItems != null) {
            val recentSearchItems = recentItems.split(RECENT_SEARCH_DELIMITER).toMutableList()
            if (recentSearchItems.isNotEmpty()) {
                // Don't append the same searched Item to the saved entries.
                if (recentSearchItems.last() == item) {
                    return
                } else if (recentSearchItems.contains(item)) {
                    recentSearchItems.remove(item)
                }
            }
            // Joins the remaining entries and appends the new item at the end.
            editor.putString(RECENT_SEARCHED_ITEMS, recentSearchItems.joinToString(RECENT_SEARCH_DELIMITER)
                    + RECENT_SEARCH_DELIMITER + item).apply()

        } else {
            // The first entry is stored alone, without any delimiter.
            editor.putString(RECENT_SEARCHED_ITEMS, item).apply()
        }
    }

    /**
     * Does not call setup, so an earlier call must have set up sSharedPreferences. Splits the
     * stored string and reverses it so the newest search comes first, returning an empty list when
     * nothing is stored.
     */
    fun getRecentSearchedItems(): List<String> =
            RendererPreferences.sSharedPreferences.getString(RECENT_SEARCHED_ITEMS, null)?.let { recentItems ->
                recentItems.split(RECENT_SEARCH_DELIMITER).takeIf { it.isNotEmpty() }?.reversed()
                        ?: listOf(recentItems)
            } ?: emptyList()

    /**
     * Also skips setup and relies on an earlier call.
     */
    fun clearRecentlySearchedItems() {
        RendererPreferences.sSharedPreferences.edit().remove(RECENT_SEARCHED_ITEMS).apply()
    }

    /**
     * Returns 0 when no consent value has been stored.
     */
    fun getUserConsent(context: Context?): Int {
        RendererPreferences.setup(context)
        return RendererPreferences.sSharedPreferences.getInt(
            AppPreferences.PREF_USER_CONSENT, 0)

    }

    /**
     * Stores the given string under the token key in the background.
     */
    fun setFirebaseAuthToken(context: Context, contactKey: String) {
        RendererPreferences.getEditor(context).putString(AppPreferences.PREF_KEY_FIREBASE_AUTH_TOKEN, contactKey).apply()
    }

    /**
     * Returns an empty string when no token has been stored.
     */
    fun getFirebaseAuthToken(context: Context): String {
        RendererPreferences.setup(context)
        var firebaseToken = ""
        RendererPreferences.sSharedPreferences.getString(AppPreferences.PREF_KEY_FIREBASE_AUTH_TOKEN, "")?.let { token ->
            firebaseToken = token
        }
        return firebaseToken
    }

    fun isFirstLaunchABTestingDialog(context: Context?): Boolean {
        RendererPreferences.setup(context)
        // Returns false until something else writes KEY_AB_WELCOME_DIALOG.
        return RendererPreferences.sSharedPreferences.getBoolean(KEY_AB_WELCOME_DIALOG, false)

    }

    fun setWhatsNewVersion(context: Context?, version: String?) {
        val settingsEditor = RendererPreferences.getEditor(context)
        settingsEditor.putString(AppPreferences.WHATS_NEW_VERSION, version).commit()
    }

    fun getWhatsNewVersion(context: Context): String? {
        RendererPreferences.setup(context)
        // Returns an empty string when no version has been stored.
        return RendererPreferences.sSharedPreferences.getString(WHATS_NEW_VERSION, "")
    }

    /**
     * On the first call, the stored value is blank, so a random UUID is generated and saved. Later
     * calls return that same id.
     */
    fun getDeviceId(context: Context): String {
        RendererPreferences.setup(context)
        var deviceId = RendererPreferences.sSharedPreferences.getString(PREF_DEVICE_ID, "")
        if (deviceId != null && deviceId.isBlank()) {
            deviceId = UUID.randomUUID().toString()
            setDeviceId(deviceId)
        }
        return deviceId!!
    }

    /**
     * Writes through sSharedPreferences without setup, relying on the setup already done in
     * getDeviceId.
     */
    private fun setDeviceId(value: String) =
            RendererPreferences.sSharedPreferences.edit().putString(PREF_DEVICE_ID, value).apply()
}
