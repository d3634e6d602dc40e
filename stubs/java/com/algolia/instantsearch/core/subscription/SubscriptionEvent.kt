// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// an event stream; every sent value reaches every subscriber.
package com.algolia.instantsearch.core.subscription

class SubscriptionEvent<T> {

    private val subscriptions = mutableListOf<(T) -> Unit>()

    fun send(event: T) {
        subscriptions.toList().forEach { it(event) }
    }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }
}
