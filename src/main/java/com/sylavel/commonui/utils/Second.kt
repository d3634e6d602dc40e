/*
 * Second bucket, covering gaps of 0 to 59 seconds, zero included.
 */
package com.sylavel.commonui.utils

class Second(val value: Long) : RelativeTimeDifference()
