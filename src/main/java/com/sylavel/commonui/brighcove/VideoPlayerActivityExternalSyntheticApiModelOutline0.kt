/*
 * Declares an empty abstract class with no members in this package.
 */
package com.sylavel.commonui.brighcove

abstract class `VideoPlayerActivity$$ExternalSyntheticApiModelOutline0`
