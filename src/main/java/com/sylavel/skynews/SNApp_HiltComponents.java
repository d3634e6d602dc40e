/*
 * Declares one abstract type per Hilt level for SNApp: singleton, retained activity, activity,
 * fragment, view, view model, and view with fragment. Each type gathers, as interfaces, the
 * injector methods of the classes injected at its level. The singleton, retained-activity,
 * activity and fragment types also carry the builder entry points for the levels beneath them, so
 * a component at one level can produce the next. Hilt_SNApp and Hilt_ArticlePreviewDialog cast the
 * object from generatedComponent() to an injector interface. Those casts succeed only when the
 * matching injector is listed in the right type here; otherwise they fail with ClassCastException
 * when injection runs, not when the app is built.
 */
package com.sylavel.skynews;

import com.app.singlewebview.ui.AdvancedWebView_GeneratedInjector;
import com.sylavel.comments.ui.CommentsActivity_GeneratedInjector;
import com.sylavel.comments.ui.CommentsFragment_GeneratedInjector;
import com.sylavel.comments.ui.ViewDiscussionActivity_GeneratedInjector;
import com.sylavel.handset.podcast.ui.fragment.ChannelFragment_GeneratedInjector;
import com.sylavel.handset.podcast.ui.fragment.EpisodeFragment_GeneratedInjector;
import com.sylavel.handset.podcast.ui.fragment.PodcastBrowseFragment_GeneratedInjector;
import com.sylavel.handset.podcast.ui.fragment.PodcastIndexFragment_GeneratedInjector;
import com.sylavel.liveblog.ui.LiveBlogFragment_GeneratedInjector;
import com.sylavel.skynews.actiondialog.ArticlePreviewDialog_GeneratedInjector;
import com.sylavel.skynews.ui.AuthenticationActivity_GeneratedInjector;
import com.sylavel.skynews.ui.MainActivity_GeneratedInjector;
import com.sylavel.skynews.ui.SearchActivity_GeneratedInjector;
import com.sylavel.skynews.ui.SplashActivity_GeneratedInjector;
import com.sylavel.skynews.ui.accountlinking.ConnectYourAccountActivity_GeneratedInjector;
import com.sylavel.skynews.ui.article.ArticleActivity_GeneratedInjector;
import com.sylavel.skynews.ui.article.ArticleFragment_GeneratedInjector;
import com.sylavel.skynews.ui.article.LiveBlogWrapperFragment_GeneratedInjector;
import com.sylavel.skynews.ui.article.SavedArticlesFragment_GeneratedInjector;
import com.sylavel.skynews.ui.common.fragment.SectionFragment_GeneratedInjector;
import com.sylavel.skynews.ui.compose.screens.roadblock.BreachActivity_GeneratedInjector;
import com.sylavel.skynews.ui.compose.screens.roadblock.RoadBlockFragment_GeneratedInjector;
import com.sylavel.skynews.ui.home.HomeFragment_GeneratedInjector;
import com.sylavel.skynews.ui.home.HomeSectionFragment_GeneratedInjector;
import com.sylavel.skynews.ui.index.IndexActivity_GeneratedInjector;
import com.sylavel.skynews.ui.index.IndexFragment_GeneratedInjector;
import com.sylavel.skynews.ui.menu.MenuFragment_GeneratedInjector;
import com.sylavel.skynews.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.sylavel.skynews.ui.planchooser.SubscriptionPlanChooserActivity_GeneratedInjector;
import com.sylavel.skynews.ui.podcast.PodcastFragment_GeneratedInjector;
import com.sylavel.skynews.ui.settings.AbTestingVariantActivity_GeneratedInjector;
import com.sylavel.skynews.ui.settings.CustomFontFragment_GeneratedInjector;
import com.sylavel.skynews.ui.settings.SettingsActivity_GeneratedInjector;
import com.sylavel.skynews.ui.settings.SettingsFragment_GeneratedInjector;
import com.sylavel.skynews.ui.stream.StreamFragment_GeneratedInjector;
import com.sylavel.skynews.ui.stream.episodes.EpisodesFragment_GeneratedInjector;
import com.sylavel.skynews.ui.stream.shows.ShowsFragment_GeneratedInjector;
import com.sylavel.skynews.ui.webview.WebViewFragment_GeneratedInjector;
import com.sylavel.skynews.ui.whatsnew.WhatsNewActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Holder of the component types for SNApp. DaggerSNApp_HiltComponents_SingletonC extends each
 * nested class; every nested class also implements the Hilt component interface of its scope, so
 * the builders' build() methods can return it, and the entry points the Hilt runtime looks up on
 * that scope.
 */
