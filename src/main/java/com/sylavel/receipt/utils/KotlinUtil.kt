/*
 * Runs the lambda only when every argument is non-null, and otherwise returns null without calling
 * it.
 */
package com.sylavel.receipt.utils

fun <A, B, R> ifNotNull(a: A?, b: B?, exec: (A, B) -> R): R? {
    return if (a != null && b != null) exec.invoke(a, b) else null
}

fun <A, B, C, R> ifNotNull(a: A?, b: B?, c: C?, exec: (A, B, C) -> R): R? {
    return if (a != null && b != null && c != null) exec.invoke(a, b, c) else null
}
