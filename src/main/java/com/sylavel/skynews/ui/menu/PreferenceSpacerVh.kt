package com.sylavel.skynews.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sylavel.skynews.databinding.DummySpacePreferenceBinding
import com.sylavel.skynews.ui.common.list.BaseVh

/**
 * Empty spacer row between menu groups; it binds nothing.
 */
class PreferenceSpacerVh(
    parent: ViewGroup
) : BaseVh(
    DummySpacePreferenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
)
