/*
 * Turns the on-demand shows fetched from the repository into UI state for the shows screen.
 * fetchShows launches a coroutine in viewModelScope and collects the repository's results. Each
 * result replaces the whole state: either error type sets hasError, and success sets a list mapped
 * by toVideoShow. The state starts with isLoading set to true.
 */
package com.sylavel.skynews.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.sylavel.commonapi.model.videoondemand.OnDemandShow
import com.sylavel.commonapi.model.videoondemand.VideoOnDemand
import com.sylavel.commonapi.repository.VideoOnDemandRepo
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.ui.models.VideoShow
import com.sylavel.skynews.ui.stream.shows.ShowsView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VideoShowsViewModel @Inject constructor(
    private val vodRepo: VideoOnDemandRepo
) : UIStateAwareBaseViewModel<ShowsView.UIState, ShowsView.UIEvent>() {

    /**
     * Loading is on from the start, so the screen shows progress until the first collected result
     * replaces the state.
     */
    override fun createInitialState() = ShowsView.UIState(isLoading = true)

    override fun handleEvent(event: ShowsView.UIEvent) {}

    fun fetchShows(indexUrl: String) {
        viewModelScope.launch {
            vodRepo.getShows(indexUrl).collect {
                if (it is ResultWrapper.GenericError) {
                    // A new UIState is built here rather than copied from the current one, so
                    // every field not given takes UIState's own default.
                    setState { ShowsView.UIState(hasError = true) }
                } else if (it is ResultWrapper.NetworkError) {
                    setState { ShowsView.UIState(hasError = true) }
                } else if (it is ResultWrapper.Success) {
                    setState {
                        // Success carries an untyped value, which is cast to VideoOnDemand here to
                        // reach its list of shows.
                        ShowsView.UIState(videoShows = toVideoShow((it.value as VideoOnDemand).onDemandShows))
                    }
                }
            }
        }
    }

    private fun toVideoShow(onDemandShows: List<OnDemandShow>): List<VideoShow> {
        val list: List<VideoShow>
        = onDemandShows.map {
            // Order is kept one to one. A null title, description or image becomes an empty
            // string, and route and video pass through as they are.
            VideoShow(
                title = it.title ?: "",
                description = it.description ?: "",
                imageUrl = it.image ?: "",
                route = it.route,
                videoCapiId = it.video
            )
        }
        return list
    }

}
