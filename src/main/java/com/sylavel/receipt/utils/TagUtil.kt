/*
 * Gives any object a log tag built from the simple name of its runtime class.
 */
package com.sylavel.receipt.utils

import java.util.Objects

val Objects.TAG: String get() = "${this::class.java.simpleName}:------->"

val Any.TAG: String get() = "${this::class.java.simpleName}:------->"
