/*
 * Declares the method through which a SectionFragment receives its injected dependencies.
 */
package com.sylavel.skynews.ui.common.fragment;

// Injector for com.sylavel.skynews.ui.common.fragment.SectionFragment
public interface SectionFragment_GeneratedInjector {
  void injectSectionFragment(SectionFragment sectionFragment);
}
