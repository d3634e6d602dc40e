/*
 * Builds a video ad request URL by filling the two placeholder tokens in a fixed template.
 * createAdUrl takes the text after the last "-" of the given id as the vid value and the first
 * "/"-separated segment of the slug as the vsec1 value. The two private helpers do that trimming.
 */
package com.sylavel.skynews.util

object AdVideoUtil {

    /**
     * Fixed request template; the tokens REPLACETHISWITHOOYALAID and REPLACETHISWITHVSECONE are
     * swapped out by createAdUrl, and the rest is sent unchanged.
     */
    private val AD_TEMPLAT = "https://pubads.g.doubleclick.net/gampad/ads?cust_params=vsite%253Dskynews%2526pltype%253Dother%2526sec1%253Dvideo%2526prod%253Dvideo%2526pagetype%253Dsection%2526pos%253D1%2526REPLACETHISWITHVSECONE&env=vp&output=xml_vast3&correlator=%5Btimestamp%5D&impl=s&gdfp_req=1&ad_rule=1&sz=427x240&hl=en&description_url=%5Breferrer_url%5D&vid=REPLACETHISWITHOOYALAID&unviewed_position_start=1&cmsid=3791&iu=/5129/skynews.app"
    private val REPLACE_THIS_WITH_OOYALAID = "REPLACETHISWITHOOYALAID"
    private val REPLACE_THIS_WITH_VSEC_ONE = "REPLACETHISWITHVSECONE"
    private val NO_VALUE_SET_VSEC_ONE = "vsec1%253D"

    /**
     * Returns the template with both placeholders filled. The vid placeholder takes the video ID
     * extracted from videoId, and vsec1 gets the slug text up to its first "/" (empty for no slug).
     */
    fun createAdUrl(videoId: String, slug: String?): String? {
        var adUrl: String? = null
        val adVideoId = AdVideoUtil.extractAdVideoId(videoId)
        if (adVideoId != null) {
            adUrl = AdVideoUtil.AD_TEMPLAT.replace(AdVideoUtil.REPLACE_THIS_WITH_OOYALAID, adVideoId, false)
                .replace(AdVideoUtil.REPLACE_THIS_WITH_VSEC_ONE, AdVideoUtil.NO_VALUE_SET_VSEC_ONE + if (slug != null) AdVideoUtil.getMainSlug(slug) else "", false)
        }
        return adUrl
    }

    /**
     * Keeps only the text before the first "/". For example, "world/europe/france" gives "world",
     * "politics" is returned as is, and "/world" gives an empty string.
     */
    private fun getMainSlug(slug: String): String {
        var mainSlug = slug
        if (slug.contains("/")) {
            mainSlug = slug.substring(0, slug.indexOf("/"))
        }
        return mainSlug
    }

    /**
     * Returns the text after the last "-", or the whole id when it has no "-". For example,
     * "abc-123-xyz" gives "xyz", and an id ending in "-" gives an empty string.
     */
    private fun extractAdVideoId(ooyalaId: String): String {
        var externalVideoId = ooyalaId
        if (externalVideoId.contains("-")) {
            val videoIds = externalVideoId.split("-")
            if (videoIds.isNotEmpty()) {
                externalVideoId = videoIds[videoIds.size - 1]
            }
        }
        return externalVideoId
    }
}
