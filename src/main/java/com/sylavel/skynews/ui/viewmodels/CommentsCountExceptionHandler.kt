/*
 * Logs failures of comment-count coroutines to the Android error log, keeping only the exception
 * message and not the stack trace.
 */
package com.sylavel.skynews.ui.viewmodels

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CommentsCountExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // A null message shows up as the literal text null in the entry.
        Log.e(
            "HomeViewModel",
            "Comments count fetch error. Error: ${exception.message}",
        )
    }
}
