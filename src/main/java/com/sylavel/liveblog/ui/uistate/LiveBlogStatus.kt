/*
 * Lists the live blog states; Default is what null or unrecognised status strings map to.
 */
package com.sylavel.liveblog.ui.uistate

enum class LiveBlogStatus {
    Enabled,
    Disabled,
    Archived,
    Default
}
