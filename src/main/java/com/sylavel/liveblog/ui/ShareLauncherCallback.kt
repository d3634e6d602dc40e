package com.sylavel.liveblog.ui

import androidx.activity.result.ActivityResult

/**
 * Result callback for the share launcher; the result is ignored.
 */

class ShareLauncherCallback : (ActivityResult) -> Unit {

    /**
     * Every result, whether OK or cancelled, is dropped without being inspected.
     */
    override fun invoke(result: ActivityResult) {
        // no-op
    }
}
