/*
 * Links the user's account by email. The connect button is enabled only while the email field
 * holds a valid address, and the field is prefilled from the stored profile. Tapping connect asks
 * the receipt service whether the email exists, then launches AuthenticationActivity, requesting
 * sign-up mode for unknown addresses. When that activity returns OK, the profile email is linked
 * through connectAccount; on success the user is re-authenticated and the fragment leaves the back
 * stack, otherwise the user is logged out. The progress indicator replaces the other controls
 * during both steps.
 */
package com.sylavel.skynews.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.auth0.android.Auth0Exception
import com.sylavel.skynews.databinding.FragmentConnectBinding
import com.sylavel.skynews.extentions.gone
import com.sylavel.skynews.extentions.hide
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.util.AppUtil

import kotlinx.coroutines.launch

class ConnectFragment : BaseFragment<FragmentConnectBinding>() {

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConnectBinding =
        FragmentConnectBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            emailLayout.editText?.run {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Reads the EditText's current text rather than s, so an empty or
                        // malformed address disables connect.
                        connect.isEnabled = Patterns.EMAIL_ADDRESS.matcher(text).matches()
                    }
                })
                // The listener is added before this call, so setting the prefilled email also
                // updates the button state.
                setText(snApp.authenticationRepository.userProfile?.email)
            }
            connect.setOnClickListener {
                lifecycleScope.launch {
                    others.hide()
                    progress.show()
                    val intent = Intent(context, AuthenticationActivity::class.java).apply {
                        val emailHint = emailLayout.editText?.text.toString()
                        putExtra("key_auth_hint", emailHint)
                        // The extra is added only when the address is not yet known, so new emails
                        // open authentication in sign-up mode.
                        if (!snApp.receiptService.checkEmailExist(emailHint))
                            putExtra("key_auth_mode_sign_up", true)
                    }
                    // This returns right after launching, so the controls are restored at once;
                    // the outcome arrives later in onActivityResult.
                    startActivityForResult(intent, requestCodeAccountConnect)
                    others.show()
                    progress.gone()
                }
            }
        }
    }

    /**
     * Matched in onActivityResult to recognise the result of this fragment's authentication
     * launch.
     */
    private val requestCodeAccountConnect = 7

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeAccountConnect && resultCode == Activity.RESULT_OK) {
            // Links the email of the stored profile after sign-in, not the field text; with no
            // profile or email nothing happens.
            snApp.authenticationRepository.userProfile?.email?.let {
                lifecycleScope.launch {
                    viewBinding.others.hide()
                    viewBinding.progress.show()
                    if (!snApp.receiptService.connectAccount(it)) {
                        AppUtil.logOut(requireContext())
                    } else {
                        try {
                            // If this succeeds, return@launch skips restoring the controls because
                            // the fragment is leaving.
                            snApp.authenticationRepository.reAuthenticateUser()
                            findNavController().popBackStack()
                            return@launch
                        } catch (ex: Auth0Exception) {
                            // A failed re-authentication logs out as well, then falls through to
                            // restore the controls.
                            ex.printStackTrace()
                            AppUtil.logOut(requireContext())
                        }
                    }
                    viewBinding.others.show()
                    viewBinding.progress.gone()
                }
            }
        }
    }

}
