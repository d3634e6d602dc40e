// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// a value that tells its subscribers each time it changes to a different value.
package com.algolia.instantsearch.core.subscription

class SubscriptionValue<T>(initialValue: T) {

    private val subscriptions = mutableListOf<(T) -> Unit>()

    var value: T = initialValue
        set(newValue) {
            val changed = newValue != field
            field = newValue
            if (changed) subscriptions.toList().forEach { it(newValue) }
        }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    /** Subscribes and calls the subscription at once with the current value. */
    fun subscribePast(subscription: (T) -> Unit) {
        subscribe(subscription)
        subscription(value)
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}
