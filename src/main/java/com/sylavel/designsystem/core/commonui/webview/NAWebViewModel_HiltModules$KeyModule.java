package com.sylavel.designsystem.core.commonui.webview;

public abstract class NAWebViewModel_HiltModules$KeyModule {
  // Map key under which the view model is registered.
  public static String provide() {
    // Must equal the view model's fully qualified class name. Update it on rename.
    return "com.sylavel.designsystem.core.commonui.webview.NAWebViewModel";
  }
}
