/*
 * Three comment sort orders, each carrying a fixed integer code.
 */
package com.sylavel.comments.util

enum class SortingEnum(val code: Int) {
    NEWEST(0),
    OLDEST(1),
    LIKES(2)
}
