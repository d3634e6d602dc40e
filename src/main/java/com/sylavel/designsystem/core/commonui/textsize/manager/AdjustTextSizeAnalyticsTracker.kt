/*
 * Declares the analytics tracker type that the text size view model receives.
 */
package com.sylavel.designsystem.core.commonui.textsize.manager

interface AdjustTextSizeAnalyticsTracker
