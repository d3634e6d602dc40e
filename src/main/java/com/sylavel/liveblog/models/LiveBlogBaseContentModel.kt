package com.sylavel.liveblog.models

/**
 * Marker type with no members, used for itemized entry content.
 */
interface LiveBlogBaseContentModel
