/*
 * Declares the contract for supplying one integer position per live blog row kind, from top
 * spacing through hero variants to entry and join-conversation rows.
 */
package com.sylavel.liveblog.ui.rowtypes

/**
 * The interface enforces no ordering or uniqueness among these values; implementations decide
 * both.
 */
interface LiveBlogRowPosition {
    val topRoundedCornerSpace: Int
    val routePosition: Int
    val liveKickerPosition: Int
    val keyHighlightItemsPosition: Int
    val keyHighlightHeaderPosition: Int
    val keyHighlightDatePosition: Int
    val keyHighlightShowMoreLessButtonPosition: Int
    val headlinePosition: Int
    val bodyPosition: Int
    val descriptionPosition: Int
    val bylinePosition: Int
    val standFirstPosition: Int
    val heroONRPosition: Int
    val heroTausPosition: Int
    val heroNCAPosition: Int
    val heroSkyNewsPosition: Int
    val heroCodeSportsPosition: Int
    val liveBlogEntryBodyPosition: Int
    val liveBlogJoinConversationPosition: Int
}
