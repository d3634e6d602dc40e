package com.app.singlewebview.ui.util

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

/**
 * Map bounded to maxCapacity that evicts the oldest inserted key; putting a key again makes it the
 * newest. With capacity 2, putting a, b, a, c evicts b.
 */
class WebViewCacheMap(private val maxCapacity: Int) : MutableMap<Any, Any> {

    init {
        require(maxCapacity >= 1) {
            "Capacity must be greater than 0"
        }
    }

    private val delegate = ConcurrentHashMap<Any, Any>()
    /**
     * Only put, remove and clear keep this queue in step with delegate.
     */
    private val keyInsertionOrder: Queue<Any> = LinkedList()

    override val entries: MutableSet<MutableMap.MutableEntry<Any, Any>> get() = delegate.entries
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
    override fun containsKey(key: Any) = delegate.containsKey(key)
    override fun containsValue(value: Any) = delegate.containsValue(value)
    override fun equals(other: Any?) = delegate.equals(other)
    override fun hashCode() = delegate.hashCode()
    override fun get(key: Any): Any? = delegate[key]
    override fun isEmpty() = delegate.isEmpty()
    override fun putAll(from: Map<out Any, Any>) {
        for (key in from.keys) {
            // Entries with null values are skipped, because this map holds only non-null values.
            this[key] = from[key] ?: continue
        }
    }

    override fun remove(key: Any) = keyInsertionOrder.remove(key).let { delegate.remove(key) }

    override fun put(key: Any, value: Any): Any? {
        return delegate
            .put(key, value)
        // If entry already exists, remove old one, next step will add key to correct position
            .apply {
                keyInsertionOrder.remove(key)
                keyInsertionOrder.add(key)

                // Each put adds at most one key, so evicting one key keeps the size at
                // maxCapacity.
                if (delegate.size > maxCapacity) {
                    // Map has more elements than capacity, should remove one to keep it equal to capacity
                    val oldestAddedKey = keyInsertionOrder.poll()
                    delegate.remove(oldestAddedKey)
                }
            }
    }
}
