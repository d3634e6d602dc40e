/*
 * Builds an Algolia search client and two hit searchers on top of it, one for query suggestions
 * and one for news content. The client must be created first and then passed to each searcher.
 */
package com.sylavel.skynews.di

import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.instantsearch.searcher.hits.SearchForQuery
import com.algolia.search.client.ClientSearch
import com.algolia.search.logging.LogLevel
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName

object SearchModule {

	/**
	 * The log level is set to All, so the client logs every request and response.
	 */
	fun providesSearchClient(): ClientSearch =
		ClientSearch(
			ApplicationID("YOUR_ALGOLIA_APP_ID"),
			APIKey("YOUR_ALGOLIA_API_KEY"),
			logLevel = LogLevel.All
		)

	/**
	 * No search is sent until the query has at least two characters, so typing "a" searches
	 * nothing and "ab" does.
	 */
	fun providesSuggestionsSearcher(client: ClientSearch) =
		HitsSearcher(
			client,
			IndexName("prod_sky_content_bylatest_query_suggestions"),
			triggerSearchFor = SearchForQuery.lengthAtLeast(2)
		)

	fun providesNewsSearcher(client: ClientSearch) =
		HitsSearcher(
			client,
			IndexName("prod_sky_content_bylatest"),
			triggerSearchFor = SearchForQuery.lengthAtLeast(2)
		)
}
