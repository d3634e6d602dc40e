/*
 * Shares a loading flag, false at start, that subclasses set through the protected mutable field
 * while observers read the read-only view.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    protected val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading
}
