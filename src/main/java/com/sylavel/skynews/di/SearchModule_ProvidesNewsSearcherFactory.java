/*
 * Uses the SearchModule.INSTANCE singleton, so no module argument is needed. It turns a
 * ClientSearch, the type the search client factory returns, into a HitsSearcher, and null raises a
 * NullPointerException.
 */
package com.sylavel.skynews.di;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.algolia.search.client.ClientSearch;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class SearchModule_ProvidesNewsSearcherFactory implements Provider {
    public static HitsSearcher providesNewsSearcher(ClientSearch clientSearch) {
        return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesNewsSearcher(clientSearch));
    }
}
