/*
 * Year bucket of 365-day years, used for gaps of 365 days or more.
 */
package com.sylavel.commonui.utils

class Year(val value: Long) : RelativeTimeDifference()
