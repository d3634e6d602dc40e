/*
 * Sealed root of the six buckets, which keeps the toReadableRelativeTimeDifference when
 * exhaustive.
 */
package com.sylavel.commonui.utils

sealed class RelativeTimeDifference
