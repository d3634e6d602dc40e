/*
 * Supplies BaseFragment with a ComposeViewItemBinding inflated without attaching it to the parent
 * container, and stays open so other fragments can extend it.
 */
package com.sylavel.skynews.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylavel.skynews.databinding.ComposeViewItemBinding

open class ComposeFragment : BaseFragment<ComposeViewItemBinding>() {

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeViewItemBinding =
        ComposeViewItemBinding.inflate(inflater, container, false)


}
