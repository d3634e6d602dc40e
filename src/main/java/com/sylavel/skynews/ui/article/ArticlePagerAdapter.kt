/*
 * Supplies one page per news story to a ViewPager2 and chooses the fragment for each position.
 * createFragment stores the story in the shared news field. If the user is not entitled to the
 * story, it shows a roadblock. If live coverage is enabled, or archived on live-blog version 2, it
 * shows a live-blog wrapper fed URI-encoded JSON. Otherwise it shows a plain article fragment.
 * getLoginTrackingMetadata reads that same field, so it describes whichever story createFragment
 * handled last.
 */
package com.sylavel.skynews.ui.article

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.liveblog.ui.uimodels.LiveBlogBasicInfo
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.extentions.isUserEntitleToView
import com.sylavel.skynews.extentions.toLiveBlogBasicInfo
import com.sylavel.skynews.ui.compose.screens.roadblock.RoadBlockFragment

class ArticlePagerAdapter(
    activity: FragmentActivity,
    private val route: String?,
    private val newsStories: List<NewsStory?>,
    private val sectionsList: List<String?>?
) : FragmentStateAdapter(activity) {

    private val activity: FragmentActivity = activity

    private val app: SNApp

    /**
     * Overwritten on every createFragment call; reading it before the first call throws because it
     * is lateinit.
     */
    lateinit var news: NewsStory

    init {
        // The cast throws ClassCastException unless the application object is an SNApp.
        app = activity.applicationContext as SNApp
    }

    override fun getItemCount() = newsStories.size

    override fun createFragment(position: Int): Fragment {
        // The !! throws if the list holds null at this position.
        news = newsStories[position]!!

        return if (news.isUserEntitleToView(app)) {
            val isLiveEnable = news.liveCoverage?.isEnabled
            val isLiveArchived2 =
                    news.liveCoverage?.isArchived == true && news.liveCoverage?.liveBlogVersion == 2
            // A disabled but archived version-2 live blog also takes the live-blog path, e.g.
            // isEnabled false, isArchived true, liveBlogVersion 2.
            if(isLiveEnable == true || isLiveArchived2 && news.liveCoverage?.liveBlogVersion == 2){
                val data: LiveBlogBasicInfo =
                        news.toLiveBlogBasicInfo(news.primarySection)
                // Serialises the summary to JSON and percent-encodes it so that it travels as a
                // single URI-safe string argument.
                val jsonArticleDataString: String = Uri.encode(Gson().toJson(data))
                LiveBlogWrapperFragment.newInstance(jsonArticleDataString, news)
            }else{
                ArticleFragment.newInstance(this.news, route, sectionsList)
            }

        } else {
            RoadBlockFragment.newInstance(news, getLoginTrackingMetadata())
        }

    }

    private fun getLoginTrackingMetadata(): TrackingMetadata {
        // A missing content type becomes an empty string; otherwise it is lowercased before
        // building the page name.
        val pageName = AEPDataMapper.analyticPageNameWithFullRoute("sky", news.primarySection?.route, news.contentType?.lowercase() ?: "")
        return TrackingMetadata.getDefaultLoginEventData(pageName, news.contentType?.lowercase()
            ?: "", news.primarySection?.route ?: "")
    }
}
