/*
 * Extends ContentLoaderViewModel with a homeContent stream typed as Any, exposed read-only over
 * the private mutable holder; both repositories are kept as constructor fields.
 */
package com.sylavel.skynews.ui.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylavel.coraltalk.service.CommentRepository
import com.sylavel.skynews.repositories.NewsRepo

class SectionViewModel(
    application: Application,
    private val newsRepo: NewsRepo,
    private val commentRepository: CommentRepository
) : ContentLoaderViewModel(application) {
    private val _homeContent = MutableLiveData<Any>()
    val homeContent = _homeContent as LiveData<Any>
}
