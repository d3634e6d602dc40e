/*
 * A click handler that opens AuthenticationActivity from the stored Context with a plain explicit
 * Intent that carries no extras.
 */
package com.sylavel.skynews.di

import android.content.Context
import android.content.Intent
import com.sylavel.skynews.ui.AuthenticationActivity

internal class SkyMobileHeroVideoLogin(private val context: Context): () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(context, AuthenticationActivity::class.java))
    }
}
