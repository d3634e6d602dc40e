package com.sylavel.handset.podcast.repo

import android.content.Context
import android.content.SharedPreferences

internal object PodcastConfiguration {

    /**
     * Update if the environment is changed
     *
     * @param context the context of the application
     * @param isEnvChanged true if the environment is changed else false
     */
    @JvmStatic
    fun updateIsEnvironmentChanged(context: Context?, isEnvChanged: Boolean) {
        // Without a context there are no preferences, so nothing is stored.
        val configPreferences =
            getConfigPreferences(
                context
            )
                ?: return
        val editor = configPreferences.edit()
        editor.putBoolean(
            "com.sylavel.handset.podcast.repo.PodcastConfiguration.environment_is_changed_key",
            isEnvChanged
        )
        // commit writes synchronously on the calling thread, so the flag is on disk before this
        // returns.
        editor.commit()
    }

    @JvmStatic
    fun isEnvironmentChanged(context: Context?): Boolean {
        // Always false, whatever context is passed.
        return false
    }

    /**
     * Get the environment id.
     *
     * @param context the context
     * @return the id of the production environment.
     */
    @JvmStatic
    fun getPodcastEnvironmentId(context: Context?): String {
        // Always the production id; the context is not consulted.
        return PodcastEnvironment.PROD.environmentId
    }

    /**
     * @param context the context
     * @return the podcast configuration shared preferences, or null without a context.
     */
    private fun getConfigPreferences(context: Context?): SharedPreferences? {
        return context?.getSharedPreferences(
            "com.sylavel.handset.podcast.repo.PodcastConfiguration",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Each constant pairs an id with a display name. If two shared an id, lookup by id would
     * return the first declared.
     */
    enum class PodcastEnvironment(environmentId: String, environmentName: String) {
        SIT("sit.podcast-config.example", "SIT"),
        PROD("podcast-config.example", "PRODUCTION");

        val environmentId: String
        val environmentName: String

        companion object {
            @JvmStatic
            val allEnvironmentNamesAsString: List<String>
                get() {
                    val environments =
                        values()
                    // Names follow declaration order, giving SIT then PRODUCTION.
                    val environmentNames: MutableList<String> =
                        ArrayList(environments.size)
                    for (environment in environments) {
                        environmentNames.add(environment.environmentName)
                    }
                    return environmentNames
                }

            /**
             * Ids are matched exactly and case-sensitively; an unknown id yields null.
             */
            @JvmStatic
            fun findEnvironmentFromId(environmentId: String): PodcastEnvironment? {
                val environments =
                    values()
                for (environment in environments) {
                    if (environment?.environmentId == environmentId) {
                        return environment
                    }
                }
                return null
            }
        }

        init {
            this.environmentId = environmentId
            this.environmentName = environmentName
        }
    }
}
