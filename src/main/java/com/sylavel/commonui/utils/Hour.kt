/*
 * Hour bucket, produced for gaps of 1 to 23 hours under one day.
 */
package com.sylavel.commonui.utils

class Hour(val value: Long) : RelativeTimeDifference()
