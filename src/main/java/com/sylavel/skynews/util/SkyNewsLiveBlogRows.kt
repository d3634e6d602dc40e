package com.sylavel.skynews.util

import android.app.Application
import com.sylavel.liveblog.ui.rowtypes.LiveBlogRowPosition
import com.sylavel.liveblog.util.isTablet

/**
 * Row positions come in bands: header 101–108, body 200, key highlights 300–350, entries 400,
 * footer 500. Rows this format doesn't use get -1.
 */
class SkyNewsLiveBlogRows(application: Application) : LiveBlogRowPosition {

    /**
     * On tablets the route, kicker, headline and byline rows also get -1; isTablet is read once,
     * at construction.
     */
    private val routePosition = if (isTablet(application)) -1 else 103

    private val liveKickerPosition = if (isTablet(application)) -1 else 104

    private val headlinePosition = if (isTablet(application)) -1 else 105

    private val bylinePosition = if (isTablet(application)) -1 else 106

    //Standard layout Header the following values aren't used for the SkyNews format as it has a custom header
    override fun getHeroNCAPosition(): Int = -1

    override fun getHeroTausPosition(): Int = -1

    override fun getHeroCodeSportsPosition(): Int = -1

    override fun getHeroONRPosition(): Int = -1

    //Standard layout Header Skynews
    override fun getHeroSkyNewsPosition(): Int = 101

    override fun getTopRoundedCornerSpace(): Int = 102

    override fun getRoutePosition(): Int = routePosition

    override fun getLiveKickerPosition(): Int = liveKickerPosition

    override fun getHeadlinePosition(): Int = headlinePosition

    override fun getBylinePosition(): Int = bylinePosition

    override fun getStandFirstPosition(): Int = 107

    override fun getDescriptionPosition(): Int = 108

    override fun getBodyPosition(): Int = 200

    override fun getKeyHighlightHeaderPosition(): Int = 300

    override fun getKeyHighlightDatePosition(): Int = 301

    override fun getKeyHighlightItemsPosition(): Int = 302

    override fun getKeyHighlightShowMoreLessButtonPosition(): Int = 350

    override fun getLiveBlogEntryBodyPosition(): Int = 400

    //Standard layout Footer
    override fun getLiveBlogJoinConversationPosition(): Int = 500
}
