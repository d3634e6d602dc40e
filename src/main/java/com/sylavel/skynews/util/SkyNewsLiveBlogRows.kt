/*
 * Supplies the live blog row position values for the SkyNews layout. The values order the rows
 * from the hero (101) and rounded corner (102) through the standfirst and description, then the
 * body (200), key highlights (300–350), entries (400) and join-conversation footer (500). Route,
 * kicker, headline and byline use 103–106 on phones and -1 on tablets.
 */
package com.sylavel.skynews.util

import android.app.Application
import com.sylavel.liveblog.ui.rowtypes.LiveBlogRowPosition
import com.sylavel.liveblog.util.isTablet

class SkyNewsLiveBlogRows(application: Application) : LiveBlogRowPosition {

    /**
     * isTablet is evaluated when the object is built, so a later change of device class is not
     * reflected.
     */
    override val routePosition = if (application.isTablet()) -1 else 103

    override val liveKickerPosition = if (application.isTablet()) -1 else 104

    override val headlinePosition = if (application.isTablet()) -1 else 105

    override val bylinePosition = if (application.isTablet()) -1 else 106

    //Standard layout Header the following values aren't used for the SkyNews format as it has a custom header
    override val heroNCAPosition: Int = -1

    override val heroTausPosition: Int = -1

    override val heroCodeSportsPosition: Int = -1

    override val heroONRPosition: Int = -1

    //Standard layout Header Skynews
    override val heroSkyNewsPosition: Int = 101

    override val topRoundedCornerSpace: Int = 102

    override val standFirstPosition: Int = 107

    override val descriptionPosition: Int = 108

    override val bodyPosition: Int = 200

    override val keyHighlightHeaderPosition: Int = 300

    override val keyHighlightDatePosition: Int = 301

    override val keyHighlightItemsPosition: Int = 302

    override val keyHighlightShowMoreLessButtonPosition: Int = 350

    override val liveBlogEntryBodyPosition: Int = 400

    //Standard layout Footer
    override val liveBlogJoinConversationPosition: Int = 500
}
