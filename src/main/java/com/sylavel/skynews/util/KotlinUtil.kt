/*
 * Declares an empty singleton object with no members.
 */
package com.sylavel.skynews.util

object KotlinUtil {

}
