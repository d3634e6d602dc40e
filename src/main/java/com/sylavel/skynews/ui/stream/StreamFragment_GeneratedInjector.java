/*
 * Declares a single method that supplies a given StreamFragment's dependencies.
 */
package com.sylavel.skynews.ui.stream;

public interface StreamFragment_GeneratedInjector {
  void injectStreamFragment(StreamFragment streamFragment);
}
