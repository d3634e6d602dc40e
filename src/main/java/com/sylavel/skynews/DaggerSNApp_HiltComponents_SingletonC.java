/*
 * Wires the app's object graph as a chain of nested Dagger/Hilt component implementations. A
 * singleton component builds activity-retained components, which build activity components, which
 * in turn build fragment, view, view-with-fragment and view-model components, each holding
 * references to its parents. Long-lived objects are created once through memoizing providers in
 * the singleton component and reused below it, while private helper methods and view-model
 * providers construct new objects on each request. Each component that provides bindings has an
 * integer-keyed provider class whose switch maps an id to one construction recipe. Callers start
 * from builder(), must supply an application context module, then build children parent first.
 */
package com.sylavel.skynews;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.algolia.search.client.ClientSearch;
import com.apollographql.apollo.ApolloClient;
import com.app.singlewebview.ui.AdvancedWebView;
import com.app.singlewebview.ui.AdvancedWebView_MembersInjector;
import com.app.singlewebview.ui.WebViewActivity;
import com.app.singlewebview.ui.util.WebViewCommunicator;
import com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel;
import com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.sylavel.abtesting.FirebaseRemoteConfigManager;
import com.sylavel.abtesting.ui.AbTestingScreenViewModel;
import com.sylavel.abtesting.ui.AbTestingScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.api.config.repository.ConfigRepo;
import com.sylavel.api.config.service.FirebaseConfigAPI;
import com.sylavel.api.config.service.SectionConfigAPI;
import com.sylavel.api.content.repositories.ContentRepo;
import com.sylavel.api.content.repositories.LiveCoverageRepo;
import com.sylavel.api.content.service.LiveCoverageAPI;
import com.sylavel.api.content.service.content.ContentAPI;
import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;
import com.sylavel.au.newsauthapi.auth.repository.AuthenticationApiHelper;
import com.sylavel.comments.CommentsPageViewModel;
import com.sylavel.comments.CommentsPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.comments.CommentsViewDiscussionViewModel;
import com.sylavel.comments.CommentsViewDiscussionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.comments.MyActivityViewModel;
import com.sylavel.comments.MyActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.comments.design.CommentDesignToken;
import com.sylavel.comments.design.CommentFontSizes;
import com.sylavel.comments.design.CommentScreenPadding;
import com.sylavel.comments.di.CommentsModule_ProvidesApolloClientFactory;
import com.sylavel.comments.di.CommentsModule_ProvidesCommentRepositoryFactory;
import com.sylavel.comments.di.CommentsModule_ProvidesReAuthInterceptorFactory;
import com.sylavel.comments.manager.CommentAnalyticsTracker;
import com.sylavel.comments.manager.CommentAuthRepository;
import com.sylavel.comments.manager.CommentReceiptService;
import com.sylavel.comments.ui.CommentViewModel;
import com.sylavel.comments.ui.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.comments.ui.CommentsActivity;
import com.sylavel.comments.ui.CommentsFragment;
import com.sylavel.comments.ui.CommentsFragment_MembersInjector;
import com.sylavel.comments.ui.ViewDiscussionActivity;
import com.sylavel.comments.ui.ViewDiscussionActivity_MembersInjector;
import com.sylavel.commonapi.di.NetworkModule;
import com.sylavel.commonapi.di.NetworkModule_ProvideDefaultInterceptorFactory;
import com.sylavel.commonapi.di.NetworkModule_ProvideDefaultOkHttpClientFactory;
import com.sylavel.commonapi.di.NetworkModule_ProvideDefaultRetrofitFactory;
import com.sylavel.commonapi.di.NetworkModule_ProvideOpinionApiFactory;
import com.sylavel.commonapi.di.NetworkModule_ProvideVideoOnDemandApiFactory;
import com.sylavel.commonapi.di.WhatsNewApiModule;
import com.sylavel.commonapi.repositories.WhatsNewRepository;
import com.sylavel.commonapi.repository.OpinionRepo;
import com.sylavel.commonapi.repository.VideoOnDemandRepo;
import com.sylavel.commonapi.service.OpinionAPI;
import com.sylavel.commonapi.service.VideoOnDemandAPI;
import com.sylavel.commonapi.service.WhatsNewService;
import com.sylavel.coraltalk.service.CommentRepository;
import com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel;
import com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.designsystem.core.commonui.textsize.manager.AdjustTextSizeAnalyticsTracker;
import com.sylavel.designsystem.core.commonui.textsize.manager.RenderPreferenceManager;
import com.sylavel.designsystem.core.commonui.webview.NAWebViewModel;
import com.sylavel.designsystem.core.commonui.webview.NAWebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.designsystem.core.commonui.webview.helper.StringDecoder;
import com.sylavel.handset.podcast.analytics.PodcastAnalyticsTracker;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment_MembersInjector;
import com.sylavel.handset.podcast.ui.fragment.EpisodeFragment;
import com.sylavel.handset.podcast.ui.fragment.EpisodeFragment_MembersInjector;
import com.sylavel.handset.podcast.ui.fragment.PodcastBrowseFragment;
import com.sylavel.handset.podcast.ui.fragment.PodcastBrowseFragment_MembersInjector;
import com.sylavel.handset.podcast.ui.fragment.PodcastIndexFragment;
import com.sylavel.liveblog.di.LiveBlogModule_ProvideDefaultOkHttpClientFactory;
import com.sylavel.liveblog.di.LiveBlogModule_ProvideLiveBlogServiceApiFactory;
import com.sylavel.liveblog.di.LiveBlogModule_ProvidesLiveBlogDataSourceFactory;
import com.sylavel.liveblog.di.LiveBlogModule_ProvidesLiveBlogGsonFactory;
import com.sylavel.liveblog.services.LiveBlogApiServiceV2;
import com.sylavel.liveblog.services.LiveBlogDataSource;
import com.sylavel.liveblog.ui.LiveBlogFragment;
import com.sylavel.liveblog.ui.LiveBlogFragment_MembersInjector;
import com.sylavel.liveblog.ui.design.LiveBlogDesignToken;
import com.sylavel.liveblog.ui.design.LiveBlogFontSizes;
import com.sylavel.liveblog.ui.design.LiveBlogScreenPadding;
import com.sylavel.liveblog.ui.design.LocalComposableGeneratorToken;
import com.sylavel.liveblog.ui.rowtypes.LiveBlogRowPosition;
import com.sylavel.liveblog.util.LiveBlogEncoderDecoder;
import com.sylavel.liveblog.viewmodels.BasicWebViewViewModel;
import com.sylavel.liveblog.viewmodels.BasicWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.liveblog.viewmodels.ETembedWebViewViewModel;
import com.sylavel.liveblog.viewmodels.ETembedWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.liveblog.viewmodels.FacebookWebViewViewModel;
import com.sylavel.liveblog.viewmodels.FacebookWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.liveblog.viewmodels.InstagramWebViewViewModel;
import com.sylavel.liveblog.viewmodels.InstagramWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel;
import com.sylavel.liveblog.viewmodels.LiveBlogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.liveblog.viewmodels.TickTokWebViewViewModel;
import com.sylavel.liveblog.viewmodels.TickTokWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.liveblog.viewmodels.TwitterWebViewViewModel;
import com.sylavel.liveblog.viewmodels.TwitterWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.liveblog.viewmodels.YouTubeWebViewViewModel;
import com.sylavel.liveblog.viewmodels.YouTubeWebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2;
import com.sylavel.nca.analytics.v2.di.TrackingModule_ProvideTrackerFactory;
import com.sylavel.nca.analytics.v2.di.TrackingModule_ProvidesNewsAuTrackingContextFactory;
import com.sylavel.nca.analytics.v2.tracker.AEPTrackingManager;
import com.sylavel.nca.analytics.v2.tracker.Tracker;
import com.sylavel.receipt.ReceiptService;
import com.sylavel.skynews.actiondialog.ArticlePreviewDialog;
import com.sylavel.skynews.actiondialog.ArticlePreviewDialog_MembersInjector;
import com.sylavel.skynews.di.ApiModule;
import com.sylavel.skynews.di.ApiModule_ProvideContentApiFactory;
import com.sylavel.skynews.di.ApiModule_ProvideFirebaseConfigApiFactory;
import com.sylavel.skynews.di.ApiModule_ProvideFirebaseConfigRetrofitClientFactory;
import com.sylavel.skynews.di.ApiModule_ProvideLiveCoverageApiFactory;
import com.sylavel.skynews.di.ApiModule_ProvideLiveCoverageRetrofitClientFactory;
import com.sylavel.skynews.di.ApiModule_ProvideSectionConfigApiFactory;
import com.sylavel.skynews.di.ApiModule_ProvideSectionConfigRetrofitClientFactory;
import com.sylavel.skynews.di.ApiModule_ProvideWebViewCommunicatorFactory;
import com.sylavel.skynews.di.ApiModule_ProvidesAnalyticsTrackerFactory;
import com.sylavel.skynews.di.ApiModule_ProvidesRenderPreferenceManagerFactory;
import com.sylavel.skynews.di.ApiModule_ProvidesRequestResponseTimingInterceptorFactory;
import com.sylavel.skynews.di.ApiModule_ProvidesStringDecoderFactory;
import com.sylavel.skynews.di.AppModule;
import com.sylavel.skynews.di.AppModule_ProvideAdobeIdByEnvModeFactory;
import com.sylavel.skynews.di.AppModule_ProvideCommentEnvEndpointFactory;
import com.sylavel.skynews.di.AppModule_ProvideCommentFontSizesFactory;
import com.sylavel.skynews.di.AppModule_ProvideCommentScreenPaddingFactory;
import com.sylavel.skynews.di.AppModule_ProvideLiveBlogBaseUrlFactory;
import com.sylavel.skynews.di.AppModule_ProvideMcContentRepositoryFactory;
import com.sylavel.skynews.di.AppModule_ProvidePodcastAnalyticsTrackerFactory;
import com.sylavel.skynews.di.AppModule_ProvidesArticleTwitterWebviewManagerFactory;
import com.sylavel.skynews.di.AppModule_ProvidesAuthenticationApiHelperFactory;
import com.sylavel.skynews.di.AppModule_ProvidesAuthenticationConfigDataFactory;
import com.sylavel.skynews.di.AppModule_ProvidesCommentAnalyticsTrackerFactory;
import com.sylavel.skynews.di.AppModule_ProvidesCommentAuthRepositoryFactory;
import com.sylavel.skynews.di.AppModule_ProvidesCommentDesignTokenFactory;
import com.sylavel.skynews.di.AppModule_ProvidesCommentReceiptServiceImplFactory;
import com.sylavel.skynews.di.AppModule_ProvidesCoroutineScopeFactory;
import com.sylavel.skynews.di.AppModule_ProvidesFirebaseRemoteConfigManagerFactory;
import com.sylavel.skynews.di.AppModule_ProvidesLiveBlogDesignTokenFactory;
import com.sylavel.skynews.di.AppModule_ProvidesLiveBlogFontSizesFactory;
import com.sylavel.skynews.di.AppModule_ProvidesLiveBlogRowPositionFactory;
import com.sylavel.skynews.di.AppModule_ProvidesLiveBlogV2EncoderDecoderFactory;
import com.sylavel.skynews.di.AppModule_ProvidesLiveBlogV2PaddingFactory;
import com.sylavel.skynews.di.AppModule_ProvidesMcContentServiceFactory;
import com.sylavel.skynews.di.AppModule_ProvidesReceiptServiceBuilderFactory;
import com.sylavel.skynews.di.LiveBlogComposableGeneratorModule;
import com.sylavel.skynews.di.LiveBlogComposableGeneratorModule_ProvidesLiveBlogComposableTokenFactory;
import com.sylavel.skynews.di.SearchModule_ProvidesNewsSearcherFactory;
import com.sylavel.skynews.di.SearchModule_ProvidesSearchClientFactory;
import com.sylavel.skynews.di.SearchModule_ProvidesSuggestionsSearcherFactory;
import com.sylavel.skynews.repositories.McContentRepository;
import com.sylavel.skynews.repositories.McContentService;
import com.sylavel.skynews.repositories.NewsRepo;
import com.sylavel.skynews.repositories.SavedArticleRepo;
import com.sylavel.skynews.ui.AuthenticationActivity;
import com.sylavel.skynews.ui.AuthenticationActivity_MembersInjector;
import com.sylavel.skynews.ui.MainActivity;
import com.sylavel.skynews.ui.MainActivity_MembersInjector;
import com.sylavel.skynews.ui.SearchActivity;
import com.sylavel.skynews.ui.SplashActivity;
import com.sylavel.skynews.ui.accountlinking.ConnectAccountViewModel;
import com.sylavel.skynews.ui.accountlinking.ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity;
import com.sylavel.skynews.ui.article.ArticleActivity;
import com.sylavel.skynews.ui.article.ArticleActivity_MembersInjector;
import com.sylavel.skynews.ui.article.ArticleFragment;
import com.sylavel.skynews.ui.article.ArticleFragment_MembersInjector;
import com.sylavel.skynews.ui.article.LiveBlogWrapperFragment;
import com.sylavel.skynews.ui.article.LiveBlogWrapperFragment_MembersInjector;
import com.sylavel.skynews.ui.article.SavedArticlesFragment;
import com.sylavel.skynews.ui.common.fragment.SectionFragment;
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity;
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity_MembersInjector;
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachViewModel;
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.compose.screens.roadblock.RoadBlockFragment;
import com.sylavel.skynews.ui.compose.screens.roadblock.RoadBlockFragment_MembersInjector;
import com.sylavel.skynews.ui.home.HomeFragment;
import com.sylavel.skynews.ui.home.HomeFragment_MembersInjector;
import com.sylavel.skynews.ui.home.HomeSectionFragment;
import com.sylavel.skynews.ui.index.IndexActivity;
import com.sylavel.skynews.ui.index.IndexActivity_MembersInjector;
import com.sylavel.skynews.ui.index.IndexFragment;
import com.sylavel.skynews.ui.index.IndexFragment_MembersInjector;
import com.sylavel.skynews.ui.menu.MenuFragment;
import com.sylavel.skynews.ui.menu.MenuFragmentViewModel;
import com.sylavel.skynews.ui.menu.MenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.menu.MenuFragment_MembersInjector;
import com.sylavel.skynews.ui.onboarding.OnboardingActivity;
import com.sylavel.skynews.ui.onboarding.OnboardingViewModel;
import com.sylavel.skynews.ui.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity;
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserViewModel;
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.podcast.PodcastFragment;
import com.sylavel.skynews.ui.podcast.PodcastFragment_MembersInjector;
import com.sylavel.skynews.ui.settings.AbTestingVariantActivity;
import com.sylavel.skynews.ui.settings.CustomFontFragment;
import com.sylavel.skynews.ui.settings.CustomFontFragment_MembersInjector;
import com.sylavel.skynews.ui.settings.SettingsActivity;
import com.sylavel.skynews.ui.settings.SettingsFragment;
import com.sylavel.skynews.ui.settings.SettingsFragment_MembersInjector;
import com.sylavel.skynews.ui.stream.StreamFragment;
import com.sylavel.skynews.ui.stream.StreamFragment_MembersInjector;
import com.sylavel.skynews.ui.stream.StreamViewModel;
import com.sylavel.skynews.ui.stream.StreamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.stream.episodes.EpisodesFragment;
import com.sylavel.skynews.ui.stream.shows.ShowsFragment;
import com.sylavel.skynews.ui.stream.shows.ShowsFragment_MembersInjector;
import com.sylavel.skynews.ui.viewmodels.ArticleLoaderVewModel;
import com.sylavel.skynews.ui.viewmodels.ArticleLoaderVewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel;
import com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.ArticleViewModel;
import com.sylavel.skynews.ui.viewmodels.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.HomeViewModel;
import com.sylavel.skynews.ui.viewmodels.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.IndexViewModel;
import com.sylavel.skynews.ui.viewmodels.IndexViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.LoginActivityViewModel;
import com.sylavel.skynews.ui.viewmodels.LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.SavedArticlesViewModel;
import com.sylavel.skynews.ui.viewmodels.SavedArticlesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.SearchViewModel;
import com.sylavel.skynews.ui.viewmodels.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.SectionViewModel;
import com.sylavel.skynews.ui.viewmodels.SectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.SplashViewModel;
import com.sylavel.skynews.ui.viewmodels.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.VideoShowsEpisodesViewModel;
import com.sylavel.skynews.ui.viewmodels.VideoShowsEpisodesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.viewmodels.VideoShowsViewModel;
import com.sylavel.skynews.ui.viewmodels.VideoShowsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.ui.webview.WebViewFragment;
import com.sylavel.skynews.ui.whatsnew.WhatsNewActivity;
import com.sylavel.skynews.ui.whatsnew.viewmodel.WhatsNewViewModel;
import com.sylavel.skynews.ui.whatsnew.viewmodel.WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.sylavel.skynews.util.ArticleTwitterWebViewManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds no state of its own and only groups the component and builder classes below; builder() is
 * the public way to start a root graph, since every component class is private.
 */
