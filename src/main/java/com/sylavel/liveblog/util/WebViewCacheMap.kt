/*
 * Keeps a map capped at maxCapacity entries and drops the key that was put longest ago when a put
 * pushes the size past the cap. A queue mirrors the keys in put order. put, remove and clear
 * update the map and the queue together, while reads and the entries, keys and values views go
 * straight to the map.
 */
package com.sylavel.liveblog.util

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentHashMap

class WebViewCacheMap(private val maxCapacity: Int) :
    MutableMap<Any, Any> {
  private val delegate = ConcurrentHashMap<Any, Any>()
  private val keyInsertionOrder: Queue<Any> = LinkedList()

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
    delegate.clear()
    keyInsertionOrder.clear()
  }

  override fun isEmpty(): Boolean = delegate.isEmpty()

  override fun containsKey(key: Any) = delegate.containsKey(key)

  override fun containsValue(value: Any) = delegate.containsValue(value)

  override fun get(key: Any) = delegate[key]

  override fun equals(other: Any?): Boolean = delegate == other

  override fun hashCode(): Int = delegate.hashCode()

  override fun putAll(from: Map<out Any, Any>) {
    for (key in from.keys) {
      // Keys whose lookup yields null are skipped rather than stored.
      val value = from[key] ?: continue
      put(key, value)
    }
  }

  override fun remove(key: Any): Any? {
    keyInsertionOrder.remove(key)
    return delegate.remove(key)
  }

  /**
   * Putting a key again moves it to the tail of the queue. With capacity 2, putting a, b, c evicts
   * a, while putting a, b, a, c evicts b.
   */
  override fun put(key: Any, value: Any): Any? {
    val oldValue = delegate.put(key, value)
    keyInsertionOrder.remove(key)
    keyInsertionOrder.add(key)

    // Evict the least recently inserted entry once capacity is exceeded
    if (delegate.size > maxCapacity) {
      val oldestKey = keyInsertionOrder.poll()
      delegate.remove(oldestKey)
    }

    return oldValue
  }
}
