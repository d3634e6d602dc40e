/*
 * Returns the view model's map key, passing it through Preconditions.checkNotNullFromProvides,
 * which throws if the key is null.
 */
package com.sylavel.designsystem.core.commonui.textsize;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class TextSizeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(TextSizeViewModel_HiltModules$KeyModule.provide());
  }
}
