/*
 * Module in the ViewModel component that contributes one entry to a string-keyed map of strings:
 * key and value are both the fully qualified BasicWebViewViewModel class name, so a lookup by that
 * name finds an entry.
 */
package com.sylavel.liveblog.viewmodels;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BasicWebViewViewModel.class
)
@Module
@InstallIn(ViewModelComponent.class)
public abstract class BasicWebViewViewModel_HiltModules$KeyModule {
  @Provides
  @IntoMap
  @StringKey("com.sylavel.liveblog.viewmodels.BasicWebViewViewModel")
  public static String provide() {return "com.sylavel.liveblog.viewmodels.BasicWebViewViewModel";}
}
