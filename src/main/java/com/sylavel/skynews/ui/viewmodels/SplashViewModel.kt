/*
 * Runs the splash screen's startup work: it keeps a list of pending splash tasks, exposes each
 * config fetch result as LiveData and decides whether to open the what's new screen. The UI calls
 * fetchFirebaseConfig and fetchSectionConfigs, observes the result LiveData and calls
 * markTaskAsCompleted as each result arrives, so splashTasks shrinks toward an empty list.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavel.api.config.repository.ConfigRepo
import com.sylavel.commonapi.model.whatsnew.WhatsNewStatusCheck
import com.sylavel.commonapi.repositories.WhatsNewRepository
import com.sylavel.commonapi.service.common.ResultWrapper
import com.sylavel.skynews.R
import com.sylavel.skynews.extentions.getFirebaseConfig
import com.sylavel.skynews.extentions.getUrl
import com.sylavel.skynews.model.config.WhatsNewConfig
import com.sylavel.skynews.util.appVersionChangedAfterLastWhatsNewCheck
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class SplashViewModel internal constructor(
    private val app: Application,
    private val configRepo: ConfigRepo,
    private val whatsNewRepository: WhatsNewRepository
): ViewModel() {

    private val _firebaseConfig: MutableLiveData<ResultWrapper<*>> = MutableLiveData()
    private val _sitemapConfig: MutableLiveData<ResultWrapper<*>> = MutableLiveData()
    private val _teamsConfig: MutableLiveData<ResultWrapper<*>> = MutableLiveData()
    private val _authorsConfig: MutableLiveData<ResultWrapper<*>> = MutableLiveData()
    private val _splashTasks: MutableLiveData<List<SplashTask>> = MutableLiveData()

    val firebaseConfig: LiveData<ResultWrapper<*>> = _firebaseConfig
    val sitemapConfig: LiveData<ResultWrapper<*>> = _sitemapConfig
    val teamsConfig: LiveData<ResultWrapper<*>> = _teamsConfig
    val authorsConfig: LiveData<ResultWrapper<*>> = _authorsConfig
    val splashTasks: LiveData<List<SplashTask>> = _splashTasks

    /**
     * Evaluated once when the view model is built, so later changes to the stored config do not
     * reach this field.
     */
    private val whatsNewConfig: WhatsNewConfig? = app.getFirebaseConfig()?.whatsNewConfig

    init {
        // Starts with all four fetch tasks pending; each one leaves the list only through
        // markTaskAsCompleted.
        _splashTasks.value = listOf(
            SplashTask.FirebaseConfigFetch, SplashTask.SitemapConfigFetch,
            SplashTask.TeamsConfigFetch, SplashTask.AuthorConfigFetch
        )
    }

    fun fetchFirebaseConfig() {
        viewModelScope.launch {
            val configFileName = app.getString(R.string.app_config_file_name) + ".json"
            // Every value the flow emits is assigned in order, so observers may see more than one
            // result per fetch.
            configRepo.getFirebaseConfig(configFileName).collect { _firebaseConfig.value = it }
        }
    }

    fun fetchSectionConfigs() {
        viewModelScope.launch {
            // The three fetches run concurrently as children of one launch; awaitAll suspends
            // until all three flows finish, and an exception in one cancels the other two.
            listOf(
                async { configRepo.getSitemap().collect { _sitemapConfig.value = it } },
                async { configRepo.getTeams().collect { _teamsConfig.value = it } },
                async { configRepo.getAuthors().collect { _authorsConfig.value = it } },
            ).awaitAll()
        }
    }

    fun markTaskAsCompleted(task: SplashTask) {
        // Posts a new list rather than mutating the current one; removing a task that is absent
        // leaves the list as it was, and a null value stays null.
        val updatedTasks = _splashTasks.value?.toMutableList()
        updatedTasks?.remove(task)
        _splashTasks.value = updatedTasks
    }

    /**
     * Returns true when the app version changed since the last check, the what's new
     * feature is enabled and the what's new api reports new content.
     */
    suspend fun isNavigateToWhatsNewScreen(): Boolean {
        if (!appVersionChangedAfterLastWhatsNewCheck(app.applicationContext))
            return false
        // A null config passes this check, but the next line then returns false because there is
        // no URL.
        if (whatsNewConfig != null && !whatsNewConfig.isEnabled)
            return false
        val url = whatsNewConfig?.getUrl(app) ?: return false
        val status = whatsNewRepository.checkWhatsNewApiStatus(url).await()
        // Any status other than WHATS_NEW_AVAILABLE yields false.
        return status == WhatsNewStatusCheck.WHATS_NEW_AVAILABLE
    }
}
