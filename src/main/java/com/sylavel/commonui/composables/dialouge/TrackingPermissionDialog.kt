/*
 * Shows the tracking permission prompt as a DialogFragment whose view is a ComposeView.
 * onCreateDialog builds a window with a transparent background. onCreateView then renders
 * TrackingPermissionDialogContent with the stored title and description and two handlers: the
 * first reports false to callback and the second reports true, and each then dismisses the
 * fragment.
 */
package com.sylavel.commonui.composables.dialouge

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

import com.sylavel.commonui.R

class TrackingPermissionDialog : DialogFragment() {

    private var title: String? = null
    private var description: String? = null
    /**
     * This should be assigned before either button is tapped; if it is not, for example after
     * the system recreates the fragment, a tap only dismisses the dialog.
     */
    lateinit var callback: (canTrack: Boolean) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        // Clearing the window background leaves only the composed content visible. The call is
        // skipped if the dialog has no window.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                TrackingPermissionDialogContent(
                    title = title,
                    description = description,
                    {
                        // The check avoids the exception thrown when an unassigned lateinit is
                        // read. The callback runs before dismiss.
                        if (::callback.isInitialized) callback(false)
                        this@TrackingPermissionDialog.dismiss()
                    },
                    {
                        if (::callback.isInitialized) callback(true)
                        this@TrackingPermissionDialog.dismiss()
                    }
                )
            }
        }
    }
}
