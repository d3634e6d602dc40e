/*
 * Drives the what's-new screen. At construction it queues an initiation event that sets Loading
 * and queues a fetch only when the remote config flag is on. The fetch builds a URL from that
 * config, collects the repository flow and maps each emission to Success or Error.
 */
package com.sylavel.skynews.ui.whatsnew.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponseList
import com.sylavel.commonapi.repositories.WhatsNewRepository
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.designsystem.core.commonui.whatsnew.model.FeatureData
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getUrl
import com.sylavel.skynews.model.config.WhatsNewConfig
import com.sylavel.skynews.ui.viewmodels.UIStateAwareBaseViewModel
import com.sylavel.skynews.ui.whatsnew.states.WhatsNewView.UIEvent
import com.sylavel.skynews.ui.whatsnew.states.WhatsNewView.UIState

import kotlinx.coroutines.launch

class WhatsNewViewModel internal constructor(private val repository: WhatsNewRepository, private val application: Application) :
    UIStateAwareBaseViewModel<UIState, UIEvent>() {

    /**
     * Read once at construction. A null config keeps the feature off and makes any fetch end in
     * Error.
     */
    private val whatsNewConfig: WhatsNewConfig? = application.getFirebaseConfig()?.whatsNewConfig

    init {
        // what's new can be turned off, so the initiation step checks whether it is enabled before fetching
        setEvent(UIEvent.InitiateNewFeatureFetching)
    }
    /**
     * When the flag is off, initiation never queues a fetch, so the state stays Loading.
     */
    override fun createInitialState() = UIState.Loading

    override fun handleEvent(event: UIEvent) {
        when (event) {
            UIEvent.FetchNewFeatures -> fetchNewFeatures()
            UIEvent.InitiateNewFeatureFetching -> initiateNewFeatureFetching()
        }
    }

    @Suppress("DuplicatedCode")
    private fun fetchNewFeatures() {
        val whatsNewUrl = whatsNewConfig?.getUrl(application)
        // A missing config or unresolved URL fails at once, without calling the repository.
        if (whatsNewUrl == null) {
            setState { UIState.Error }
        } else {
            viewModelScope.launch {
                // Every emission replaces the state, so a later failure overwrites an earlier
                // Success.
                repository.getWhatsNewUpdatesByFullUrl(whatsNewUrl).collect { result ->
                    if (result is ResultWrapper.Success) {
                        setState {
                            // Only a null whatsNew list gives Error. An empty list still gives
                            // Success with no features.
                            val whatsNew = (result.value as WhatsNewResponse).whatsNew?.toFeatureData()
                            if (whatsNew != null) {
                                UIState.Success(
                                    newFeatures = whatsNew,
                                    screenTitle = whatsNewConfig?.screenTitle
                                )
                            } else {
                                UIState.Error
                            }
                        }
                    } else {
                        setState { UIState.Error }
                    }
                }
            }
        }
    }

    /**
     * Maps entries one to one in order. A missing title or description becomes an empty string,
     * while a missing image stays null.
     */
    private fun List<WhatsNewResponseList>.toFeatureData(): List<FeatureData> {
        val featureData: MutableList<FeatureData> = mutableListOf()
        this.forEach {
            featureData.add(
                FeatureData(
                    title = it.title ?: "",
                    description = it.description ?: "",
                    iconImageUrl = it.image
                )
            )
        }
        return featureData
    }

    private fun initiateNewFeatureFetching() {
        setState { UIState.Loading }
        viewModelScope.launch {
            // Comparing with true treats both a null config and a null flag as off.
            if (whatsNewConfig?.isEnabled == true) {
                setEvent(UIEvent.FetchNewFeatures)
            }
        }
    }
}
