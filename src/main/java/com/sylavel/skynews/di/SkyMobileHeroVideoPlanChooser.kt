/*
 * A click handler that opens SubscriptionPlanChooserActivity from the stored Context with an
 * explicit Intent that adds no extras or flags.
 */
package com.sylavel.skynews.di

import android.content.Context
import android.content.Intent
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity

internal class SkyMobileHeroVideoPlanChooser(private val context: Context): () -> Unit {
    override fun invoke() {
        val intent = Intent(context, SubscriptionPlanChooserActivity::class.java)
        context.startActivity(intent)
    }
}
