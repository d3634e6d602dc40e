/*
 * Keeps the two literals of TBLTextStylePropertiesBuilder, an Int of 8 and a fontSize Float of 0f,
 * each behind an accessor that returns the plain field while isLiveLiteralsEnabled is false. When
 * the flag is true, the first call gets a State from liveLiteral under the accessor's key, seeded
 * with the field's value, and caches it in the matching nullable field for later calls.
 */
package com.cyratra.android.utils.style_properties

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

/**
 * Literals of TBLTextStylePropertiesBuilder; when live literals are enabled each value is read
 * through a cached [State] so tooling can change it at runtime.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/main/java/com/cyratra/android/utils/style_properties/TBLTextStylePropertiesBuilder.kt")
object `LiveLiterals$TBLTextStylePropertiesBuilderKt` {
  private var `Int$class_TBLTextStylePropertiesBuilder`: Int = 8

  /**
   * Default 0f for the fontSize parameter. With no tooling change, the accessor returns 0f whether
   * or not live literals are enabled.
   */
  private var `Float$param_fontSize$fun_setFontSize$class_TBLTextStylePropertiesBuilder`: Float = 0f

  private var `State$Int$class_TBLTextStylePropertiesBuilder`: State<Int>? = null

  /**
   * Stays null until the fontSize accessor is first called with live literals on.
   */
  private var `State$Float$param_fontSize$fun_setFontSize$class_TBLTextStylePropertiesBuilder`: State<Float>? = null

  @LiveLiteralInfo(key = "Int\$class-TBLTextStylePropertiesBuilder", offset = -1)
  fun `Int$class_TBLTextStylePropertiesBuilder`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLTextStylePropertiesBuilder`
    }
    var state = `State$Int$class_TBLTextStylePropertiesBuilder`
    if (state == null) {
      state = liveLiteral("Int\$class-TBLTextStylePropertiesBuilder", `Int$class_TBLTextStylePropertiesBuilder`)
      `State$Int$class_TBLTextStylePropertiesBuilder` = state
    }
    return state.value
  }


  /**
   * Returns the fontSize literal. When a State is already cached it is read directly, so repeated
   * calls make no further liveLiteral lookups.
   */
  @LiveLiteralInfo(key = "Float\$param-fontSize\$fun-setFontSize\$class-TBLTextStylePropertiesBuilder", offset = 858)
  fun `Float$param_fontSize$fun_setFontSize$class_TBLTextStylePropertiesBuilder`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$param_fontSize$fun_setFontSize$class_TBLTextStylePropertiesBuilder`
    }
    var state = `State$Float$param_fontSize$fun_setFontSize$class_TBLTextStylePropertiesBuilder`
    if (state == null) {
      // A State created here starts at 0f, the field's value.
      state = liveLiteral("Float\$param-fontSize\$fun-setFontSize\$class-TBLTextStylePropertiesBuilder", `Float$param_fontSize$fun_setFontSize$class_TBLTextStylePropertiesBuilder`)
      `State$Float$param_fontSize$fun_setFontSize$class_TBLTextStylePropertiesBuilder` = state
    }
    return state.value
  }
}
