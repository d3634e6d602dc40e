/*
 * Marker interface that declares no members for implementers.
 */
package com.sylavel.commonapi.utils

interface RRTimingInterceptorCallback