public abstract class DaggerSNApp_HiltComponents_SingletonC {
  /**
   * Each call returns an independent Builder, and each build() creates a separate singleton graph
   * with its own memoized instances, so two graphs never share objects through these providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Innermost component for a view attached under a fragment. It stores its four parents but
   * implements no injection methods of its own, so anything a view here receives must come from
   * bindings reachable through those parents.
   */
  private static final class ViewWithFragmentCImpl extends SNApp_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The view argument has already been checked by the builder; it is not kept because nothing in
     * this component reads it.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the one required View, then creates a view-with-fragment component under the fragment
   * component that made this builder. A new builder comes from each
   * FragmentCImpl.viewWithFragmentComponentBuilder() call, so builders are not reused across
   * fragments.
   */
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Parent components are fixed at construction, so the only thing a caller can set is the view.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // checkNotNull rejects a null view at the setter, so a null is reported where it was passed
      // rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SNApp_HiltComponents.ViewWithFragmentC build() {
      // Stops build() from running before view(...) was called; without this check a component
      // could be created with no view and the failure would show up far from its cause.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for one view-model request, made by ViewModelCBuilder with a SavedStateHandle and a
   * ViewModelLifecycle. It exposes one provider per view model in a map keyed by class name. It
   * also has private helpers that assemble repositories fresh for each view model.
   */
  private static final class ViewModelCImpl extends SNApp_HiltComponents.ViewModelC {
    /**
     * Each provider field below is assigned in initialize with a distinct switch id from 0 to 34.
     * None is wrapped in DoubleCheck, so every get() yields a new view model.
     */
    private Provider<AbTestingScreenViewModel> abTestingScreenViewModelProvider;

    private Provider<ArticleLoaderVewModel> articleLoaderVewModelProvider;

    private Provider<ArticlePreviewViewModel> articlePreviewViewModelProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<BasicWebViewViewModel> basicWebViewViewModelProvider;

    private Provider<BreachViewModel> breachViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<CommentsPageViewModel> commentsPageViewModelProvider;

    private Provider<CommentsViewDiscussionViewModel> commentsViewDiscussionViewModelProvider;

    private Provider<ConnectAccountViewModel> connectAccountViewModelProvider;

    private Provider<CustomWebViewViewModel> customWebViewViewModelProvider;

    private Provider<ETembedWebViewViewModel> eTembedWebViewViewModelProvider;

    private Provider<FacebookWebViewViewModel> facebookWebViewViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IndexViewModel> indexViewModelProvider;

