// Stand-in for Algolia InstantSearch Android 3.x, which no registry here serves.
// Searches one index with the client for its current query, when triggerSearchFor accepts the
// query: searchAsync publishes the answer in response (or the failure in error) on the main
// thread, cancelling the search still running; search is the same for one page.
package com.algolia.instantsearch.searcher.hits

import com.algolia.instantsearch.core.subscription.SubscriptionValue
import com.algolia.search.client.ClientSearch
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HitsSearcher(
    val client: ClientSearch,
    val indexName: IndexName,
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main),
    val triggerSearchFor: SearchForQuery = SearchForQuery.All,
) {
    var query: String? = null

    val isLoading = SubscriptionValue(false)
    val error = SubscriptionValue<Throwable?>(null)
    val response = SubscriptionValue<ResponseSearch?>(null)

    private var job: Job? = null

    /** One page of results for the current query, or null when the query is not searched. */
    suspend fun search(page: Int = 0, hitsPerPage: Int = 20): ResponseSearch? {
        val text = query
        if (!triggerSearchFor.trigger(text)) return null
        return client.search(indexName, text, page, hitsPerPage)
    }

    fun searchAsync(): Job {
        job?.cancel()
        return coroutineScope.launch {
            if (!triggerSearchFor.trigger(query)) return@launch
            isLoading.value = true
            try {
                response.value = search()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = e
            } finally {
                isLoading.value = false
            }
        }.also { job = it }
    }

    fun cancel() {
        job?.cancel()
    }
}
