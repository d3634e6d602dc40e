/*
 * Provides an activity-scoped LocalComposableGeneratorToken. Each of its overrides returns a
 * composable lambda for one kind of live blog row. The row builders are created and invoked inside
 * each lambda, so they run when the row is composed, not when the token is requested. The two hero
 * builders also receive the application and the activity context.
 */
package com.sylavel.skynews.di

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import com.sylavel.liveblog.ui.design.LocalComposableGeneratorToken
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsTabletUiModel
import com.sylavel.liveblog.ui.uimodels.HeroSkyNewsVideoUiModel
import com.sylavel.liveblog.ui.uimodels.LiveBlogSkyNewsBodyVideoUiModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * Gives the live blog this app's own rows: section headings, Sky video heroes with their premium
 * lock, and the rounded filler above the list. The activity context opens sign-in and the plan
 * chooser from a locked hero.
 */
@Module
@InstallIn(ActivityComponent::class)
class LiveBlogComposableGeneratorModule {

    /**
     * Because the module is installed in ActivityComponent, the activity context comes from the
     * activity the token serves.
     */
    @Provides
    fun providesLiveBlogComposableToken(
        application: Application,
        @ActivityContext context: Context
    ): LocalComposableGeneratorToken = object : LocalComposableGeneratorToken() {

        // Builds the row from routeString and invokes it, all inside the returned composable.
        override fun getSectionRowComposable(routeString: String) = @Composable {
            SectionRowComposable(routeString)()
        }

        override fun getSkyGenericVideo(
            data: LiveBlogSkyNewsBodyVideoUiModel,
            function: ((String?, String?, String?, String?, String?, String?) -> Unit)?
        ) = @Composable {
            // Unlike the two hero builders, this one receives only the data and the nullable
            // callback, with no application or context.
            SkyGenericVideoComposable(data, function)()
        }

        override fun getSkyMobileHeroVideo(
            data: HeroSkyNewsVideoUiModel,
            function: ((String?, String?, String?, String?, String?, String?) -> Unit)?
        ) = @Composable {
            // The nullable six-string callback is passed through unchanged, together with the
            // application and the activity context.
            SkyMobileHeroVideoComposable(data, application, function, context)()
        }

        override fun getTopRoundedCornerSpaceFiller() = lambda1

        override fun getSkyTabletHero(
            data: HeroSkyNewsTabletUiModel,
            function: ((String?, String?, String?, String?, String?, String?) -> Unit)?
        ) = @Composable {
            // Built the same way as the mobile hero, but from the tablet hero model.
            SkyTabletHeroComposable(data, application, function, context)()
        }
    }
}
