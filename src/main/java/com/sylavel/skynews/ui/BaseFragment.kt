/*
 * Base for fragments whose view comes from a binding that each subclass supplies. A
 * DummyViewBinding produces a fragment with no view. On resume it asks for dark status bar icons.
 * It also records whether the view has been destroyed at least once.
 */
package com.sylavel.skynews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.sylavel.commonui.utils.setDarkStatusBarIconsIfPossible
import com.sylavel.skynews.SNApp

abstract class BaseFragment<T: ViewBinding> : Fragment() {

    protected lateinit var viewBinding: T
    protected val snApp by lazy { requireContext().applicationContext as SNApp }

    /**
     * This is true until the first onDestroyView and false from then on. Subclasses can use it to
     * tell a first inflation from a view that is being recreated.
     */
    protected var isFirstInflateView = true
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = initViewBinding(inflater, container)
        // Returning null leaves the fragment without a view hierarchy.
        return if (viewBinding is BaseActivity.DummyViewBinding) { null }
        else (viewBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // This is skipped when the fragment is detached, meaning the window or the base context is
        // null.
        activity?.window?.let { window ->
            activity?.baseContext?.let { window.setDarkStatusBarIconsIfPossible(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isFirstInflateView) { isFirstInflateView = false }
    }

    protected fun handleBackButton() {
        // The current destination is popped from this fragment's navigation controller.
        findNavController().popBackStack()
    }

    abstract protected fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) : T

}
