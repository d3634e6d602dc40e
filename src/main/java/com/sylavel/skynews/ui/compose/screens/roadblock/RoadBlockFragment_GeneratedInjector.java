/*
 * Declares the method through which a RoadBlockFragment receives its injected dependencies.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock;

// Injector for com.sylavel.skynews.ui.compose.screens.roadblock.RoadBlockFragment
public interface RoadBlockFragment_GeneratedInjector {
  void injectRoadBlockFragment(RoadBlockFragment roadBlockFragment);
}
