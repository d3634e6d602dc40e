/*
 * Minute bucket, produced for gaps of 1 to 59 minutes under one hour.
 */
package com.sylavel.commonui.utils

class Minute(val value: Long) : RelativeTimeDifference()
