/*
 * Lets a Dagger component inject dependencies into an IndexFragment.
 */
package com.sylavel.skynews.ui.index;

public interface IndexFragment_GeneratedInjector {
  void injectIndexFragment(IndexFragment unsafeCastedLocal);
}
