/*
 * Wraps a lambda as a LiveData Observer that forwards each changed value to it.
 */
package com.sylavel.skynews.ui.compose.screens.roadblock

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RoadBlockObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two observers are equal when both expose the same function delegate, so wrappers around one
     * lambda match each other.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
