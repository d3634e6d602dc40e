/*
 * Day bucket from getRelativeTimeDifference, produced for gaps of 1 to 29 days.
 */
package com.sylavel.commonui.utils

class Day(val value: Long) : RelativeTimeDifference()
