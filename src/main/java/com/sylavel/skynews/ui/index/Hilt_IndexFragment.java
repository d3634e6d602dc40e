package com.sylavel.skynews.ui.index;

import com.sylavel.skynews.ui.common.fragment.SectionFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for IndexFragment. SectionFragment is an entry point itself and already owns the component and
 * the context wrapper, so this class only redirects inject() to IndexFragment's own injector.
 */
public abstract class Hilt_IndexFragment extends SectionFragment {
  /**
   * Guards against injecting twice if inject() is reached more than once.
   */
  private boolean injected = false;

  Hilt_IndexFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((IndexFragment_GeneratedInjector) generatedComponent()).injectIndexFragment((IndexFragment) UnsafeCasts.<IndexFragment>unsafeCast(this));
    }
  }
}
