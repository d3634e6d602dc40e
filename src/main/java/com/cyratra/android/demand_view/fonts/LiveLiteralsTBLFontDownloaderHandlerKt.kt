/*
 * Serves one Int and one String constant through getter functions. Each getter is backed by a
 * private seed field and a private nullable State field. While the Compose runtime flag
 * isLiveLiteralsEnabled is false, a getter returns its seed unchanged. Once the flag is true, the
 * first call asks liveLiteral for a State under the getter's key, passing the seed as the starting
 * value, and stores that State. Every later call returns the State's current value instead of the
 * seed.
 */
package com.cyratra.android.demand_view.fonts

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.LiveLiteralFileInfo
import androidx.compose.runtime.internal.LiveLiteralInfo
import androidx.compose.runtime.internal.isLiveLiteralsEnabled
import androidx.compose.runtime.internal.liveLiteral

@LiveLiteralFileInfo(file = "/home/builder/jenkins2/workspace/android/android-sdk/release-jobs/android-sdk-core-release/android-sdk/src/thirdPartyDemand/java/com/cyratra/android/demand_view/fonts/TBLFontDownloaderHandler.kt")
object `LiveLiterals$TBLFontDownloaderHandlerKt` {
    /**
     * Int $class-TBLFontDownloaderHandler
     */
    private var Int_class_TBLFontDownloaderHandler: Int = 8
    /**
     * Null until the first read with the flag on; once set it is never replaced, and from then on
     * the getter no longer reads the Int seed.
     */
    private var State_Int_class_TBLFontDownloaderHandler: State<Int>? = null

    /**
     * String $arg-0$call-invoke$branch$if$fun-onResponse$class-$no-name-provided$$arg-1$call-getFile$fun-$anonymous$$arg-0$call-execute$fun-downloadFont$class-TBLFontDownloaderHandler
     */
    private var String_arg_0_call_invoke_branch_if_fun_onResponse_class__no_name_provided__arg_1_call_getFile_fun__anonymous__arg_0_call_execute_fun_downloadFont_class_TBLFontDownloaderHandler: String = "Response is empty"
    private var State_String_arg_0_call_invoke_branch_if_fun_onResponse_class__no_name_provided__arg_1_call_getFile_fun__anonymous__arg_0_call_execute_fun_downloadFont_class_TBLFontDownloaderHandler: State<String>? =
        null

    @LiveLiteralInfo(key = "Int\$class-TBLFontDownloaderHandler", offset = -1)
    fun `Int$class_TBLFontDownloaderHandler`(): Int {
        // The disabled path returns the seed, 8, and leaves the State field untouched, so it stays
        // null.
        if (!isLiveLiteralsEnabled) {
            return Int_class_TBLFontDownloaderHandler
        }
        val tmp0 = State_Int_class_TBLFontDownloaderHandler
        // Only a null cache leads to liveLiteral; storing the result before returning means the
        // second enabled call takes the else branch and reuses the same State.
        return (if (tmp0 == null) {
            val tmp1 = liveLiteral("Int\$class-TBLFontDownloaderHandler", Int_class_TBLFontDownloaderHandler)
            State_Int_class_TBLFontDownloaderHandler = tmp1
            tmp1
        } else tmp0).value
    }

    /**
     * Same lazy lookup for the string seed; the key string passed to liveLiteral below has the
     * same characters as this annotation's key, with the dollar signs escaped so Kotlin does not
     * read them as templates.
     */
    @LiveLiteralInfo(key = "String\$arg-0\$call-invoke\$branch\$if\$fun-onResponse\$class-\$no-name-provided\$\$arg-1\$call-getFile\$fun-\$anonymous\$\$arg-0\$call-execute\$fun-downloadFont\$class-TBLFontDownloaderHandler", offset = 1357)
    fun `String$arg_0$call_invoke$branch$if$fun_onResponse$class_$no_name_provided$$arg_1$call_getFile$fun_$anonymous$$arg_0$call_execute$fun_downloadFont$class_TBLFontDownloaderHandler`(): String {
        if (!isLiveLiteralsEnabled) {
            return String_arg_0_call_invoke_branch_if_fun_onResponse_class__no_name_provided__arg_1_call_getFile_fun__anonymous__arg_0_call_execute_fun_downloadFont_class_TBLFontDownloaderHandler
        }
        val tmp0 = State_String_arg_0_call_invoke_branch_if_fun_onResponse_class__no_name_provided__arg_1_call_getFile_fun__anonymous__arg_0_call_execute_fun_downloadFont_class_TBLFontDownloaderHandler
        return (if (tmp0 == null) {
            val tmp1 =
                liveLiteral(
                    "String\$arg-0\$call-invoke\$branch\$if\$fun-onResponse\$class-\$no-name-provided\$\$arg-1\$call-getFile\$fun-\$anonymous\$\$arg-0\$call-execute\$fun-downloadFont\$class-TBLFontDownloaderHandler",
                    String_arg_0_call_invoke_branch_if_fun_onResponse_class__no_name_provided__arg_1_call_getFile_fun__anonymous__arg_0_call_execute_fun_downloadFont_class_TBLFontDownloaderHandler
                )
            State_String_arg_0_call_invoke_branch_if_fun_onResponse_class__no_name_provided__arg_1_call_getFile_fun__anonymous__arg_0_call_execute_fun_downloadFont_class_TBLFontDownloaderHandler =
                tmp1
            tmp1
        } else tmp0).value
    }
}
