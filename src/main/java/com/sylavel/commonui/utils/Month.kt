/*
 * Month bucket of 30-day months, covering gaps from 30 to 364 days.
 */
package com.sylavel.commonui.utils

class Month(val value: Long) : RelativeTimeDifference()