    private Provider<InstagramWebViewViewModel> instagramWebViewViewModelProvider;

    private Provider<LiveBlogViewModel> liveBlogViewModelProvider;

    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private Provider<MenuFragmentViewModel> menuFragmentViewModelProvider;

    private Provider<MyActivityViewModel> myActivityViewModelProvider;

    private Provider<NAWebViewModel> nAWebViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<SavedArticlesViewModel> savedArticlesViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SectionViewModel> sectionViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StreamViewModel> streamViewModelProvider;

    private Provider<SubscriptionPlanChooserViewModel> subscriptionPlanChooserViewModelProvider;

    private Provider<TextSizeViewModel> textSizeViewModelProvider;

    private Provider<TickTokWebViewViewModel> tickTokWebViewViewModelProvider;

    private Provider<TwitterWebViewViewModel> twitterWebViewViewModelProvider;

    private Provider<VideoShowsEpisodesViewModel> videoShowsEpisodesViewModelProvider;

    private Provider<VideoShowsViewModel> videoShowsViewModelProvider;

    private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

    private Provider<YouTubeWebViewViewModel> youTubeWebViewViewModelProvider;

    /**
     * Self-reference handed to every SwitchingProvider so the switch can call this component's
     * repository helpers and read its savedStateHandle.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Used for every singleton-scoped dependency and for the API helpers that the repository
     * methods below call.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle for the view model being created. Cases 6, 7, 16 and 20 of the switch pass this
     * same object to the constructors that take a handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Fields are assigned before initialize so that the providers created there capture a fully
     * set component. They read those fields only later, when get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Builds a new ContentRepo on every call over a content API obtained from the singleton
     * component, which goes back to the api module each time instead of reading a memoized
     * provider.
     */
    private ContentRepo contentRepo() {
      return new ContentRepo(singletonCImpl.contentAPI());
    }

    /**
     * New OpinionRepo per call. Its API comes from singletonCImpl.opinionAPI(), which passes
     * through the Retrofit and OkHttp client factory methods again on each call.
     */
    private OpinionRepo opinionRepo() {
      return new OpinionRepo(singletonCImpl.opinionAPI());
    }

