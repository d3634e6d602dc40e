/*
 * Holds one Int constant, default 8, in a plain field and a nullable State slot. Its single getter
 * returns the field while isLiveLiteralsEnabled is false. Otherwise it lazily creates, caches and
 * reads a State keyed by the same string as its annotation.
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
@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/main/java/com/cyratra/android/utils/style_properties/TBLCallToActionButtonStylePropertiesBuilder.kt")
object `LiveLiterals$TBLCallToActionButtonStylePropertiesBuilderKt` {
    // var Int$class-TBLCallToActionButtonStylePropertiesBuilder: Int
    private var `Int$class-TBLCallToActionButtonStylePropertiesBuilder`: Int = 8

    // State<Int> Int$class-TBLCallToActionButtonStylePropertiesBuilder
    private var State_Int_class_TBLCallToActionButtonStylePropertiesBuilder: State<Int>? = null

    /**
     * The annotation key and the string passed to liveLiteral must stay identical, including each
     * escaped \$, or the State is registered under a different key.
     */
    @LiveLiteralInfo(key = "Int\$class-TBLCallToActionButtonStylePropertiesBuilder", offset = -1)
    fun `Int$class_TBLCallToActionButtonStylePropertiesBuilder`(): Int {
        if (!isLiveLiteralsEnabled) {
            return `Int$class-TBLCallToActionButtonStylePropertiesBuilder`
        }
        // Trace with the flag on: the first call finds the slot null, stores liveLiteral(key, 8)
        // and returns 8. Each later call reuses that State and returns its current value.
        val tmp0 = State_Int_class_TBLCallToActionButtonStylePropertiesBuilder
            ?: liveLiteral("Int\$class-TBLCallToActionButtonStylePropertiesBuilder", `Int$class-TBLCallToActionButtonStylePropertiesBuilder`).also {
                State_Int_class_TBLCallToActionButtonStylePropertiesBuilder = it
            }
        return tmp0.value
    }
}
