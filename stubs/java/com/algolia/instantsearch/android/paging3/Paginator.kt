// Stand-in for Algolia InstantSearch Android 3.x (paging3 helpers), which no registry here
// serves. A Paging 3 pager over a searcher: each page is a search of the searcher's current
// query (pageSize hits per page, next page while the answer has more pages), its hits turned
// into items by the transformer; invalidate starts the list again from page 0.
package com.algolia.instantsearch.android.paging3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

interface Paginator<T : Any> {
    val pager: Pager<Int, T>
    fun invalidate()
}

fun <T : Any> Paginator(
    searcher: HitsSearcher,
    pagingConfig: PagingConfig = PagingConfig(pageSize = 10),
    transformer: (ResponseSearch.Hit) -> T,
): Paginator<T> = SearcherPaginator(searcher, pagingConfig, transformer)

val <T : Any> Paginator<T>.flow: Flow<PagingData<T>>
    get() = pager.flow

private class SearcherPaginator<T : Any>(
    private val searcher: HitsSearcher,
    private val pagingConfig: PagingConfig,
    private val transformer: (ResponseSearch.Hit) -> T,
) : Paginator<T> {

    private var pagingSource: SearcherPagingSource<T>? = null

    override val pager: Pager<Int, T> = Pager(pagingConfig) {
        SearcherPagingSource(searcher, pagingConfig.pageSize, transformer).also { pagingSource = it }
    }

    override fun invalidate() {
        pagingSource?.invalidate()
    }
}

private class SearcherPagingSource<T : Any>(
    private val searcher: HitsSearcher,
    private val hitsPerPage: Int,
    private val transformer: (ResponseSearch.Hit) -> T,
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 0
        return try {
            val response = searcher.search(page, hitsPerPage)
                ?: return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
            val items = response.hitsOrNull.orEmpty().map(transformer)
            val nextKey = if (page + 1 < (response.nbPagesOrNull ?: 0)) page + 1 else null
            LoadResult.Page(items, prevKey = if (page > 0) page - 1 else null, nextKey = nextKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
