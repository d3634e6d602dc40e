package com.app.singlewebview.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AdvancedWebView. Every constructor injects at once, so the view's context must lead to
 * an activity that holds a component.
 */
public abstract class Hilt_AdvancedWebView extends WebView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards against injecting twice if inject() is reached more than once.
   */
  private boolean injected;

  Hilt_AdvancedWebView(Context context) {
    super(context);
    inject();
  }

  Hilt_AdvancedWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @TargetApi(21)
  Hilt_AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false: the view takes its component from the activity, not from a fragment.
    return new ViewComponentManager(this, false);
  }

  public final ViewComponentManager componentManager_2() {
    // Views are built on the main thread only, so no lock is needed here.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AdvancedWebView_GeneratedInjector) generatedComponent()).injectAdvancedWebView((AdvancedWebView) UnsafeCasts.<AdvancedWebView>unsafeCast(this));
    }
  }
}
