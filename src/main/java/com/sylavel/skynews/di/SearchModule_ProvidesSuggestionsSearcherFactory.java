/*
 * Supplies the suggestions HitsSearcher for dependency injection: the static method passes the
 * ClientSearch to SearchModule.INSTANCE, and Preconditions.checkNotNullFromProvides rejects a null
 * result instead of returning it.
 */
package com.sylavel.skynews.di;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.algolia.search.client.ClientSearch;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SearchModule_ProvidesSuggestionsSearcherFactory implements Provider {
  public static HitsSearcher providesSuggestionsSearcher(ClientSearch search) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSuggestionsSearcher(search));
  }
}
