/*
 * Picks a carousel's index-page URL for the app's current environment, using one field each for
 * PROD, SIT and UAT.
 */
@file:JvmName("StreamViewModelKt")

package com.sylavel.skynews.ui.stream

import android.app.Application
import com.sylavel.skynews.SNApp
import com.sylavel.skynews.extentions.getEnvironment
import com.sylavel.skynews.model.AppEnvironment
import com.sylavel.skynews.model.config.stream.StreamCarousal

fun StreamCarousal.getIndexPageUrl(application: Application): String? =
    when ((application as SNApp).getEnvironment()) {
        AppEnvironment.PROD -> indexPageUrlProd
        AppEnvironment.SIT -> indexPageUrlSit
        AppEnvironment.UAT -> indexPageUrlUat
    }
