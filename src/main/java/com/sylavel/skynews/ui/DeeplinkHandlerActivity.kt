/*
 * Routes an incoming intent to a screen and then closes itself, using the content root as its only
 * view. onCreate checks the cases in order: app links on the configured host, a missing Firebase
 * config (which falls back to MainActivity), article deep links, gallery links (which take no
 * action), and finally MainActivity. Referral app links are handed to another app by briefly
 * disabling this activity, so the same view intent cannot resolve back to it. Article links are
 * cut down to the content id and passed to ArticleActivity as showArticle navigation arguments.
 */
package com.sylavel.skynews.ui

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED
import android.content.pm.PackageManager.DONT_KILL_APP
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.sylavel.skynews.AppDirections
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.ui.article.ArticleActivity

class DeeplinkHandlerActivity : BaseActivity<BaseActivity.DummyViewBinding>() {

    /**
     * Wraps the existing android.R.id.content view, so no layout is inflated.
     */
    override fun initViewBinding(inflater: LayoutInflater): DummyViewBinding =
            object : DummyViewBinding() {
                override fun getRoot(): View =
                        findViewById(android.R.id.content)
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val initConfig = snApp.getFirebaseConfig()

        when {
            // App links are checked before the config, so they are handled even when
            // getFirebaseConfig returns null.
            isAppLink(intent) -> handleAppLinks()

            initConfig == null -> openMainActivity()

            isInAppArticleLink(intent) -> openArticleFromInAppLink()

            isInAppImageGalleryLink(intent) -> {
            }
            else -> openMainActivity()
        }
    }

    private fun handleAppLinks() {
        when {
            isReferral(intent) -> {
                openInBrowser(intent)
                finish()
            }

            else -> openMainActivity()
        }
    }

    /**
     * Transform app link app format and pass it to ArticleActivity
     * Pattern : skynewsau://article/cid-1097348
     * Output cid-1097348
     */
    private fun openArticleFromInAppLink() {
        val deepLink = intent.data.toString()
        // Strips the scheme, "://", the lowercase host and its trailing slash, leaving only the
        // path segment as the cid.
        val articleCid = deepLink.replace("([a-z0-9-]*):\\/\\/[a-z]*\\/".toRegex(), "")
        startActivity(Intent(this, ArticleActivity::class.java).also { intent ->
            intent.putExtras(AppDirections.showArticle(articleCid).arguments)
        })
        finish()
    }

    private fun isAppLink(intent: Intent): Boolean =
            intent.data?.host?.run {
                // Requires ACTION_VIEW and a host containing app_link_host; a null data or host
                // yields false.
                intent.action == Intent.ACTION_VIEW &&
                        contains(getString(R.string.app_link_host))
            } == true

    private fun isInAppArticleLink(intent: Intent) =
            intent.data.toString().contains(getString(R.string.app_action_article))


    private fun isInAppImageGalleryLink(intent: Intent) =
            intent.data.toString().contains(getString(R.string.app_action_gallery))


    private fun isReferral(intent: Intent): Boolean =
            intent.data?.getQueryParameter("rsf")?.contains("syn:news:nca") == true

    private fun openMainActivity() {
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }

    private fun openInBrowser(intent: Intent) {
        val component = ComponentName(this, DeeplinkHandlerActivity::class.java)
        // Disabling this component lets the view intent resolve to another handler, such as a
        // browser, instead of this activity; DONT_KILL_APP keeps the process running.
        packageManager.setComponentEnabledSetting(component,
                COMPONENT_ENABLED_STATE_DISABLED,
                DONT_KILL_APP)
        startActivity(Intent(Intent.ACTION_VIEW, intent.data))
        // Re-enabled right after launching, so later links reach this activity again.
        packageManager.setComponentEnabledSetting(component,
                COMPONENT_ENABLED_STATE_ENABLED,
                DONT_KILL_APP)
    }

}
