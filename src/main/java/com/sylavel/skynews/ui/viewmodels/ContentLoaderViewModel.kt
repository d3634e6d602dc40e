/*
 * Starts in the loading state; fetchContent marks loading and updateContent clears it while
 * publishing a list, both through postValue, so they can be called from background threads.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylavel.skynews.SNApp

abstract class ContentLoaderViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The cast throws ClassCastException unless the application instance is an SNApp.
     */
    val app: SNApp = application as SNApp
    private val _contents = MediatorLiveData<List<*>>()
    val contents: LiveData<List<*>> = _contents

    private val _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    open fun fetchContent(route: String, pullToRefresh: Boolean = false) {
        _isLoading.postValue(true)
    }

    open fun fetchContent() {
        _isLoading.postValue(true)
    }

    protected fun updateContent(content: List<*>) {
        _isLoading.postValue(false)
        _contents.postValue(content)
    }

}
