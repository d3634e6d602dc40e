/*
 * Lazily creates a single T from the first argument given to getInstance, using double-checked
 * locking on a volatile field. Later arguments are ignored, and the creator is released after use.
 */
package com.sylavel.handset.podcast.util

abstract class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
