/*
 * Sealed root with no members; its subclasses must share this package and module.
 */
package com.sylavel.commonui.models

sealed class KickerData