    /**
     * Composes one new ContentRepo and one new OpinionRepo with the application. The article
     * loader, home, index, section, stream and video-episodes view models therefore each get a
     * NewsRepo not shared with any other view model.
     */
    private NewsRepo newsRepo() {
      return new NewsRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), contentRepo(), opinionRepo());
    }

    /**
     * Wraps its own newly built NewsRepo, so a SavedArticleRepo never shares its NewsRepo with a
     * sibling. For example, one ArticleViewModel ends up owning one ContentRepo, one OpinionRepo,
     * one NewsRepo and one SavedArticleRepo, while its comment repository is the process-wide
     * singleton.
     */
    private SavedArticleRepo savedArticleRepo() {
      return new SavedArticleRepo(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), newsRepo());
    }

    /**
     * New repository per call over the live-coverage API, whose Retrofit client is built by its
     * own api-module factory from the default OkHttp client and the application.
     */
    private LiveCoverageRepo liveCoverageRepo() {
      return new LiveCoverageRepo(singletonCImpl.liveCoverageAPI());
    }

    /**
     * Combines two separately built APIs, section config and Firebase config, each on its own
     * Retrofit client from the api module. Only SplashViewModel (case 25) asks for it.
     */
    private ConfigRepo configRepo() {
      return new ConfigRepo(singletonCImpl.sectionConfigAPI(), singletonCImpl.firebaseConfigAPI());
    }

    /**
     * Requested by both SplashViewModel and WhatsNewViewModel. Each call builds a new repository,
     * so those two view models do not share a repository object.
     */
    private WhatsNewRepository whatsNewRepository() {
      return new WhatsNewRepository(singletonCImpl.whatsNewService());
    }

    /**
     * Built only for VideoShowsViewModel (case 32), over an API the network module makes from the
     * default Retrofit.
     */
    private VideoOnDemandRepo videoOnDemandRepo() {
      return new VideoOnDemandRepo(singletonCImpl.videoOnDemandAPI());
    }

    /**
     * Creates one SwitchingProvider per view model, where the trailing integer is the switch case
     * that constructs it. Adding a view model needs a matching field, id, switch case, map entry
     * and key, or get() reaches the default branch and throws AssertionError.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.abTestingScreenViewModelProvider = new SwitchingProvider<AbTestingScreenViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.articleLoaderVewModelProvider = new SwitchingProvider<ArticleLoaderVewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.articlePreviewViewModelProvider = new SwitchingProvider<ArticlePreviewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.articleViewModelProvider = new SwitchingProvider<ArticleViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.basicWebViewViewModelProvider = new SwitchingProvider<BasicWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.breachViewModelProvider = new SwitchingProvider<BreachViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.commentViewModelProvider = new SwitchingProvider<CommentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.commentsPageViewModelProvider = new SwitchingProvider<CommentsPageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.commentsViewDiscussionViewModelProvider = new SwitchingProvider<CommentsViewDiscussionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.connectAccountViewModelProvider = new SwitchingProvider<ConnectAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.customWebViewViewModelProvider = new SwitchingProvider<CustomWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.eTembedWebViewViewModelProvider = new SwitchingProvider<ETembedWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.facebookWebViewViewModelProvider = new SwitchingProvider<FacebookWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.indexViewModelProvider = new SwitchingProvider<IndexViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.instagramWebViewViewModelProvider = new SwitchingProvider<InstagramWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.liveBlogViewModelProvider = new SwitchingProvider<LiveBlogViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginActivityViewModelProvider = new SwitchingProvider<LoginActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.menuFragmentViewModelProvider = new SwitchingProvider<MenuFragmentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.myActivityViewModelProvider = new SwitchingProvider<MyActivityViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.nAWebViewModelProvider = new SwitchingProvider<NAWebViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.savedArticlesViewModelProvider = new SwitchingProvider<SavedArticlesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.sectionViewModelProvider = new SwitchingProvider<SectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.streamViewModelProvider = new SwitchingProvider<StreamViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.subscriptionPlanChooserViewModelProvider = new SwitchingProvider<SubscriptionPlanChooserViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.textSizeViewModelProvider = new SwitchingProvider<TextSizeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.tickTokWebViewViewModelProvider = new SwitchingProvider<TickTokWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.twitterWebViewViewModelProvider = new SwitchingProvider<TwitterWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.videoShowsEpisodesViewModelProvider = new SwitchingProvider<VideoShowsEpisodesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.videoShowsViewModelProvider = new SwitchingProvider<VideoShowsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.whatsNewViewModelProvider = new SwitchingProvider<WhatsNewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.youTubeWebViewViewModelProvider = new SwitchingProvider<YouTubeWebViewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
    }

    /**
     * Builds a new immutable map on each call, from fully qualified class name to provider. The
     * keys are compared with the requested view model's class name, so a string that differs by
     * even one character leaves that view model without a provider. The expected size of 35
     * matches the number of put calls, and Guava's build() throws on a duplicate key.
     */
    @Override
    public Map getHiltViewModelMap() {
      return ImmutableMap.builderWithExpectedSize(35).put("com.sylavel.abtesting.ui.AbTestingScreenViewModel", abTestingScreenViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.ArticleLoaderVewModel", articleLoaderVewModelProvider).put("com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel", articlePreviewViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.ArticleViewModel", articleViewModelProvider).put("com.sylavel.liveblog.viewmodels.BasicWebViewViewModel", basicWebViewViewModelProvider).put("com.sylavel.skynews.ui.compose.screens.roadblock.BreachViewModel", breachViewModelProvider).put("com.sylavel.comments.ui.CommentViewModel", commentViewModelProvider).put("com.sylavel.comments.CommentsPageViewModel", commentsPageViewModelProvider).put("com.sylavel.comments.CommentsViewDiscussionViewModel", commentsViewDiscussionViewModelProvider).put("com.sylavel.skynews.ui.accountlinking.ConnectAccountViewModel", connectAccountViewModelProvider).put("com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel", customWebViewViewModelProvider).put("com.sylavel.liveblog.viewmodels.ETembedWebViewViewModel", eTembedWebViewViewModelProvider).put("com.sylavel.liveblog.viewmodels.FacebookWebViewViewModel", facebookWebViewViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.HomeViewModel", homeViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.IndexViewModel", indexViewModelProvider).put("com.sylavel.liveblog.viewmodels.InstagramWebViewViewModel", instagramWebViewViewModelProvider).put("com.sylavel.liveblog.viewmodels.LiveBlogViewModel", liveBlogViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.LoginActivityViewModel", loginActivityViewModelProvider).put("com.sylavel.skynews.ui.menu.MenuFragmentViewModel", menuFragmentViewModelProvider).put("com.sylavel.comments.MyActivityViewModel", myActivityViewModelProvider).put("com.sylavel.designsystem.core.commonui.webview.NAWebViewModel", nAWebViewModelProvider).put("com.sylavel.skynews.ui.onboarding.OnboardingViewModel", onboardingViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.SavedArticlesViewModel", savedArticlesViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.SearchViewModel", searchViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.SectionViewModel", sectionViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.SplashViewModel", splashViewModelProvider).put("com.sylavel.skynews.ui.stream.StreamViewModel", streamViewModelProvider).put("com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserViewModel", subscriptionPlanChooserViewModelProvider).put("com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel", textSizeViewModelProvider).put("com.sylavel.liveblog.viewmodels.TickTokWebViewViewModel", tickTokWebViewViewModelProvider).put("com.sylavel.liveblog.viewmodels.TwitterWebViewViewModel", twitterWebViewViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.VideoShowsEpisodesViewModel", videoShowsEpisodesViewModelProvider).put("com.sylavel.skynews.ui.viewmodels.VideoShowsViewModel", videoShowsViewModelProvider).put("com.sylavel.skynews.ui.whatsnew.viewmodel.WhatsNewViewModel", whatsNewViewModelProvider).put("com.sylavel.liveblog.viewmodels.YouTubeWebViewViewModel", youTubeWebViewViewModelProvider).build();
    }

    /**
     * Returns an empty map because no view model here is created through an assisted factory;
     * every one comes from the provider map above.
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * One provider class serves all 35 view models. The id chosen in initialize selects a
     * constructor call in get(), which avoids a separate provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Ids 0 to 34 are handled by get(); any other value reaches the
       * default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every call constructs a new view model. Singleton dependencies come from memoized
       * providers on singletonCImpl and are shared, while repository dependencies are rebuilt
       * through viewModelCImpl helpers. Example: id 13 builds a HomeViewModel from the
       * application, a new NewsRepo and the one shared CommentRepository.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.sylavel.abtesting.ui.AbTestingScreenViewModel 
          // The remote config manager is the same object the application class and MainActivity
          // receive, since all three read the one memoized singleton provider.
          return (T) new AbTestingScreenViewModel(singletonCImpl.providesFirebaseRemoteConfigManagerProvider.get());

          case 1: // com.sylavel.skynews.ui.viewmodels.ArticleLoaderVewModel 
          // The application comes from the context module on every call, not from a provider, so
          // no singleton field is touched except through newsRepo().
          return (T) new ArticleLoaderVewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsRepo());

          case 2: // com.sylavel.skynews.ui.viewmodels.ArticlePreviewViewModel 
          // Pairs a view-model-local SavedArticleRepo with the shared tracking context, the same
          // object injected into the preview dialog.
          return (T) new ArticlePreviewViewModel(viewModelCImpl.savedArticleRepo(), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 3: // com.sylavel.skynews.ui.viewmodels.ArticleViewModel 
          // Mixes lifetimes. The comment repository and tracking context are process-wide
          // singletons, while the saved-article and live-coverage repositories are built fresh for
          // this view model only.
          return (T) new ArticleViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesCommentRepositoryProvider.get(), viewModelCImpl.savedArticleRepo(), viewModelCImpl.liveCoverageRepo(), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 4: // com.sylavel.liveblog.viewmodels.BasicWebViewViewModel 
          // This and the other view models built with no arguments (ids 10, 11, 12, 15, 29, 30 and
          // 34) need nothing from the graph. They appear here only so the factory can find and
          // create them by class name.
          return (T) new BasicWebViewViewModel();

          case 5: // com.sylavel.skynews.ui.compose.screens.roadblock.BreachViewModel 
          // The only input is the application, taken straight from the context module.
          return (T) new BreachViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.sylavel.comments.ui.CommentViewModel 
          // The only input is the per-request SavedStateHandle, so two CommentViewModels made for
          // different requests receive different handles.
          return (T) new CommentViewModel(viewModelCImpl.savedStateHandle);

          case 7: // com.sylavel.comments.CommentsPageViewModel 
          // Argument order must match the CommentsPageViewModel constructor. The comment auth
          // repository, comment repository and receipt service passed here are the same singletons
          // given to ids 8 and 19.
          return (T) new CommentsPageViewModel(singletonCImpl.providesCommentAuthRepositoryProvider.get(), singletonCImpl.providesCommentRepositoryProvider.get(), singletonCImpl.providesCommentReceiptServiceImplProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.providesStringDecoderProvider.get(), singletonCImpl.providesCommentAnalyticsTrackerProvider.get(), singletonCImpl.providesCommentDesignTokenProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.sylavel.comments.CommentsViewDiscussionViewModel 
          // The first get() of the comment repository, here or in any other case, may resolve the
          // whole chain behind it: Apollo client (16), debug environment mode (17), re-auth
          // interceptor (18), comment auth repository (19), authentication API helper (5) and
          // authentication config (4). Each step is memoized, so later view models reuse all of
          // them.
          return (T) new CommentsViewDiscussionViewModel(singletonCImpl.providesCommentDesignTokenProvider.get(), singletonCImpl.providesCommentRepositoryProvider.get(), singletonCImpl.providesCommentAuthRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesCommentReceiptServiceImplProvider.get(), singletonCImpl.providesRenderPreferenceManagerProvider.get(), singletonCImpl.providesCommentAnalyticsTrackerProvider.get());

          case 9: // com.sylavel.skynews.ui.accountlinking.ConnectAccountViewModel 
          // Gets the application and the shared tracking context; nothing view-model-local is
          // built for it.
          return (T) new ConnectAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 10: // com.app.singlewebview.ui.viewmodels.CustomWebViewViewModel 
          return (T) new CustomWebViewViewModel();

          case 11: // com.sylavel.liveblog.viewmodels.ETembedWebViewViewModel 
          return (T) new ETembedWebViewViewModel();

          case 12: // com.sylavel.liveblog.viewmodels.FacebookWebViewViewModel 
          return (T) new FacebookWebViewViewModel();

          case 13: // com.sylavel.skynews.ui.viewmodels.HomeViewModel 
          // Home, index and section view models (ids 13, 14, 24) take the same three kinds of
          // argument: application, a NewsRepo of their own and the shared comment repository.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsRepo(), singletonCImpl.providesCommentRepositoryProvider.get());

          case 14: // com.sylavel.skynews.ui.viewmodels.IndexViewModel 
          return (T) new IndexViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsRepo(), singletonCImpl.providesCommentRepositoryProvider.get());

          case 15: // com.sylavel.liveblog.viewmodels.InstagramWebViewViewModel 
          return (T) new InstagramWebViewViewModel();

          case 16: // com.sylavel.liveblog.viewmodels.LiveBlogViewModel 
          // The live blog data source, encoder/decoder and row position are singletons, so every
          // LiveBlogViewModel shares them; only the SavedStateHandle and the instance itself
          // differ.
          return (T) new LiveBlogViewModel(singletonCImpl.providesLiveBlogDataSourceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.providesLiveBlogV2EncoderDecoderProvider.get(), singletonCImpl.providesLiveBlogRowPositionProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 17: // com.sylavel.skynews.ui.viewmodels.LoginActivityViewModel 
          // Receives the same authentication API helper the application class gets in
          // injectSNApp2, and the content repository singleton that id 29 builds over the content
          // service (30).
          return (T) new LoginActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesAuthenticationApiHelperProvider.get(), singletonCImpl.provideMcContentRepositoryProvider.get());

          case 18: // com.sylavel.skynews.ui.menu.MenuFragmentViewModel 
          return (T) new MenuFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 19: // com.sylavel.comments.MyActivityViewModel 
          // Shares the comment repository, auth repository, receipt service and analytics tracker
          // singletons with ids 7 and 8.
          return (T) new MyActivityViewModel(singletonCImpl.providesCommentRepositoryProvider.get(), singletonCImpl.providesCommentAuthRepositoryProvider.get(), singletonCImpl.providesCommentReceiptServiceImplProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesCommentAnalyticsTrackerProvider.get());

          case 20: // com.sylavel.designsystem.core.commonui.webview.NAWebViewModel 
          // Takes the SavedStateHandle and the shared string decoder from the api module (id 22).
          return (T) new NAWebViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesStringDecoderProvider.get());

          case 21: // com.sylavel.skynews.ui.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 22: // com.sylavel.skynews.ui.viewmodels.SavedArticlesViewModel 
          // Gets a SavedArticleRepo of its own, so its saved-article state does not pass through
          // any other view model's repository object.
          return (T) new SavedArticlesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedArticleRepo());

          case 23: // com.sylavel.skynews.ui.viewmodels.SearchViewModel 
          // Two HitsSearcher singletons of the same type are passed by position, suggestions first
          // and news second. Both are built on the one shared ClientSearch (id 32), so swapping
          // them would still compile but would hand each searcher to the wrong parameter.
          return (T) new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesSuggestionsSearcherProvider.get(), singletonCImpl.providesNewsSearcherProvider.get(), singletonCImpl.providesCommentRepositoryProvider.get());

          case 24: // com.sylavel.skynews.ui.viewmodels.SectionViewModel 
          return (T) new SectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsRepo(), singletonCImpl.providesCommentRepositoryProvider.get());

          case 25: // com.sylavel.skynews.ui.viewmodels.SplashViewModel 
          // SplashViewModel is the only user of configRepo(). It also gets a whatsNewRepository()
          // separate from any WhatsNewViewModel's.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.configRepo(), viewModelCImpl.whatsNewRepository());

          case 26: // com.sylavel.skynews.ui.stream.StreamViewModel 
          // Same NewsRepo construction as the home view model, plus the shared tracking context.
          return (T) new StreamViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsRepo(), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 27: // com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserViewModel 
          return (T) new SubscriptionPlanChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 28: // com.sylavel.designsystem.core.commonui.textsize.TextSizeViewModel 
          // Shares the render preference manager singleton with CommentsViewDiscussionViewModel
          // (id 8). The text-size analytics tracker comes from the api module under singleton id
          // 34.
          return (T) new TextSizeViewModel(singletonCImpl.providesRenderPreferenceManagerProvider.get(), singletonCImpl.providesAnalyticsTrackerProvider.get());

          case 29: // com.sylavel.liveblog.viewmodels.TickTokWebViewViewModel 
          return (T) new TickTokWebViewViewModel();

          case 30: // com.sylavel.liveblog.viewmodels.TwitterWebViewViewModel 
          return (T) new TwitterWebViewViewModel();

          case 31: // com.sylavel.skynews.ui.viewmodels.VideoShowsEpisodesViewModel 
          // Builds a NewsRepo of its own and takes the shared tracking context;
          // VideoShowsViewModel below uses a different repository path.
          return (T) new VideoShowsEpisodesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.newsRepo(), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 32: // com.sylavel.skynews.ui.viewmodels.VideoShowsViewModel 
          return (T) new VideoShowsViewModel(viewModelCImpl.videoOnDemandRepo());

          case 33: // com.sylavel.skynews.ui.whatsnew.viewmodel.WhatsNewViewModel 
          // Argument order is repository first, application second, the reverse of most cases
          // here.
          return (T) new WhatsNewViewModel(viewModelCImpl.whatsNewRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34: // com.sylavel.liveblog.viewmodels.YouTubeWebViewViewModel 
          return (T) new YouTubeWebViewViewModel();

          // An id outside 0 to 34 can only come from a mismatch between initialize and this
          // switch, so it fails at once with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects a SavedStateHandle and a ViewModelLifecycle, both required, and creates a
   * ViewModelCImpl under the given singleton and activity-retained components. ActivityCImpl
   * creates a new builder each time the factory or a caller asks for one.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The parents are fixed here, so every view-model component from this builder hangs off the
     * same activity-retained component.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is rejected at the setter. checkBuilderRequirement in build() then catches a
      // setter that was never called.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the handle. The lifecycle is passed on to the component's initialize.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SNApp_HiltComponents.ViewModelC build() {
      // Both inputs must be set before building. A missing one raises an exception naming the
      // missing type instead of creating a component with null fields.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view created under an activity but not a fragment. Its only injection target
   * is AdvancedWebView.
   */
  private static final class ViewCImpl extends SNApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The view is checked by the builder but not stored, since the injection below does not need
     * it.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectAdvancedWebView(AdvancedWebView view) {
      injectAdvancedWebView2(view);
    }

    /**
     * Sets the web-view communicator from the singleton provider (id 14), so every AdvancedWebView
     * in the process receives the same communicator instance.
     */
    private AdvancedWebView injectAdvancedWebView2(AdvancedWebView instance) {
      AdvancedWebView_MembersInjector.injectWebViewCommunicator(instance, singletonCImpl.provideWebViewCommunicatorProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the fragment variant but without a fragment parent. A new one is returned from
   * each ActivityCImpl.viewComponentBuilder() call, and it needs the view set before build().
   */
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here rather than at build time.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SNApp_HiltComponents.ViewC build() {
      // Ensures view(...) was called before the component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root component for the process. It keeps the four module instances and 35 memoized providers
   * for objects shared app-wide, plus private helper methods that assemble unscoped objects such
   * as API clients anew on every call. Child components reach everything here through their
   * singletonCImpl reference.
   */
  private static final class SingletonCImpl extends SNApp_HiltComponents.SingletonC {
    /**
     * Each Provider field below is wrapped in DoubleCheck in initialize, so the first get() runs
     * the matching switch case and later calls return that same object.
     */
    private Provider<CommentFontSizes> provideCommentFontSizesProvider;

    private Provider<CommentScreenPadding> provideCommentScreenPaddingProvider;

    /**
     * Holds the dark-mode flag the app module reads on first use. Because it is memoized, the
     * Boolean given to design tokens stays the first value read for the life of this component.
     */
    private Provider<Boolean> provideIsInitiallyDarkModeProvider;

    private Provider<LiveBlogApiServiceV2> provideLiveBlogServiceApiProvider;

    private Provider<McContentRepository> provideMcContentRepositoryProvider;

    private Provider<Tracker> provideTrackerProvider;

    private Provider<WebViewCommunicator> provideWebViewCommunicatorProvider;

    private Provider<AdjustTextSizeAnalyticsTracker> providesAnalyticsTrackerProvider;

    private Provider<ApolloClient> providesApolloClientProvider;

    private Provider<ArticleTwitterWebViewManager> providesArticleTwitterWebviewManagerProvider;

    private Provider<AuthenticationApiHelper> providesAuthenticationApiHelperProvider;

    private Provider<AuthenticationConfig> providesAuthenticationConfigDataProvider;

    private Provider<CommentAnalyticsTracker> providesCommentAnalyticsTrackerProvider;

    private Provider<CommentAuthRepository> providesCommentAuthRepositoryProvider;

    private Provider<CommentDesignToken> providesCommentDesignTokenProvider;

    private Provider<CommentReceiptService> providesCommentReceiptServiceImplProvider;

    /**
     * The one CommentRepository behind comments, articles, home, index, section and search; its
     * first get() builds the Apollo client chain.
     */
    private Provider<CommentRepository> providesCommentRepositoryProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Integer environment mode from the app module, shared by the comment endpoint string and the
     * receipt service builder, so both see one value for the life of the process.
     */
    private Provider<Integer> providesDebugEnvironmentModeProvider;

    private Provider<FirebaseRemoteConfigManager> providesFirebaseRemoteConfigManagerProvider;

    private Provider<LiveBlogDataSource> providesLiveBlogDataSourceProvider;

    private Provider<LiveBlogFontSizes> providesLiveBlogFontSizesProvider;

    private Provider<Gson> providesLiveBlogGsonProvider;

    private Provider<LiveBlogRowPosition> providesLiveBlogRowPositionProvider;

    private Provider<LiveBlogEncoderDecoder> providesLiveBlogV2EncoderDecoderProvider;

    private Provider<LiveBlogScreenPadding> providesLiveBlogV2PaddingProvider;

    private Provider<McContentService> providesMcContentServiceProvider;

    /**
     * The tracking context, read by more providers and injectors in this graph than any other
     * binding; all of them receive the same memoized instance.
     */
    private Provider<NewsAuTrackingContextV2> providesNewsAuTrackingContextProvider;

    /**
     * Two providers of the same HitsSearcher type are kept apart by field and id, 33 for news and
     * 31 for suggestions; both reuse the single ClientSearch.
     */
    private Provider<HitsSearcher> providesNewsSearcherProvider;

    private Provider<Interceptor> providesReAuthInterceptorProvider;

    private Provider<ReceiptService> providesReceiptServiceBuilderProvider;

    private Provider<RenderPreferenceManager> providesRenderPreferenceManagerProvider;

    private Provider<ClientSearch> providesSearchClientProvider;

    private Provider<StringDecoder> providesStringDecoderProvider;

    private Provider<HitsSearcher> providesSuggestionsSearcherProvider;

    /**
     * Handed to each SwitchingProvider and child builder so they can reach the shared providers
     * and modules.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Module instances are kept so that unscoped helper methods and switch cases can call the
     * modules' factory methods at any time after construction.
     */
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    private final NetworkModule networkModule;

    /**
     * Modules are stored before initialize, so any provider's later get() finds them set.
     * initialize only creates providers and calls no get().
     */
    private SingletonCImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = apiModuleParam;
      this.networkModule = networkModuleParam;
      initialize(apiModuleParam, appModuleParam, applicationContextModuleParam, networkModuleParam);
    }

    /**
     * Unscoped: each call constructs a new tracking manager from the context, the shared tracking
     * context, the coroutine scope and a value from the app module. Only the tracker case (id 0)
     * calls it, and that result is memoized, so in practice one manager is built per graph.
     */
    private AEPTrackingManager aEPTrackingManager() {
      return new AEPTrackingManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesNewsAuTrackingContextProvider.get(), providesCoroutineScopeProvider.get(), AppModule_ProvideAdobeIdByEnvModeFactory.provideAdobeIdByEnvMode(appModule));
    }

    /**
     * Not memoized: each injection of ChannelFragment, EpisodeFragment or PodcastBrowseFragment
     * calls the app module again for a tracker, passing the shared tracking context and the
     * application.
     */
    private PodcastAnalyticsTracker podcastAnalyticsTracker() {
      return AppModule_ProvidePodcastAnalyticsTrackerFactory.providePodcastAnalyticsTracker(appModule, providesNewsAuTrackingContextProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Rebuilt on each LiveBlogFragment injection, unlike the memoized comment design token. Both
     * read the same memoized dark-mode flag, so both see the value captured at its first read.
     */
    private LiveBlogDesignToken liveBlogDesignToken() {
      return AppModule_ProvidesLiveBlogDesignTokenFactory.providesLiveBlogDesignToken(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideIsInitiallyDarkModeProvider.get());
    }

    /**
     * Unscoped; goes through the api module each time a ContentRepo is built.
     */
    private ContentAPI contentAPI() {
      return ApiModule_ProvideContentApiFactory.provideContentApi(apiModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Builds the client from the network module's default interceptor and the api module's
     * request/response timing interceptor, calling both factories again on each call. The default
     * Retrofit and the live-coverage, section-config and Firebase-config Retrofit clients all
     * start from this method.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient(networkModule, NetworkModule_ProvideDefaultInterceptorFactory.provideDefaultInterceptor(networkModule), ApiModule_ProvidesRequestResponseTimingInterceptorFactory.providesRequestResponseTimingInterceptor(apiModule));
    }

    /**
     * Default Retrofit on top of okHttpClient(). It backs the opinion and video-on-demand APIs,
     * each of which calls this method again.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(networkModule, okHttpClient());
    }

    private OpinionAPI opinionAPI() {
      return NetworkModule_ProvideOpinionApiFactory.provideOpinionApi(networkModule, retrofit());
    }

    /**
     * Comment endpoint string chosen by the app module from the application and the memoized debug
     * environment mode. It is read only when the Apollo client (id 16) is first built.
     */
    private String namedString() {
      return AppModule_ProvideCommentEnvEndpointFactory.provideCommentEnvEndpoint(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), providesDebugEnvironmentModeProvider.get());
    }

    /**
     * Live-coverage Retrofit client built by the api module from a new okHttpClient() call and the
     * application.
     */
    private Retrofit liveCoverageRetrofitClientRetrofit() {
      return ApiModule_ProvideLiveCoverageRetrofitClientFactory.provideLiveCoverageRetrofitClient(apiModule, okHttpClient(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private LiveCoverageAPI liveCoverageAPI() {
      return ApiModule_ProvideLiveCoverageApiFactory.provideLiveCoverageApi(apiModule, liveCoverageRetrofitClientRetrofit());
    }

    /**
     * Base URL for the live blog service API, from the app module and the application. It is read
     * only when id 26 first runs.
     */
    private String liveBlogBaseUrlString() {
      return AppModule_ProvideLiveBlogBaseUrlFactory.provideLiveBlogBaseUrl(appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Separate client for the live blog service, built by the live blog module from the network
     * module's default interceptor only. Unlike okHttpClient(), it is not given the
     * request/response timing interceptor.
     */
    private OkHttpClient liveBlogsDefaultOkHttpClientOkHttpClient() {
      return LiveBlogModule_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient(NetworkModule_ProvideDefaultInterceptorFactory.provideDefaultInterceptor(networkModule));
    }

    /**
     * Section config gets its own Retrofit client from a new okHttpClient() call and the
     * application, independent of the default Retrofit.
     */
    private Retrofit sectionConfigRetrofitClientRetrofit() {
      return ApiModule_ProvideSectionConfigRetrofitClientFactory.provideSectionConfigRetrofitClient(apiModule, okHttpClient(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private SectionConfigAPI sectionConfigAPI() {
      return ApiModule_ProvideSectionConfigApiFactory.provideSectionConfigApi(apiModule, sectionConfigRetrofitClientRetrofit());
    }

    /**
     * Same construction path as the section-config client, but through the Firebase-config
     * factory.
     */
    private Retrofit firebaseConfigRetrofitClientRetrofit() {
      return ApiModule_ProvideFirebaseConfigRetrofitClientFactory.provideFirebaseConfigRetrofitClient(apiModule, okHttpClient(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    private FirebaseConfigAPI firebaseConfigAPI() {
      return ApiModule_ProvideFirebaseConfigApiFactory.provideFirebaseConfigApi(apiModule, firebaseConfigRetrofitClientRetrofit());
    }

    /**
     * Obtained through the module's static INSTANCE rather than a stored module field, so Builder
     * needs no slot for this module.
     */
    private WhatsNewService whatsNewService() {
      return WhatsNewApiModule.INSTANCE.provideWhatsNewService(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Calls retrofit() again, so the video-on-demand API and the opinion API do not share a
     * Retrofit object built here.
     */
    private VideoOnDemandAPI videoOnDemandAPI() {
      return NetworkModule_ProvideVideoOnDemandApiFactory.provideVideoOnDemandApi(networkModule, retrofit());
    }

    /**
     * Wraps each SwitchingProvider in DoubleCheck so its case runs at most once. Ids need not
     * follow field order, and no get() runs here, so every field is assigned before any provider
     * can read another. The order still lists dependencies first, for example coroutine scope (1)
     * and tracking context (2) before the tracker (0) that reads both.
     */
    private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      this.providesCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 1));
      this.providesNewsAuTrackingContextProvider = DoubleCheck.provider(new SwitchingProvider<NewsAuTrackingContextV2>(singletonCImpl, 2));
      this.provideTrackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonCImpl, 0));
      this.providesFirebaseRemoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigManager>(singletonCImpl, 3));
      this.providesAuthenticationConfigDataProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationConfig>(singletonCImpl, 4));
      this.providesAuthenticationApiHelperProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationApiHelper>(singletonCImpl, 5));
      this.provideIsInitiallyDarkModeProvider = DoubleCheck.provider(new SwitchingProvider<Boolean>(singletonCImpl, 7));
      this.providesCommentDesignTokenProvider = DoubleCheck.provider(new SwitchingProvider<CommentDesignToken>(singletonCImpl, 6));
      this.providesArticleTwitterWebviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ArticleTwitterWebViewManager>(singletonCImpl, 8));
      this.provideCommentFontSizesProvider = DoubleCheck.provider(new SwitchingProvider<CommentFontSizes>(singletonCImpl, 9));
      this.provideCommentScreenPaddingProvider = DoubleCheck.provider(new SwitchingProvider<CommentScreenPadding>(singletonCImpl, 10));
      this.providesLiveBlogFontSizesProvider = DoubleCheck.provider(new SwitchingProvider<LiveBlogFontSizes>(singletonCImpl, 11));
      this.providesLiveBlogV2PaddingProvider = DoubleCheck.provider(new SwitchingProvider<LiveBlogScreenPadding>(singletonCImpl, 12));
      this.providesLiveBlogV2EncoderDecoderProvider = DoubleCheck.provider(new SwitchingProvider<LiveBlogEncoderDecoder>(singletonCImpl, 13));
      this.provideWebViewCommunicatorProvider = DoubleCheck.provider(new SwitchingProvider<WebViewCommunicator>(singletonCImpl, 14));
      this.providesDebugEnvironmentModeProvider = DoubleCheck.provider(new SwitchingProvider<Integer>(singletonCImpl, 17));
      this.providesCommentAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommentAuthRepository>(singletonCImpl, 19));
      this.providesReAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 18));
      this.providesApolloClientProvider = DoubleCheck.provider(new SwitchingProvider<ApolloClient>(singletonCImpl, 16));
      this.providesCommentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommentRepository>(singletonCImpl, 15));
      this.providesReceiptServiceBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ReceiptService>(singletonCImpl, 21));
      this.providesCommentReceiptServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<CommentReceiptService>(singletonCImpl, 20));
      this.providesStringDecoderProvider = DoubleCheck.provider(new SwitchingProvider<StringDecoder>(singletonCImpl, 22));
      this.providesCommentAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<CommentAnalyticsTracker>(singletonCImpl, 23));
      this.providesRenderPreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<RenderPreferenceManager>(singletonCImpl, 24));
      this.providesLiveBlogGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 27));
      this.provideLiveBlogServiceApiProvider = DoubleCheck.provider(new SwitchingProvider<LiveBlogApiServiceV2>(singletonCImpl, 26));
      this.providesLiveBlogDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LiveBlogDataSource>(singletonCImpl, 25));
      this.providesLiveBlogRowPositionProvider = DoubleCheck.provider(new SwitchingProvider<LiveBlogRowPosition>(singletonCImpl, 28));
      this.providesMcContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<McContentService>(singletonCImpl, 30));
      this.provideMcContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<McContentRepository>(singletonCImpl, 29));
      this.providesSearchClientProvider = DoubleCheck.provider(new SwitchingProvider<ClientSearch>(singletonCImpl, 32));
      this.providesSuggestionsSearcherProvider = DoubleCheck.provider(new SwitchingProvider<HitsSearcher>(singletonCImpl, 31));
      this.providesNewsSearcherProvider = DoubleCheck.provider(new SwitchingProvider<HitsSearcher>(singletonCImpl, 33));
      this.providesAnalyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AdjustTextSizeAnalyticsTracker>(singletonCImpl, 34));
    }

    @Override
    public void injectSNApp(SNApp app) {
      injectSNApp2(app);
    }

    /**
     * No values are contributed to this set, so the framework applies its default for the fragment
     * getContext() behavior.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder per call. Every activity-retained component built from it shares this
     * singleton component and all its memoized providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * The tracker get() runs first and builds the coroutine scope, tracking context and tracking
     * manager on the way, so the next line's tracking-context get() returns the object already
     * created. Likewise the authentication config is memoized before the API helper, which reads
     * it again through its provider and receives the same object.
     */
    private SNApp injectSNApp2(SNApp instance) {
      SNApp_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      SNApp_MembersInjector.injectTrackingContext(instance, providesNewsAuTrackingContextProvider.get());
      SNApp_MembersInjector.injectFirebaseRemoteConfigManager(instance, providesFirebaseRemoteConfigManagerProvider.get());
      SNApp_MembersInjector.injectConfig(instance, providesAuthenticationConfigDataProvider.get());
      SNApp_MembersInjector.injectAuthenticationApiHelper(instance, providesAuthenticationApiHelperProvider.get());
      return instance;
    }

    /**
     * Single provider class for all 35 singleton bindings. get() does no caching of its own, which
     * is why every instance is wrapped in DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Tracker built from the shared coroutine scope, a new tracking manager and the
          // application. Because this case is memoized, the manager is created once per graph.
          return (T) TrackingModule_ProvideTrackerFactory.provideTracker(singletonCImpl.providesCoroutineScopeProvider.get(), singletonCImpl.aEPTrackingManager(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1:
          // Coroutine scope from the app module. Ids 0, 2 and the tracking manager all read this
          // one memoized scope.
          return (T) AppModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(singletonCImpl.appModule);

          case 2:
          // Tracking context depends only on the coroutine scope, so every component that injects
          // it gets one shared object.
          return (T) TrackingModule_ProvidesNewsAuTrackingContextFactory.providesNewsAuTrackingContext(singletonCImpl.providesCoroutineScopeProvider.get());

          case 3:
          // Built from the plain context rather than the application object; memoized and shared
          // by the application class, MainActivity and AbTestingScreenViewModel.
          return (T) AppModule_ProvidesFirebaseRemoteConfigManagerFactory.providesFirebaseRemoteConfigManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4:
          return (T) AppModule_ProvidesAuthenticationConfigDataFactory.providesAuthenticationConfigData(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 5:
          // Reads the authentication config through its provider, so the helper and the
          // application class receive the same config object.
          return (T) AppModule_ProvidesAuthenticationApiHelperFactory.providesAuthenticationApiHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesAuthenticationConfigDataProvider.get());

          case 6:
          // Design token memoized with the dark-mode flag it first saw; later reads return that
          // token unchanged.
          return (T) AppModule_ProvidesCommentDesignTokenFactory.providesCommentDesignToken(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideIsInitiallyDarkModeProvider.get());

          case 7:
          // Called on the module instance directly rather than through a factory class.
          // DoubleCheck captures the returned Boolean once.
          return (T) singletonCImpl.appModule.provideIsInitiallyDarkMode(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8:
          return (T) AppModule_ProvidesArticleTwitterWebviewManagerFactory.providesArticleTwitterWebviewManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) AppModule_ProvideCommentFontSizesFactory.provideCommentFontSizes(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10:
          return (T) AppModule_ProvideCommentScreenPaddingFactory.provideCommentScreenPadding(singletonCImpl.appModule);

          case 11:
          return (T) AppModule_ProvidesLiveBlogFontSizesFactory.providesLiveBlogFontSizes(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12:
          return (T) AppModule_ProvidesLiveBlogV2PaddingFactory.providesLiveBlogV2Padding(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13:
          return (T) AppModule_ProvidesLiveBlogV2EncoderDecoderFactory.providesLiveBlogV2EncoderDecoder(singletonCImpl.appModule);

          case 14:
          return (T) ApiModule_ProvideWebViewCommunicatorFactory.provideWebViewCommunicator(singletonCImpl.apiModule);

          case 15:
          // Comment repository needs the Apollo client (16), which needs the endpoint string and
          // the re-auth interceptor (18). That interceptor needs the comment auth repository (19),
          // which needs the authentication API helper (5). The chain has no cycle, so the first
          // get() resolves it depth-first and memoizes each step.
          return (T) CommentsModule_ProvidesCommentRepositoryFactory.providesCommentRepository(singletonCImpl.providesApolloClientProvider.get());

          case 16:
          return (T) CommentsModule_ProvidesApolloClientFactory.providesApolloClient(singletonCImpl.namedString(), singletonCImpl.providesReAuthInterceptorProvider.get());

          case 17:
          // Environment mode read from the application by the app module; shared by the endpoint
          // string and the receipt service builder (21).
          return (T) singletonCImpl.appModule.providesDebugEnvironmentMode(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 18:
          // The interceptor holds the same comment auth repository the comments view models
          // receive, since both read provider id 19.
          return (T) CommentsModule_ProvidesReAuthInterceptorFactory.providesReAuthInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCommentAuthRepositoryProvider.get());

          case 19:
          return (T) AppModule_ProvidesCommentAuthRepositoryFactory.providesCommentAuthRepository(singletonCImpl.appModule, singletonCImpl.providesAuthenticationApiHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20:
          // Comment receipt service wraps the receipt service from id 21, which reads the
          // environment mode (17). First use resolves 20, then 21, then 17.
          return (T) AppModule_ProvidesCommentReceiptServiceImplFactory.providesCommentReceiptServiceImpl(singletonCImpl.appModule, singletonCImpl.providesReceiptServiceBuilderProvider.get());

          case 21:
          return (T) AppModule_ProvidesReceiptServiceBuilderFactory.providesReceiptServiceBuilder(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesDebugEnvironmentModeProvider.get());

          case 22:
          return (T) ApiModule_ProvidesStringDecoderFactory.providesStringDecoder(singletonCImpl.apiModule);

          case 23:
          return (T) AppModule_ProvidesCommentAnalyticsTrackerFactory.providesCommentAnalyticsTracker(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesNewsAuTrackingContextProvider.get());

          case 24:
          return (T) ApiModule_ProvidesRenderPreferenceManagerFactory.providesRenderPreferenceManager(singletonCImpl.apiModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25:
          // Data source depends on the service API (26), which needs the base URL, the live blog
          // OkHttp client and the Gson instance (27).
          return (T) LiveBlogModule_ProvidesLiveBlogDataSourceFactory.providesLiveBlogDataSource(singletonCImpl.provideLiveBlogServiceApiProvider.get());

          case 26:
          // Base URL and OkHttp client come from unscoped helper methods, but this case runs once
          // because its provider is memoized.
          return (T) LiveBlogModule_ProvideLiveBlogServiceApiFactory.provideLiveBlogServiceApi(singletonCImpl.liveBlogBaseUrlString(), singletonCImpl.liveBlogsDefaultOkHttpClientOkHttpClient(), singletonCImpl.providesLiveBlogGsonProvider.get());

          case 27:
          // Takes no module or context, so the live blog Gson comes from a static call with no
          // inputs.
          return (T) LiveBlogModule_ProvidesLiveBlogGsonFactory.providesLiveBlogGson();

          case 28:
          return (T) AppModule_ProvidesLiveBlogRowPositionFactory.providesLiveBlogRowPosition(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 29:
          // Repository (29) is built on the content service (30). The ids are out of field order,
          // but DoubleCheck resolves 30 on demand.
          return (T) AppModule_ProvideMcContentRepositoryFactory.provideMcContentRepository(singletonCImpl.appModule, singletonCImpl.providesMcContentServiceProvider.get());

          case 30:
          return (T) AppModule_ProvidesMcContentServiceFactory.providesMcContentService(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31:
          // Suggestions searcher and news searcher (33) both take the single ClientSearch (32), so
          // they share one client while remaining separate HitsSearcher objects.
          return (T) SearchModule_ProvidesSuggestionsSearcherFactory.providesSuggestionsSearcher(singletonCImpl.providesSearchClientProvider.get());

          case 32:
          // Created without arguments from the graph; only this provider builds a ClientSearch,
          // and its result is memoized.
          return (T) SearchModule_ProvidesSearchClientFactory.providesSearchClient();

          case 33:
          return (T) SearchModule_ProvidesNewsSearcherFactory.providesNewsSearcher(singletonCImpl.providesSearchClientProvider.get());

          case 34:
          return (T) ApiModule_ProvidesAnalyticsTrackerFactory.providesAnalyticsTracker(singletonCImpl.apiModule);

          // Only ids 0 to 34 are created in initialize, so reaching here means an id was added
          // without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one fragment. It injects fields into fragments and one dialog, mostly with the
   * shared tracking context, and creates view-with-fragment builders. Each public inject method
   * delegates to a private method ending in 2 that sets fields through that class's members
   * injector and returns the instance.
   */
  private static final class FragmentCImpl extends SNApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment is checked by the builder but not stored, because no injection method here
     * reads it.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectCommentsFragment(CommentsFragment fragment) {
      injectCommentsFragment2(fragment);
    }

    @Override
    public void injectChannelFragment(ChannelFragment fragment) {
      injectChannelFragment2(fragment);
    }

    @Override
    public void injectEpisodeFragment(EpisodeFragment fragment) {
      injectEpisodeFragment2(fragment);
    }

    @Override
    public void injectPodcastBrowseFragment(PodcastBrowseFragment fragment) {
      injectPodcastBrowseFragment2(fragment);
    }

    @Override
    public void injectLiveBlogFragment(LiveBlogFragment fragment) {
      injectLiveBlogFragment2(fragment);
    }

    @Override
    public void injectArticlePreviewDialog(ArticlePreviewDialog dialog) {
      injectArticlePreviewDialog2(dialog);
    }

    @Override
    public void injectArticleFragment(ArticleFragment fragment) {
      injectArticleFragment2(fragment);
    }

    @Override
    public void injectLiveBlogWrapperFragment(LiveBlogWrapperFragment fragment) {
      injectLiveBlogWrapperFragment2(fragment);
    }

    @Override
    public void injectRoadBlockFragment(RoadBlockFragment fragment) {
      injectRoadBlockFragment2(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragment2(fragment);
    }

    @Override
    public void injectIndexFragment(IndexFragment fragment) {
      injectIndexFragment2(fragment);
    }

    @Override
    public void injectMenuFragment(MenuFragment fragment) {
      injectMenuFragment2(fragment);
    }

    @Override
    public void injectPodcastFragment(PodcastFragment fragment) {
      injectPodcastFragment2(fragment);
    }

    @Override
    public void injectCustomFontFragment(CustomFontFragment fragment) {
      injectCustomFontFragment2(fragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment fragment) {
      injectSettingsFragment2(fragment);
    }

    @Override
    public void injectStreamFragment(StreamFragment fragment) {
      injectStreamFragment2(fragment);
    }

    @Override
    public void injectShowsFragment(ShowsFragment fragment) {
      injectShowsFragment2(fragment);
    }

    /**
     * Fragments use their activity's factory, so the view model keys and the ViewModelCBuilder
     * parent chain come from the activity component, not from this fragment.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the fragment parent, so views under this fragment see the same
     * singleton, retained and activity components.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * All three comment design values come from memoized singletons, so every CommentsFragment
     * shares them; the design token is also the one ViewDiscussionActivity and the comments view
     * models receive.
     */
    private CommentsFragment injectCommentsFragment2(CommentsFragment instance) {
      CommentsFragment_MembersInjector.injectCommentsDesignToken(instance, singletonCImpl.providesCommentDesignTokenProvider.get());
      CommentsFragment_MembersInjector.injectCommentFontSizes(instance, singletonCImpl.provideCommentFontSizesProvider.get());
      CommentsFragment_MembersInjector.injectCommentScreenPadding(instance, singletonCImpl.provideCommentScreenPaddingProvider.get());
      return instance;
    }

    private ChannelFragment injectChannelFragment2(ChannelFragment instance) {
      // A new podcast tracker per injection, since podcastAnalyticsTracker() is not memoized;
      // EpisodeFragment and PodcastBrowseFragment follow the same rule.
      ChannelFragment_MembersInjector.injectTracker(instance, singletonCImpl.podcastAnalyticsTracker());
      return instance;
    }

    private EpisodeFragment injectEpisodeFragment2(EpisodeFragment instance) {
      EpisodeFragment_MembersInjector.injectTracker(instance, singletonCImpl.podcastAnalyticsTracker());
      return instance;
    }

    private PodcastBrowseFragment injectPodcastBrowseFragment2(PodcastBrowseFragment instance) {
      PodcastBrowseFragment_MembersInjector.injectTracker(instance, singletonCImpl.podcastAnalyticsTracker());
      return instance;
    }

    /**
     * Combines a design token built anew, two memoized singletons, and an activity-level
     * composable token that is also rebuilt per injection from the application and the hosting
     * activity.
     */
    private LiveBlogFragment injectLiveBlogFragment2(LiveBlogFragment instance) {
      LiveBlogFragment_MembersInjector.injectLiveBlogDesignToken(instance, singletonCImpl.liveBlogDesignToken());
      LiveBlogFragment_MembersInjector.injectLiveBlogFontSizes(instance, singletonCImpl.providesLiveBlogFontSizesProvider.get());
      LiveBlogFragment_MembersInjector.injectLiveBlogScreenPadding(instance, singletonCImpl.providesLiveBlogV2PaddingProvider.get());
      LiveBlogFragment_MembersInjector.injectLiveBlogComposableToken(instance, activityCImpl.localComposableGeneratorToken());
      return instance;
    }

    private ArticlePreviewDialog injectArticlePreviewDialog2(ArticlePreviewDialog instance) {
      // The dialog receives the same tracking context as ArticlePreviewViewModel, which takes it
      // in its constructor.
      ArticlePreviewDialog_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
      // The ArticleTwitterWebViewManager singleton here is also injected into ArticleActivity, so
      // the fragment and its activity share one manager.
      ArticleFragment_MembersInjector.injectTwitterManager(instance, singletonCImpl.providesArticleTwitterWebviewManagerProvider.get());
      ArticleFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private LiveBlogWrapperFragment injectLiveBlogWrapperFragment2(
        LiveBlogWrapperFragment instance) {
      // Receives the same encoder/decoder singleton as LiveBlogViewModel (id 13), plus the
      // application straight from the context module.
      LiveBlogWrapperFragment_MembersInjector.injectLiveBlogEncoderDecoder(instance, singletonCImpl.providesLiveBlogV2EncoderDecoderProvider.get());
      LiveBlogWrapperFragment_MembersInjector.injectApp(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
      LiveBlogWrapperFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private RoadBlockFragment injectRoadBlockFragment2(RoadBlockFragment instance) {
      RoadBlockFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    /**
     * This injector and the ones that follow through ShowsFragment set only the tracking context,
     * the same memoized object the application and activities receive.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private IndexFragment injectIndexFragment2(IndexFragment instance) {
      IndexFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private MenuFragment injectMenuFragment2(MenuFragment instance) {
      MenuFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private PodcastFragment injectPodcastFragment2(PodcastFragment instance) {
      PodcastFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private CustomFontFragment injectCustomFontFragment2(CustomFontFragment instance) {
      CustomFontFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private StreamFragment injectStreamFragment2(StreamFragment instance) {
      StreamFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private ShowsFragment injectShowsFragment2(ShowsFragment instance) {
      ShowsFragment_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    /**
     * This fragment and the others below have no injected members, so their inject methods set
     * nothing.
     */
    @Override
    public void injectEpisodesFragment(EpisodesFragment fragment) {
    }

    @Override
    public void injectHomeSectionFragment(HomeSectionFragment fragment) {
    }

    @Override
    public void injectPodcastIndexFragment(PodcastIndexFragment fragment) {
    }

    @Override
    public void injectSavedArticlesFragment(SavedArticlesFragment fragment) {
    }

    @Override
    public void injectSectionFragment(SectionFragment fragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment fragment) {
    }
  }

  /**
   * Requires the fragment before build(). The fragment is checked, but FragmentCImpl keeps only
   * the parent components.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected at the setter; build() separately checks that the setter was called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SNApp_HiltComponents.FragmentC build() {
      // Ensures fragment(...) ran before creating the component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for the root graph. Only the application context module can be set from outside;
   * the other three modules are created when build() runs.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Required input. Passing null fails here, and never calling this makes build() fail.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates the three modules with their no-argument constructors if unset, checks the
     * application context module, then builds the singleton component. A second build() on the
     * same Builder reuses the module objects from the first call but creates a new SingletonCImpl
     * with its own memoized providers.
     */
    public SNApp_HiltComponents.SingletonC build() {
      if(apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // Checked after the default modules are created but before any component exists, so a
      // missing context leaves no partly built graph.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(apiModule, appModule, applicationContextModule, networkModule);
    }
  }

  /**
   * Component kept by the framework across activity recreation. It holds one memoized
   * ActivityRetainedLifecycle and builds activity components; the SavedStateHandleHolder it
   * receives is not kept.
   */
  private static final class ActivityRetainedCImpl extends SNApp_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * The only binding at this level; memoized so getActivityRetainedLifecycle returns the same
     * object for the life of this component.
     */
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity instance gets a new builder, but all share this retained component and
      // therefore its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Retained-level provider with one valid id; any other value means a wiring mismatch and
     * throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Rejects every id except 0, the only one initialize creates.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build(). A new one comes from each
   * SingletonCImpl.retainedComponentBuilder() call.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at the setter.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SNApp_HiltComponents.ActivityRetainedC build() {
      // Fails before construction if the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for one activity. It holds the activity and a per-activity composable generator
   * module, injects activity fields, and hands out builders for fragment, view and view-model
   * components.
   */
  private static final class ActivityCImpl extends SNApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A new instance per activity component, created in ActivityCBuilder.build(), so no two
     * activities share it.
     */
    private final LiveBlogComposableGeneratorModule liveBlogComposableGeneratorModule;

    /**
     * Kept so the composable token can be built from the hosting activity whenever a
     * LiveBlogFragment under it is injected.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        LiveBlogComposableGeneratorModule liveBlogComposableGeneratorModule,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.liveBlogComposableGeneratorModule = liveBlogComposableGeneratorModule;
      this.activity = activityParam;
    }

    /**
     * Not memoized: each call asks the per-activity module for a new token built from the
     * application and this activity.
     */
    private LocalComposableGeneratorToken localComposableGeneratorToken() {
      return LiveBlogComposableGeneratorModule_ProvidesLiveBlogComposableTokenFactory.providesLiveBlogComposableToken(liveBlogComposableGeneratorModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activity);
    }

    @Override
    public void injectViewDiscussionActivity(ViewDiscussionActivity activity) {
      injectViewDiscussionActivity2(activity);
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
      injectAuthenticationActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void injectArticleActivity(ArticleActivity activity) {
      injectArticleActivity2(activity);
    }

    @Override
    public void injectBreachActivity(BreachActivity activity) {
      injectBreachActivity2(activity);
    }

    @Override
    public void injectIndexActivity(IndexActivity activity) {
      injectIndexActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Gives the view model factory this activity's key set and a new ViewModelCBuilder. A
      // requested class whose name is in the set is then created through ViewModelCImpl's provider
      // map, keyed by the same class names.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Must list the same 35 view models as ViewModelCImpl's map, each key taken from that view
      // model's key module. A new set is built on every call, including each call from
      // getHiltInternalFactoryFactory.
      return ImmutableSet.<String>of(AbTestingScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleLoaderVewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticlePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BasicWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BreachViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentsPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommentsViewDiscussionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConnectAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ETembedWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FacebookWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IndexViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InstagramWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LiveBlogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NAWebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedArticlesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StreamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionPlanChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TextSizeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TickTokWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TwitterWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoShowsEpisodesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoShowsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), YouTubeWebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same parents as the builder handed to the factory, so a component built this way hangs off
      // this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment under this activity gets a builder that records this activity component as
      // its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built through this builder have this activity as their parent but no fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewDiscussionActivity injectViewDiscussionActivity2(ViewDiscussionActivity instance) {
      // Uses the same memoized comment design token as CommentsFragment.
      ViewDiscussionActivity_MembersInjector.injectCommentsDesignToken(instance, singletonCImpl.providesCommentDesignTokenProvider.get());
      return instance;
    }

    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity instance) {
      AuthenticationActivity_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    /**
     * MainActivity gets the remote config manager and tracking context, the same singletons
     * injected into the application class.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectFirebaseRemoteConfigManager(instance, singletonCImpl.providesFirebaseRemoteConfigManagerProvider.get());
      MainActivity_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
      // Shares the ArticleTwitterWebViewManager singleton with ArticleFragment.
      ArticleActivity_MembersInjector.injectTwitterManager(instance, singletonCImpl.providesArticleTwitterWebviewManagerProvider.get());
      return instance;
    }

    private BreachActivity injectBreachActivity2(BreachActivity instance) {
      BreachActivity_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    private IndexActivity injectIndexActivity2(IndexActivity instance) {
      IndexActivity_MembersInjector.injectTrackingContext(instance, singletonCImpl.providesNewsAuTrackingContextProvider.get());
      return instance;
    }

    /**
     * This activity and the others below have no injected members, so their inject methods set
     * nothing.
     */
    @Override
    public void injectAbTestingVariantActivity(AbTestingVariantActivity activity) {
    }

    @Override
    public void injectCommentsActivity(CommentsActivity activity) {
    }

    @Override
    public void injectConnectYourAccountActivity(ConnectYourAccountActivity activity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity activity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public void injectSubscriptionPlanChooserActivity(SubscriptionPlanChooserActivity activity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
    }

    /**
     * Overload for a second activity class with the same simple name in another package; Java
     * chooses the method by the argument's declared type.
     */
    @Override
    public void injectWebViewActivity(com.sylavel.skynews.ui.webview.WebViewActivity activity) {
    }

    @Override
    public void injectWhatsNewActivity(WhatsNewActivity activity) {
    }
  }

  /**
   * Requires the Activity. build() creates a new LiveBlogComposableGeneratorModule for each
   * activity component, so that module's instance never crosses activities.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Parents come from the retained component that created this builder, so every activity it
     * builds shares that retained lifecycle.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected at the setter rather than at build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SNApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new module per build() call ties the composable token factory to this activity component
      // alone.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new LiveBlogComposableGeneratorModule(), activity);
    }
  }
}
