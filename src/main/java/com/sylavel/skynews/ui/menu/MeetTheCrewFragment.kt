/*
 * Shows a menu section screen titled with the meet-the-crew string, inflating the shared
 * menu-section layout for BaseFragment and sending header back-button clicks to handleBackButton.
 */
package com.sylavel.skynews.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.FragmentMenuSectionBinding
import com.sylavel.skynews.ui.BaseFragment

class MeetTheCrewFragment : BaseFragment<FragmentMenuSectionBinding>() {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMenuSectionBinding {
        // Passing false leaves attaching the view to the fragment machinery, while container still
        // supplies layout parameters.
        return FragmentMenuSectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The title is set here because the layout is shared with other menu sections.
        viewBinding.header.toolbarTitle.text = getString(R.string.meet_the_crew)

        viewBinding.header.backButtonLayout.setOnClickListener {
            handleBackButton()
        }
    }
}
