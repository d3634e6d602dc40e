/*
 * Base for activities that get their layout from a view binding that each subclass supplies.
 * onCreate inflates the binding and uses its root as the content view. It then creates an offline
 * snackbar from that root and observes the shared network state to show or dismiss it. The toolbar
 * home button behaves like back.
 */
package com.sylavel.skynews.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.sylavel.commonapi.service.common.NetworkState
import com.sylavel.commonapi.service.common.NetworkStateUtil
import com.sylavel.skynews.SNApp

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * This is a marker type. A binding of this type skips setContentView, but its root is still
     * used to build the snackbar.
     */
    abstract class DummyViewBinding : ViewBinding

    private lateinit var networkSnackBar: Snackbar
    protected lateinit var viewBinding: T
    /**
     * The application is cast to SNApp only on first access.
     */
    protected val snApp by lazy { application as SNApp }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = initViewBinding(layoutInflater)
        if(viewBinding !is DummyViewBinding){
            setContentView(viewBinding.root)
        }

        networkSnackBar = viewBinding.root.getInternetUnavailableSnackBar()
        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        NetworkStateUtil.networkState.observe(this, { networkState ->
            onNetworkStateChanged(networkState)
        })
    }

    internal fun onNetworkStateChanged(networkState: NetworkState) {
        when (networkState) {
            NetworkState.Available -> {
                // The isShown checks keep repeated states from showing or dismissing the snackbar
                // again.
                if (networkSnackBar.isShown) {
                    networkSnackBar.dismiss()
                }
            }
            NetworkState.Unavailable -> {
                if (!networkSnackBar.isShown) {
                    networkSnackBar.show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up/home item is consumed after going back. Every other item falls through to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    protected abstract fun initViewBinding(inflater: LayoutInflater): T
}
