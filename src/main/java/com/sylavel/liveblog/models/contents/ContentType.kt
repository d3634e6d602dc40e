/*
 * Defines the fixed set of live blog content kinds, each a singleton carrying a lowercase string
 * key. The same keys are repeated as compile-time constants, so parsers can compare raw strings
 * while model classes hold typed values.
 */
package com.sylavel.liveblog.models.contents

/**
 * Each subclass is an object, so each kind has exactly one instance and can be matched
 * exhaustively in a when.
 */
sealed class ContentType(open val key: String) {
    object TwitterContent : ContentType("twitter")
    object YoutubeContent : ContentType("youtube")
    object InstagramContent : ContentType("instagram")
    object FacebookContent : ContentType("facebook")
    object InfogramContent : ContentType("infogram")
    object BasicContent : ContentType("basic")
    object HtmlContent : ContentType("html")
    object CustomContent : ContentType("custom")
    object ImageContent : ContentType("image")
    object VideoContent : ContentType("video")
    object TikTokContent : ContentType("tiktok")
    object EtEmbedContent : ContentType("nca-et-embed")

    companion object {
        /**
         * Each constant equals the key passed to its matching object above, and the string parsers
         * rely on these constants.
         */
        object ContentTypeKeys {
            const val TWITTER = "twitter"
            const val YOUTUBE = "youtube"
            const val INSTAGRAM = "instagram"
            const val FACEBOOK = "facebook"
            const val INFOGRAM = "infogram"
            const val BASIC = "basic"
            const val HTML = "html"
            const val Custom = "custom"
            const val IMAGE = "image"
            const val VIDEO = "video"
            const val TIKTOK = "tiktok"
            const val NCA_ET_EMBED = "nca-et-embed"
        }
    }
}
