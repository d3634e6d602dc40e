package com.sylavel.liveblog.ui.uistate

/**
 * Maps a status string to a [LiveBlogStatus], ignoring case.
 * Null or unknown values map to [LiveBlogStatus.Default].
 */
public fun String?.toLiveBlogStatus(): LiveBlogStatus = if (this != null) {
    if (equals("enable", true) || equals("enabled", true)) {
        LiveBlogStatus.Enabled
    } else if (equals("disable", true) || equals("disabled", true)) {
        LiveBlogStatus.Disabled
    } else if (equals("archive", true) || equals("archived", true)) {
        LiveBlogStatus.Archived
    } else {
        LiveBlogStatus.Default
    }
} else {
    LiveBlogStatus.Default
}
