package com.sylavel.api.config

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * Helper class for caching config objects as JSON in [SharedPreferences] to survive the next app open.
 * Configs are keyed by the simple name of their class. Can be used to get/save configs.
 */
class ConfigManager(context: Context, private val gson: Gson = Gson()) {

    /**
     * Every config shares this one private file, so two classes with the same simple name in
     * different packages overwrite each other's entry.
     */
    private val sharedPreferences: SharedPreferences = context
            .getSharedPreferences("config_cache", Context.MODE_PRIVATE)

    /**
     * Gets the config from local [SharedPreferences] and if not there return null.
     * @param clz - Used to determine which type to parse into
     * @return return the parsed out object or null
     */
    fun getConfig(clz: Class<*>): Any? {
        return parse(clz)
    }

    /**
     * Saves a given config object to local [SharedPreferences]. use [ConfigManager.getConfig] to then get that config again.
     * @param config The config object to save
     * @param clz Must not be null if config is null, cause this is the key the config is saved under. The same clz will be used to get the config again.
     */
    fun saveConfig(config: Any?, clz: Class<*>? = null) {
        if (config != null) {
            val json = gson.toJson(config)
            // The key is the runtime class, so a subclass is stored under its own name and must be
            // read back with that class.
            save(json, config.javaClass)
        } else {
            //we still try to save null as the json
            if (clz == null) throw Exception("clz must NOT be null if config is null!!")
            // This stores the JSON text "null", which Gson reads back as null, so getConfig
            // returns null just as for a missing key.
            val json = gson.toJson(null as JsonElement?)
            save(json, clz)
        }
    }

    private fun save(json: String, clz: Class<*>) {
        // apply() writes to disk in the background, but a getConfig right after already sees the
        // new value.
        sharedPreferences.edit().putString(clz.simpleName, json)
                .apply()
    }

    private fun parse(clz: Class<*>): Any? {
        val json = sharedPreferences.getString(clz.simpleName, null)
        // A missing key returns null without calling Gson.
        return if (json != null) gson.fromJson(json, clz) else null
    }

    /**
     * Remove a config from [SharedPreferences] based on its [Class.getSimpleName]
     * @param clz Used as the key for removal
     */
    fun remove(clz: Class<*>) {
        sharedPreferences.edit().remove(clz.simpleName).apply()
    }
}
