/*
 * Keeps three literals of TBLTitleStylePropertiesBuilder: an Int of 8, a lines Int of 0 and an
 * amountOfSpaceBetweenLines Float of 0f. Each accessor returns its plain field when
 * isLiveLiteralsEnabled is false. Otherwise it obtains a State from liveLiteral under its key the
 * first time it is called, seeded with the field's value, caches it and returns its value. Nothing
 * here writes the plain fields, so without live literals the accessors always return these
 * defaults.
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
 * Literals of TBLTitleStylePropertiesBuilder; when live literals are enabled each value is read
 * through a cached [State] so tooling can change it at runtime.
 */
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/main/java/com/cyratra/android/utils/style_properties/TBLTitleStylePropertiesBuilder.kt")
object `LiveLiterals$TBLTitleStylePropertiesBuilderKt` {
  private var `Int$class_TBLTitleStylePropertiesBuilder`: Int = 8

  /**
   * Default 0 for the lines parameter. An enabled read seeds its State with 0.
   */
  private var `Int$param_lines$fun_setLines$class_TBLTitleStylePropertiesBuilder`: Int = 0

  /**
   * Default 0f for the spacing parameter. It is read only as the disabled result or as the seed
   * for the State.
   */
  private var `Float$param_amountOfSpaceBetweenLines$fun_setAmountOfSpaceBetweenLines$class_TBLTitleStylePropertiesBuilder`: Float = 0f

  private var `State$Int$class_TBLTitleStylePropertiesBuilder`: State<Int>? = null

  /**
   * Cache for the lines State. It is null until the first enabled call to its accessor.
   */
  private var `State$Int$param_lines$fun_setLines$class_TBLTitleStylePropertiesBuilder`: State<Int>? = null

  private var `State$Float$param_amountOfSpaceBetweenLines$fun_setAmountOfSpaceBetweenLines$class_TBLTitleStylePropertiesBuilder`: State<Float>? = null

  @LiveLiteralInfo(key = "Int\$class-TBLTitleStylePropertiesBuilder", offset = -1)
  fun `Int$class_TBLTitleStylePropertiesBuilder`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$class_TBLTitleStylePropertiesBuilder`
    }
    var state = `State$Int$class_TBLTitleStylePropertiesBuilder`
    if (state == null) {
      state = liveLiteral("Int\$class-TBLTitleStylePropertiesBuilder", `Int$class_TBLTitleStylePropertiesBuilder`)
      `State$Int$class_TBLTitleStylePropertiesBuilder` = state
    }
    return state.value
  }


  /**
   * Returns 0 unless tooling has changed the value stored under the lines key.
   */
  @LiveLiteralInfo(key = "Int\$param-lines\$fun-setLines\$class-TBLTitleStylePropertiesBuilder", offset = 396)
  fun `Int$param_lines$fun_setLines$class_TBLTitleStylePropertiesBuilder`(): Int {
    if (!isLiveLiteralsEnabled) {
      return `Int$param_lines$fun_setLines$class_TBLTitleStylePropertiesBuilder`
    }
    var state = `State$Int$param_lines$fun_setLines$class_TBLTitleStylePropertiesBuilder`
    if (state == null) {
      // The key string is passed as is, so renaming it would make this accessor read a different
      // State from any value already stored under the old key.
      state = liveLiteral("Int\$param-lines\$fun-setLines\$class-TBLTitleStylePropertiesBuilder", `Int$param_lines$fun_setLines$class_TBLTitleStylePropertiesBuilder`)
      `State$Int$param_lines$fun_setLines$class_TBLTitleStylePropertiesBuilder` = state
    }
    return state.value
  }

  /**
   * Returns the spacing Float, 0f by default, following the same disabled and enabled paths as the
   * lines accessor.
   */
  @LiveLiteralInfo(key = "Float\$param-amountOfSpaceBetweenLines\$fun-setAmountOfSpaceBetweenLines\$class-TBLTitleStylePropertiesBuilder", offset = 502)
  fun `Float$param_amountOfSpaceBetweenLines$fun_setAmountOfSpaceBetweenLines$class_TBLTitleStylePropertiesBuilder`(): Float {
    if (!isLiveLiteralsEnabled) {
      return `Float$param_amountOfSpaceBetweenLines$fun_setAmountOfSpaceBetweenLines$class_TBLTitleStylePropertiesBuilder`
    }
    var state = `State$Float$param_amountOfSpaceBetweenLines$fun_setAmountOfSpaceBetweenLines$class_TBLTitleStylePropertiesBuilder`
    if (state == null) {
      // After the first enabled call, the stored State is reused, and its current value is
      // returned on every later call.
      state = liveLiteral("Float\$param-amountOfSpaceBetweenLines\$fun-setAmountOfSpaceBetweenLines\$class-TBLTitleStylePropertiesBuilder", `Float$param_amountOfSpaceBetweenLines$fun_setAmountOfSpaceBetweenLines$class_TBLTitleStylePropertiesBuilder`)
      `State$Float$param_amountOfSpaceBetweenLines$fun_setAmountOfSpaceBetweenLines$class_TBLTitleStylePropertiesBuilder` = state
    }
    return state.value
  }
}
