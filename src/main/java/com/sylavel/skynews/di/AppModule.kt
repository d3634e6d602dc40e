/*
 * Supplies app-wide objects to the dependency graph: adapters that wrap the auth, receipt and
 * analytics services for the comments and podcast modules, look-and-feel tokens for the live blog
 * and comment screens, environment-specific endpoints and credentials, a Retrofit content service
 * and a shared coroutine scope. Many providers read one of two device facts, the is_tablet
 * resource boolean or the night bits of the current configuration, and build that result into the
 * object they return. An integer environment mode selects the live blog base URL, the comment
 * endpoint and the receipt service's data source and credentials, so the endpoint arrays and the
 * receipt branches must agree on what each index means. Providers marked @Singleton run once, on
 * first request, and their result is then shared. Unmarked providers run again for every
 * injection.
 */
package com.sylavel.skynews.di

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.abtesting.FirebaseRemoteConfigManager
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationApiHelper
import com.sylavel.comments.design.CommentDesignToken
import com.sylavel.comments.design.CommentFontSizes
import com.sylavel.comments.design.CommentScreenPadding
import com.sylavel.comments.manager.CommentAnalyticsTracker
import com.sylavel.comments.manager.CommentAuthRepository
import com.sylavel.comments.manager.CommentReceiptService
import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker
import com.sylavel.liveblog.ui.design.LiveBlogDesignToken
import com.sylavel.liveblog.ui.design.LiveBlogFontSizes
import com.sylavel.liveblog.ui.design.LiveBlogScreenPadding
import com.sylavel.liveblog.ui.design.charterFamily
import com.sylavel.liveblog.ui.rowtypes.LiveBlogRowPosition
import com.sylavel.liveblog.util.LiveBlogEncoderDecoder
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.receipt.ReceiptService
import com.sylavel.skynews.R
import com.sylavel.skynews.SkyNewsLiveBlogColor
import com.sylavel.skynews.analytics.PodcastAnalyticsTrackerImpl
import com.sylavel.skynews.Black
import com.sylavel.skynews.Blue500
import com.sylavel.skynews.Blue700
import com.sylavel.skynews.Red200
import com.sylavel.skynews.Red300
import com.sylavel.skynews.Red550
import com.sylavel.skynews.Red600
import com.sylavel.skynews.White
import com.sylavel.skynews.helper.imp.CommentAnalyticsTrackerImpl
import com.sylavel.skynews.helper.imp.CommentAuthRepositoryImpl
import com.sylavel.skynews.helper.imp.CommentReceiptServiceImpl
import com.sylavel.skynews.repositories.McContentRepository
import com.sylavel.skynews.repositories.McContentService
import com.sylavel.skynews.ui.compose.getMontserrat
import com.sylavel.skynews.util.AppPreferences
import com.sylavel.skynews.util.AppUtil
import com.sylavel.skynews.util.ArticleTwitterWebViewManager
import com.sylavel.skynews.util.LiveBlogV2EncoderDecoderImpl
import com.sylavel.skynews.util.SkyNewsLiveBlogRows
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class AppModule {
    /**
     * Unscoped, so AppPreferences is read again each time this nullable Int is injected. It is not
     * cached like the singleton providers below that also depend on the mode.
     */
    @Provides
    fun providesDebugEnvironmentMode(app: Application): Int? {
        return AppPreferences.getEnvMode(app)
    }

    /**
     * The wrapper is a singleton, but the ReceiptService provider is unscoped. The wrapper
     * therefore keeps the one ReceiptService built at its own creation, while other injection
     * sites each receive a fresh ReceiptService.
     */
    @Provides
    @Singleton
    fun providesCommentReceiptServiceImpl(receiptService: ReceiptService): CommentReceiptService{
        return CommentReceiptServiceImpl(receiptService)
    }
    @Provides
    @Singleton
    fun providesCommentAuthRepository(authHelper: AuthenticationApiHelper, context: Context): CommentAuthRepository {
        // Only the helper's authApi is passed on. The helper comes from an unscoped provider, so
        // this singleton keeps the authApi of the helper built at its first creation.
        return CommentAuthRepositoryImpl(authHelper.authApi, context)
    }

    @Provides
    @Singleton
    fun providesCommentAnalyticsTracker(app: Application, trackingContextV2: NewsAuTrackingContextV2): CommentAnalyticsTracker {
        return CommentAnalyticsTrackerImpl(app, trackingContextV2)
    }

    /**
     * The colours are chosen once from the initial dark-mode flag. Because this token is a
     * singleton, switching themes later does not change actionColorPrimary.
     */
    @Provides
    @Singleton
    fun providesCommentDesignToken(app: Application,
                                   @Named("isInitiallyDarkMode") isInitiallyDarkMode: Boolean
    ): CommentDesignToken {
        // Each font family here wraps a single font: regular for the primary family, bold for the
        // primary-dark family and italic for the secondary family. Apart from
        // actionColorPrimaryLight, every colour is a fixed constant.
        return CommentDesignToken(
            commentColorPrimary = Red550,
            commentColorPrimaryDark = Red300,
            textColorPrimary = Blue700,
            textColorSecondary = Blue500,
            warningTextColorLight = Blue700,
            fontFamilyPrimary = FontFamily(
                Font(R.font.montserrat_regular)
            ),
            fontFamilyPrimaryDark = FontFamily(
                Font(R.font.montserrat_bold)
            ),
            fontFamilySecondary = FontFamily(
                Font(R.font.montserrat_italic)
            ),
            editBoxBorderColor = Red200,
            actionColorSecondary = Red600,
            lightModeBackgroundColor = White,
            actionColorPrimaryLight = SkyNewsLiveBlogColor.commentAccentColor(isInitiallyDarkMode),
            darkModeBackgroundColor = Black,
            commentAccentColor = Red550,
        )
    }

    /**
     * Unscoped and qualified as LiveBlogV2Padding, so each injection re-reads is_tablet. On a
     * tablet both top paddings are 16.dp; on a phone both are 0.dp.
     */
    @Provides
    @Named("LiveBlogV2Padding")
    fun providesLiveBlogV2Padding(app: Application) : LiveBlogScreenPadding {
        // The resource system picks the is_tablet value that matches the current device
        // configuration, so this code never measures the screen itself.
        val isTablet = app.resources.getBoolean(R.bool.is_tablet)
        return if (isTablet){
            LiveBlogScreenPadding(
                liveBlogScreenTopPadding = 16.dp,
                heroImageContentTopPadding = 16.dp,
            )
        }else {
            LiveBlogScreenPadding(
                liveBlogScreenTopPadding = 0.dp,
                heroImageContentTopPadding = 0.dp,
            )
        }

    }

    @Provides
    @Singleton
    fun provideCommentFontSizes(app: Application): CommentFontSizes {
        // Only the author name size depends on the layout: 16.sp on tablets and 14.sp on phones.
        // Any other CommentFontSizes fields keep their constructor defaults.
        return if (app.resources.getBoolean(R.bool.is_tablet)){
            CommentFontSizes(
                commentsAuthorFontSizes = 16.sp
            )
        }else {
            CommentFontSizes(
                commentsAuthorFontSizes = 14.sp
            )
        }
    }

    /**
     * Every field takes its constructor default, so there is no tablet or phone difference here.
     */
    @Provides
    @Singleton
    fun provideCommentScreenPadding(): CommentScreenPadding {
        return CommentScreenPadding()
    }

    @Provides
    @Singleton
    @Named("LiveBlogApiBaseUrl")
    fun provideLiveBlogBaseUrl(app: Application): String {
        // The mob_api_endpoints array is indexed by the environment mode. For example, mode 0
        // takes the first entry and mode 2 the third. The mode must be a valid index, or the array
        // access throws ArrayIndexOutOfBoundsException.
        val envBaseUrls = app.resources.getStringArray(R.array.mob_api_endpoints)
        // This reads AppPreferences directly instead of using an injected mode. Because the
        // provider is a singleton, the URL is fixed by whatever mode was stored when it was first
        // requested.
        return envBaseUrls[AppPreferences.getEnvMode(app)]
    }

    /**
     * Evaluated once from the configuration at first request. The result is then shared by both
     * design-token providers, which take it as a non-null Boolean.
     */
    @Provides
    @Singleton
    @Named("isInitiallyDarkMode")
    fun provideIsInitiallyDarkMode(app: Application): Boolean? {
        // In Kotlin the infix and binds tighter than ==, so this is (uiMode and mask) ==
        // NIGHT_YES. For example, a uiMode of 0x21 (night yes plus normal type) masked with 0x30
        // gives 0x20, which yields true. A uiMode of 0x11 gives 0x10 (night no), which yields
        // false.
        return app.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The app parameter is not read. The flag-dependent colours are resolved once, when this
     * singleton is built.
     */
    @Provides
    @Singleton
    fun providesLiveBlogDesignToken(
        app: Application,
        @Named("isInitiallyDarkMode") isInitiallyDarkMode: Boolean
    ): LiveBlogDesignToken {
        // Colours passed as properties are the same in both themes, while those produced by a
        // function call take the flag. The sport and default variants of the byline text colour
        // and of the join-conversation background use the same call, so they always match.
        return LiveBlogDesignToken(
            fontWeight = FontWeight.SemiBold,
            fontWeightJoinConversation = FontWeight.Bold,
            fontPrimaryBold = R.font.montserrat_bold,
            fontPrimaryNormal = R.font.montserrat_regular,
            fontSecondaryBold = R.font.source_sans_pro_bold,
            fontSecondaryNormal = R.font.source_sans_pro_regular,
            fontFamilyPrimary = charterFamily,
            fontFamilySecondary = getMontserrat(),
            colorPrimary = SkyNewsLiveBlogColor.colorPrimary,
            colorPrimaryDark = SkyNewsLiveBlogColor.colorPrimaryDark,
            colorSecondary = SkyNewsLiveBlogColor.colorSecondary(isInitiallyDarkMode),
            surfaceColor = SkyNewsLiveBlogColor.colorSurface,
            onSurfaceColor = SkyNewsLiveBlogColor.colorOnSurface,
            textColorPrimary = SkyNewsLiveBlogColor.colorTextPrimary,
            textColorSecondary = SkyNewsLiveBlogColor.colorTextSecondary,
            keyHighlightedEventDateTextColor = SkyNewsLiveBlogColor.colorTextKeyHighlightedEventDate(isInitiallyDarkMode),
            keyHighlightedEventTimeTextColor = SkyNewsLiveBlogColor.colorTextKeyHighlightedEventTime(isInitiallyDarkMode),
            keyHighLightedEventDashColor = SkyNewsLiveBlogColor.colorTextKeyHighlightedEventDash(isInitiallyDarkMode),
            keyHighlightedEventHeadLineTextColor = SkyNewsLiveBlogColor.colorTextKeyHighlightedEventHeadLine(
                isInitiallyDarkMode
            ),
            timeLineVerticalLineColor = SkyNewsLiveBlogColor.colorTimeLineVerticalLine,
            liveKickerSportBackgroundColor = SkyNewsLiveBlogColor.colorLiveKickerBackgroundSport,
            liveKickerBackgroundColor = SkyNewsLiveBlogColor.colorLiveKickerBackgroundDefault,
            liveKickerTextColor = SkyNewsLiveBlogColor.colorLiveKickerText,
            bylineSportTextColor = SkyNewsLiveBlogColor.bylineTextColor(isInitiallyDarkMode),
            bylineTextColor = SkyNewsLiveBlogColor.bylineTextColor(isInitiallyDarkMode),
            bylineReadingTimeTextColor = SkyNewsLiveBlogColor.colorTextBylineReadingTime,
            bylineSourceTextColor = SkyNewsLiveBlogColor.colorTextBylineSource,
            keyHighlightedItemBackgroundColor = SkyNewsLiveBlogColor.colorKeyHighlightedItemBackground(
                isInitiallyDarkMode
            ),
            highLightGradientStartColor = SkyNewsLiveBlogColor.colorDefaultKeyHighlightedGradientStart(
                isInitiallyDarkMode
            ),
            highLightGradientEndColor = SkyNewsLiveBlogColor.colorDefaultKeyHighlightedGradientEnd,
            sportHighLightGradientStartColor = SkyNewsLiveBlogColor.colorSportKeyHighlightedGradientStart,
            sportHighLightGradientEndColor = SkyNewsLiveBlogColor.colorSportKeyHighlightedGradientEnd,
            mediaPlayButtonTextColor = SkyNewsLiveBlogColor.colorTextMediaPlayButton,
            genericButtonColor = SkyNewsLiveBlogColor.colorGenericButton,
            joinConversationBackgroundColor = SkyNewsLiveBlogColor.joinConversationBackgroundColor(
                isInitiallyDarkMode
            ),
            joinConversationSportBackgroundColor = SkyNewsLiveBlogColor.joinConversationBackgroundColor(
                isInitiallyDarkMode
            ),
            joinConversationButtonTextColor = SkyNewsLiveBlogColor.joinConversationButtonTextColor(
                isInitiallyDarkMode
            ),
            liveBlogShareIconColor = SkyNewsLiveBlogColor.liveBlogShareIconColor(
                isInitiallyDarkMode
            ),
        )
    }

    /**
     * Singleton qualified as LiveBlogV2FontSizes. The tablet or phone choice is made once, at the
     * first injection.
     */
    @Provides
    @Singleton
    @Named("LiveBlogV2FontSizes")
    fun providesLiveBlogFontSizes(app: Application): LiveBlogFontSizes{
        // Only some sizes differ between layouts. For example, headlineFontSize is 32.sp on
        // tablets but 18.sp on phones. The rest are shared.
        return if (app.resources.getBoolean(R.bool.is_tablet)){
            LiveBlogFontSizes(
                dateTimeFontSize = 16.sp,
                labelFontSize = 14.sp,
                headerLivePostFontSize = 32.sp,
                standFirstFontSize = 18.sp,
                headlineFontSize = 32.sp,
                bodyFontSize = 18.sp,
                dateUpdateFontSize = 12.sp,
                kickerFontSize = 14.sp,
                moreHighlightsLessHighlightsFontSize = 16.sp,
                routeSlugFontSize = 12.sp,
                originalSourceFontSize = 12.sp,
                highlightsFontSize = 14.sp
            )
        }else {
            LiveBlogFontSizes(
                dateTimeFontSize = 12.sp,
                labelFontSize = 12.sp,
                headerLivePostFontSize = 28.sp,
                standFirstFontSize = 18.sp,
                headlineFontSize = 18.sp,
                bodyFontSize = 16.sp,
                dateUpdateFontSize = 12.sp,
                kickerFontSize = 14.sp,
                moreHighlightsLessHighlightsFontSize = 16.sp,
                routeSlugFontSize = 12.sp,
                originalSourceFontSize = 12.sp,
                highlightsFontSize = 14.sp
            )
        }
    }
    /**
     * Unscoped: each injection point receives its own LiveBlogV2EncoderDecoderImpl.
     */
    @Provides
    fun providesLiveBlogV2EncoderDecoder(): LiveBlogEncoderDecoder {
        return LiveBlogV2EncoderDecoderImpl()
    }

    /**
     * Bound to the LiveBlogRowPosition interface and built from the Application, so a single
     * instance is shared across the app.
     */
    @Provides
    @Singleton
    fun providesLiveBlogRowPosition(app: Application): LiveBlogRowPosition {
        return SkyNewsLiveBlogRows(app)
    }
    /**
     * Unscoped, so every consumer gets a separate manager tied to whichever Context the graph
     * supplies.
     */
    @Provides
    fun providesArticleTwitterWebviewManager(context: Context) : ArticleTwitterWebViewManager{
        return ArticleTwitterWebViewManager(context = context)
    }
    /**
     * Unscoped: each injection constructs a new FirebaseRemoteConfigManager.
     */
    @Provides
    fun providesFirebaseRemoteConfigManager(context: Context): FirebaseRemoteConfigManager{
        return FirebaseRemoteConfigManager(context)
    }
    /**
     * Unscoped, so a full ReceiptService is built for each injection. The environment mode chooses
     * both the data source and the matching set of credential strings.
     */
    @Provides
    fun providesReceiptServiceBuilder(context: Context, environmentMode: Int): ReceiptService {

        // These vals have no initializer. Kotlin's definite-assignment check passes only because
        // every non-throwing branch assigns all seven of them, so a new branch must assign each
        // one too.
        val cordwood: ReceiptService.DataSource
        val mosaicClientId: String
        val mosaicClientSecret: String
        val mosaicAPIKey: String
        val auth0ClientId: String
        val auth0ClientSecret: String
        val commerceAPIKey: String

        // Mode 0 maps to PROD, 1 to SIT and 2 to UAT. For example, mode 2 selects DataSource.UAT
        // and the _uat strings, plus the commerce key shared with SIT. Any other value throws
        // IllegalArgumentException, which fails the injection.
        when (environmentMode) {
            0 -> {
                cordwood = ReceiptService.DataSource.PROD
                mosaicClientId = context.getString(R.string.receipt_service_mosaic_client_id_prod)
                mosaicClientSecret = context.getString(R.string.receipt_service_mosaic_client_secret_prod)
                mosaicAPIKey = context.getString(R.string.receipt_service_mosaic_api_key_prod)
                auth0ClientId = context.getString(R.string.receipt_service_auth0_client_id_prod)
                auth0ClientSecret = context.getString(R.string.receipt_service_auth0_client_secret_prod)
                commerceAPIKey = context.getString(R.string.receipt_service_commerce_api_key_prod)
            }
            1 -> {
                cordwood = ReceiptService.DataSource.SIT
                mosaicClientId = context.getString(R.string.receipt_service_mosaic_client_id_sit)
                mosaicClientSecret = context.getString(R.string.receipt_service_mosaic_client_secret_sit)
                mosaicAPIKey = context.getString(R.string.receipt_service_mosaic_api_key_sit)
                auth0ClientId = context.getString(R.string.receipt_service_auth0_client_id_sit)
                auth0ClientSecret = context.getString(R.string.receipt_service_auth0_client_secret_sit)
                // SIT and UAT share one commerce API key
                commerceAPIKey = context.getString(R.string.receipt_service_commerce_api_key_sit_uat)
            }
            2 -> {
                cordwood = ReceiptService.DataSource.UAT
                mosaicClientId = context.getString(R.string.receipt_service_mosaic_client_id_uat)
                mosaicClientSecret = context.getString(R.string.receipt_service_mosaic_client_secret_uat)
                mosaicAPIKey = context.getString(R.string.receipt_service_mosaic_api_key_uat)
                auth0ClientId = context.getString(R.string.receipt_service_auth0_client_id_uat)
                auth0ClientSecret = context.getString(R.string.receipt_service_auth0_client_secret_uat)
                commerceAPIKey = context.getString(R.string.receipt_service_commerce_api_key_sit_uat)
            }
            else -> throw IllegalArgumentException("EnvMode does not exist")
        }

        // The product list is ordered monthly then yearly. The monthly SKU is also passed on its
        // own as skuMonthlySubscription, so the two literals must stay identical.
        val orderedProducts = arrayOf("au.com.skynews.stream.monthly", "au.com.skynews.stream.yearly")
        // The base64 key and the site id do not depend on the environment mode. They are read from
        // resources in the same way for PROD, SIT and UAT.
        val base64Key = context.getString(R.string.receipt_service_base64_key)
        val siteId = context.getString(R.string.receipt_service_site_id)

        // The same literal is given as the origin name, the source name and the appId. Everything
        // that depends on the environment arrives through the values chosen in the when above.
        return ReceiptService(
            context = context,
            originApplicationName = "tv.accedo.ott.flow.sky.news.australia",
            sourceApplicationName = "tv.accedo.ott.flow.sky.news.australia",
            appId = "tv.accedo.ott.flow.sky.news.australia",
            skuMonthlySubscription = "au.com.skynews.stream.monthly",
            skuList = orderedProducts,
            base64EncodedPublicKey = base64Key,
            mosaicClientId = mosaicClientId,
            mosaicClientSecret = mosaicClientSecret,
            mosaicApiKey = mosaicAPIKey,
            auth0ClientId = auth0ClientId,
            auth0ClientSecret = auth0ClientSecret,
            commerceApiKey = commerceAPIKey,
            siteId = siteId,
            dataSource = cordwood,
        )
    }

    /**
     * Unscoped, so AppUtil.provideConfig runs again for every AuthenticationConfig that is
     * injected.
     */
    @Provides
    fun providesAuthenticationConfigData(application: Application): AuthenticationConfig {
        return AppUtil.provideConfig(application)
    }

    /**
     * Both this provider and the config provider are unscoped. Each new helper is therefore built
     * with a freshly created config.
     */
    @Provides
    fun providesAuthenticationApiHelper(
        application: Application, config: AuthenticationConfig
    ): AuthenticationApiHelper {
        return AuthenticationApiHelper(config, application)
    }

    /**
     * Singleton Retrofit service for marketing content. The base URL comes from a string resource
     * and, as Retrofit requires, must end with a slash, or build() throws
     * IllegalArgumentException.
     */
    @Provides
    @Singleton
    fun providesMcContentService(context: Context): McContentService {
        // The logging interceptor is set to Level.NONE, so it logs neither requests nor responses.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }).build()

        // ScalarsConverterFactory is the only converter, so service methods can only use String,
        // primitive or boxed bodies; structured JSON is not parsed here.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.marketing_cloud_content_base_url))
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(McContentService::class.java)
    }

    /**
     * The repository wraps the singleton McContentService, so every consumer shares one Retrofit
     * service instance.
     */
    @Provides
    @Singleton
    fun provideMcContentRepository(service: McContentService): McContentRepository{
        return McContentRepository(service)
    }

    /**
     * This scope is shared by everything that injects CoroutineScope. Nothing in this module
     * cancels it, so it lives as long as the component.
     */
    @Provides
    @Singleton
    fun providesCoroutineScope(): CoroutineScope {
        // With SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
        // Because no dispatcher is given, coroutines launched here run on Dispatchers.Default.
        return CoroutineScope(SupervisorJob())
    }

    /**
     * The Application is passed as the tracker's context, so the tracker does not hold any
     * shorter-lived Context.
     */
    @Provides
    @Singleton
    fun providePodcastAnalyticsTracker(
        trackingContext: NewsAuTrackingContextV2,
        application: Application
    ): PodcastAnalyticsTracker {
        return PodcastAnalyticsTrackerImpl(trackingContext=trackingContext, context=application)
    }

    /**
     * Takes no inputs, so every injection of env_adobe_id gets the same literal, whatever the
     * environment mode.
     */
    @Provides
    @Singleton
    @Named("env_adobe_id")
    fun provideAdobeIdByEnvMode(): String {
        return "ADOBE_LAUNCH_ENVIRONMENT_ID"
    }
    /**
     * The mode comes from the graph rather than from AppPreferences. A mode outside the
     * comment_endpoints array throws ArrayIndexOutOfBoundsException on first injection.
     */
    @Provides
    @Singleton
    @Named("comment_env_endpoint")
    fun provideCommentEnvEndpoint(app: Application, mode: Int): String {
        // One comment_endpoints entry per environment mode, as with mob_api_endpoints. The result
        // is fixed when this singleton is first created.
        return app.resources.getStringArray(R.array.comment_endpoints)[mode]
    }
}
