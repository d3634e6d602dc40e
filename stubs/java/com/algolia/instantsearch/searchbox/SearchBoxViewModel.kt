// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves:
// the search box's query and its submit events.
package com.algolia.instantsearch.searchbox

import com.algolia.instantsearch.core.subscription.SubscriptionEvent
import com.algolia.instantsearch.core.subscription.SubscriptionValue

class SearchBoxViewModel {
    val query = SubscriptionValue<String?>(null)
    val eventSubmit = SubscriptionEvent<String?>()
}
