/*
 * Bounded map that keeps at most maxCapacity entries in a ConcurrentHashMap and drops the key that
 * was put least recently once it is full. A LinkedList queue records keys in the order they were
 * last put. put and remove keep that queue in step with the map, while reads and the entries, keys
 * and values views go straight to the map and leave the order unchanged.
 */
package com.sylavel.skynews.util

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

class WebViewCacheMap(private val maxCapacity: Int) : MutableMap<Any, Any> {
    private val delegate = ConcurrentHashMap<Any, Any>()

    private val keyInsertionOrder: Queue<Any> = LinkedList<Any>()

    /**
     * A capacity below 1 makes require throw IllegalArgumentException.
     */
    init {
        require(maxCapacity >= 1) { "Capacity must be greater than 0" }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any, Any>>
        get() = delegate.entries
    override val keys: MutableSet<Any>
        get() = delegate.keys
    override val size: Int
        get() = delegate.size
    override val values: MutableCollection<Any>
        get() = delegate.values

    override fun clear() {
        keyInsertionOrder.clear()
        delegate.clear()
    }

    override fun containsValue(value: Any): Boolean {
        return delegate.containsValue(value)
    }

    override fun containsKey(key: Any): Boolean {
        return delegate.containsKey(key)
    }

    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override operator fun get(key: Any): Any? {
        return delegate[key]
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun putAll(from: Map<out Any, Any>) {
        for (key in from.keys) {
            val value = from[key]
            if (value != null) this.put(key, value)
        }
    }

    override fun remove(key: Any): Any? {
        keyInsertionOrder.remove(key)
        return delegate.remove(key)
    }


    override fun put(key: Any, value: Any): Any? {
        val old = delegate.put(key, value)
        // Moving an existing key to the tail makes a repeated put count as newest: with capacity
        // 2, putting A, B, A and then C evicts B, not A.
        keyInsertionOrder.remove(key)
        keyInsertionOrder.add(key)
        // Evict the oldest inserted key once the capacity is exceeded
        if (delegate.size > maxCapacity) {
            val eldestKey = keyInsertionOrder.poll()
            delegate.remove(eldestKey)
        }
        return old
    }

}
