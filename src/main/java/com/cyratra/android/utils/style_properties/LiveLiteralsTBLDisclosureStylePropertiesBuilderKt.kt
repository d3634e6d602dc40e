/*
 * Holds one Int constant, default 8, behind a single getter. The getter returns the plain field
 * while isLiveLiteralsEnabled is false. When the flag is on, it builds a State from that field
 * once under its annotation's key, caches it, and reads it on every later call.
 */
package com.cyratra.android.utils.style_properties

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/main/java/com/cyratra/android/utils/style_properties/TBLDisclosureStylePropertiesBuilder.kt")
object `LiveLiterals$TBLDisclosureStylePropertiesBuilderKt` {
    // var Int$class-TBLDisclosureStylePropertiesBuilder: Int
    private var `Int$class-TBLDisclosureStylePropertiesBuilder`: Int = 8

    // State<Int> Int$class-TBLDisclosureStylePropertiesBuilder
    private var State_Int_class_TBLDisclosureStylePropertiesBuilder: State<Int>? = null

    @LiveLiteralInfo(key = "Int\$class-TBLDisclosureStylePropertiesBuilder", offset = -1)
    fun `Int$class_TBLDisclosureStylePropertiesBuilder`(): Int {
        // With the flag off, no State is allocated and the field's value, 8, is returned directly.
        if (!isLiveLiteralsEnabled) {
            return `Int$class-TBLDisclosureStylePropertiesBuilder`
        }
        // The slot stays null until the first enabled call. After that the cached State is read,
        // even if the plain field is changed.
        val tmp0 = State_Int_class_TBLDisclosureStylePropertiesBuilder
            ?: liveLiteral("Int\$class-TBLDisclosureStylePropertiesBuilder", `Int$class-TBLDisclosureStylePropertiesBuilder`).also {
                State_Int_class_TBLDisclosureStylePropertiesBuilder = it
            }
        return tmp0.value
    }
}
