package com.sylavel.skynews.ui.home;

import com.sylavel.skynews.ui.common.fragment.SectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for HomeSectionFragment. SectionFragment is an entry point itself and already owns the component and
 * the context wrapper, so this class only redirects inject() to HomeSectionFragment's own injector.
 */
public abstract class Hilt_HomeSectionFragment extends SectionFragment {
  /**
   * Guards against injecting twice if inject() is reached more than once.
   */
  private boolean injected = false;

  Hilt_HomeSectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((HomeSectionFragment_GeneratedInjector) generatedComponent()).injectHomeSectionFragment((HomeSectionFragment) UnsafeCasts.<HomeSectionFragment>unsafeCast(this));
    }
  }
}
