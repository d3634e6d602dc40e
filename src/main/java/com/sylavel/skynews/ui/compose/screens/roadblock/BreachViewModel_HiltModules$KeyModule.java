/*
 * Supplies the BreachViewModel's fully qualified class name as its string key.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock;

public abstract class BreachViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.sylavel.skynews.ui.compose.screens.roadblock.BreachViewModel";
  }
}
