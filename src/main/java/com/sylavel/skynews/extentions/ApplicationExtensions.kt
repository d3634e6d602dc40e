/*
 * Application extensions that read and write the remote app config, read the sitemap config and
 * the environment mode, and check entitlement and dark-theme state. The config paths share one
 * Gson instance that knows the Template subtypes, so saved and loaded configs decode their layout
 * blocks the same way.
 */
package com.sylavel.skynews.extentions

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sylavel.api.config.ConfigManager
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.api.content.model.newscontent.RuntimeTypeAdapterFactory
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.isLoggedIn
import com.sylavel.skynews.model.isPremiumUser
import com.sylavel.skynews.model.config.AppConfig
import com.sylavel.skynews.model.config.TaboolaModeConfig
import com.sylavel.skynews.model.config.TaboolaPlacementConfig
import com.sylavel.skynews.model.config.layouts.AdAndFlashPlayer
import com.sylavel.skynews.model.config.layouts.AdvertisementTemplate
import com.sylavel.skynews.model.config.layouts.FlashPlayerTemplate
import com.sylavel.skynews.model.config.layouts.NewsTemplate
import com.sylavel.skynews.model.config.layouts.OpinionConfigBackedNewsTemplate
import com.sylavel.skynews.model.config.layouts.SitemapBackedNewsTemplate
import com.sylavel.skynews.model.config.layouts.Spacer
import com.sylavel.skynews.model.config.layouts.StreamConfigBackedNewsTemplate
import com.sylavel.skynews.model.config.layouts.Template
import com.sylavel.skynews.model.config.layouts.WebViewBanner
import com.sylavel.skynews.util.AppPreferences

/**
 * Gson picks a Template subtype from each JSON object's "name" value, so a "spacer" object becomes
 * a Spacer and a "news-block" object becomes a NewsTemplate.
 */
private val templateTypeAdapterFactory = RuntimeTypeAdapterFactory.of(Template::class.java, "name")
	.registerSubtype(NewsTemplate::class.java, "news-block")
	.registerSubtype(AdvertisementTemplate::class.java, "advertisement")
	.registerSubtype(FlashPlayerTemplate::class.java, "flash-player")
	.registerSubtype(AdAndFlashPlayer::class.java, "ad-and-flash-player")
	.registerSubtype(WebViewBanner::class.java, "web-view-banner")
	.registerSubtype(SitemapBackedNewsTemplate::class.java, "sitemap-backed-news-block")
	.registerSubtype(
		OpinionConfigBackedNewsTemplate::class.java,
		"opinion-config-backed-news-block"
	)
	.registerSubtype(
		StreamConfigBackedNewsTemplate::class.java,
		"stream-config-backed-news-block"
	)
	.registerSubtype(Spacer::class.java, "spacer")

/**
 * Both getFirebaseConfig and saveFirebaseConfig use this Gson, so templates survive a save and
 * reload with their concrete types.
 */
private val firebaseConfigJson: Gson =
	GsonBuilder().registerTypeAdapterFactory(templateTypeAdapterFactory).create()

/**
 * Maps the stored mode number to an environment: 0 gives PROD, 2 gives UAT, and any other value,
 * such as 1, gives SIT.
 */
fun Application.getEnvironment(): AppEnvironment =
	when (AppPreferences.getEnvMode(this)) {
		0 -> AppEnvironment.PROD
		2 -> AppEnvironment.UAT
		else -> {
			AppEnvironment.SIT
		}
	}

/** Property form of getEnvironment(). */
val Application.environment: AppEnvironment
	@JvmName("environment") get() = getEnvironment()

fun Application.getFirebaseConfig(): AppConfig? {
	// A new ConfigManager is built on each call, so nothing is cached here between calls.
	return ConfigManager(this, firebaseConfigJson).getConfig(AppConfig::class.java) as AppConfig?
}

/** Property form of getFirebaseConfig(). */
val Application.firebaseConfig: AppConfig?
	@JvmName("firebaseConfig") get() = getFirebaseConfig()

/**
 * The JSON string is parsed into AppConfig with the template-aware Gson before it is handed to
 * ConfigManager.
 */
fun Application.saveFirebaseConfig(configJson: String) {
	ConfigManager(this, firebaseConfigJson).saveConfig(
		firebaseConfigJson.fromJson(configJson, AppConfig::class.java)
	)
}

fun Application.getSitemapConfig(): SiteMap? {
	// This ConfigManager gets no custom Gson, so the Template subtype mapping does not apply to
	// the sitemap.
	return ConfigManager(this).getConfig(SiteMap::class.java) as SiteMap?
}

/**
 * Casts with a plain as, so the receiver must be the SNApp instance.
 */
fun Application.isPremiumUser(): Boolean {
	return isPremiumUser((this as SNApp).entitlementStatus.value)
}

fun Application.isUserLoggedIn(): Boolean {
	// With a safe cast, a receiver that is not SNApp passes null on to isLoggedIn.
	return isLoggedIn((this as? SNApp)?.entitlementStatus?.value)
}

fun isDarkTheme(context: Context): Boolean{
	// Masking uiMode keeps only the night bits, and the result is compared with UI_MODE_NIGHT_YES.
	return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

}

fun TaboolaPlacementConfig.getTaboolaModeConfig(context: Context): TaboolaModeConfig {
	// Picks the dark-mode config when the context is in night mode, and the light-mode config
	// otherwise.
	return if (isDarkTheme(context))  darkMode else lightMode
}
