/*
 * Hilt_SNApp.hiltInternalInject() casts the component to this; SingletonC implements it.
 */
package com.sylavel.skynews;

public interface SNApp_GeneratedInjector {
  void injectSNApp(SNApp sNApp);
}
