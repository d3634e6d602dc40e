package com.sylavel.skynews;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SNApp. It owns the singleton component, builds it on first request, and injects the
 * application's fields before SNApp.onCreate runs its own code.
 */
public abstract class Hilt_SNApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards against injecting twice if hiltInternalInject() is reached more than once.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Only the application context module is supplied; the component builds its other modules
      // itself.
      return DaggerSNApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_SNApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // SNApp extends Hilt_SNApp
      ((SNApp_GeneratedInjector) generatedComponent()).injectSNApp(UnsafeCasts.<SNApp>unsafeCast(this));
    }
  }
}
