/*
 * Lets a Dagger component inject dependencies into an IndexActivity.
 */
package com.sylavel.skynews.ui.index;

public interface IndexActivity_GeneratedInjector {
  void injectIndexActivity(IndexActivity unsafeCastedLocal);
}