public final class SNApp_HiltComponents {
  /**
   * Private and never called, so the class serves only as a namespace for its nested types.
   */
  private SNApp_HiltComponents() {
  }

  /**
   * The app-wide level. The built component must implement SNApp_GeneratedInjector for the cast in
   * Hilt_SNApp.hiltInternalInject() to succeed. The ActivityRetainedComponentBuilder entry point
   * is how the retained level below is created. FragmentGetContextFixEntryPoint carries the
   * app-wide flag that Hilt_ArticlePreviewDialog reads through
   * FragmentGetContextFix.isFragmentGetContextFixDisabled. That flag decides whether getContext()
   * returns null once the fragment is detached.
   */
  public abstract static class SingletonC implements SNApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between the singleton and activity levels and hands out the activity level through
   * ActivityComponentBuilderEntryPoint, plus the retained lifecycle entry point. No injector
   * interface is listed, so no class is injected directly at this level.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity level, listing the injector of every Hilt activity. The two WebViewActivity injectors
   * share a simple name in different packages, so both are written fully qualified rather than
   * imported. It also hands out the fragment and view levels through their builder entry points.
   * The view-model entry points let a Hilt activity's default ViewModelProvider.Factory build view
   * models through the component.
   */
  public abstract static class ActivityC implements ViewDiscussionActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ArticleActivity_GeneratedInjector,
      BreachActivity_GeneratedInjector,
      IndexActivity_GeneratedInjector,
      AbTestingVariantActivity_GeneratedInjector,
      CommentsActivity_GeneratedInjector,
      ConnectYourAccountActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      SubscriptionPlanChooserActivity_GeneratedInjector,
      com.app.singlewebview.ui.WebViewActivity_GeneratedInjector,
      com.sylavel.skynews.ui.webview.WebViewActivity_GeneratedInjector,
      WhatsNewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Fragment level, and the only type listing ArticlePreviewDialog_GeneratedInjector, which
   * Hilt_ArticlePreviewDialog.inject() casts its fragment component to. FragmentEntryPoint backs
   * the DefaultViewModelFactories.getFragmentFactory call in the dialog's
   * getDefaultViewModelProviderFactory(). ViewWithFragmentComponentBuilderEntryPoint serves views
   * inflated through the fragment's wrapped inflater.
   */
  public abstract static class FragmentC implements CommentsFragment_GeneratedInjector,
      ChannelFragment_GeneratedInjector,
      EpisodeFragment_GeneratedInjector,
      PodcastBrowseFragment_GeneratedInjector,
      PodcastIndexFragment_GeneratedInjector,
      LiveBlogFragment_GeneratedInjector,
      ArticlePreviewDialog_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      LiveBlogWrapperFragment_GeneratedInjector,
      SavedArticlesFragment_GeneratedInjector,
      SectionFragment_GeneratedInjector,
      RoadBlockFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      HomeSectionFragment_GeneratedInjector,
      IndexFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      PodcastFragment_GeneratedInjector,
      CustomFontFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      StreamFragment_GeneratedInjector,
      EpisodesFragment_GeneratedInjector,
      ShowsFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * View level without a fragment; AdvancedWebView is the only view injected here. Its component
   * comes from the activity level through the ViewComponentBuilderEntryPoint that ActivityC
   * implements.
   */
  public abstract static class ViewC implements AdvancedWebView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
  }

  /**
   * View-model level; ViewModelFactoriesEntryPoint is what HiltViewModelFactory reads to find the
   * view model providers. No injector interface is listed.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Lists no injector and no entry point beyond the component interface. A view injected with
   * fragment-level bindings needs its injector listed here.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
