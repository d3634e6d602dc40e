/*
 * Hosts a WebViewFragment that shows a URL passed in the launching intent. onCreate keeps the view
 * binding. onPostCreate then reads the extras and adds the fragment to layout_fragment_container,
 * so the fragment is attached only after the activity's own creation has run.
 */
package com.sylavel.skynews.ui.webview

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.ActivityWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity<ActivityWebviewBinding>() {

    private var mBinding: ActivityWebviewBinding? = null
    private var mWebViewFragment: WebViewFragment? = null

    override fun initViewBinding(inflater: LayoutInflater): ActivityWebviewBinding = ActivityWebviewBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = viewBinding
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        loadWebView()
    }


    private fun loadWebView() {
        val url = intent.getStringExtra(EXTRA_URL)
        // When the extras are absent, the scale defaults to 1 and the wide-viewport flag defaults
        // to true.
        val scale = intent.getIntExtra(EXTRA_INITIAL_SCALE, 1)
        // The boolean stored under EXTRA_USE_INITIAL_SCALE is passed on as the wide-viewport flag.
        val useWideViewPort = intent.getBooleanExtra(EXTRA_USE_INITIAL_SCALE, true)
        // TextUtils.isEmpty is true for both null and "", so a missing or empty URL leaves the
        // container without a fragment.
        if (!TextUtils.isEmpty(url)) {
            mWebViewFragment =
                WebViewFragment.newInstance(url, true, useWideViewPort, scale, null)
            mWebViewFragment?.let {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.layout_fragment_container, it)
                    .commit()
            }
        }
    }

    /**
     * Intent extra keys that a caller sets when starting this activity, read back in loadWebView.
     */
    companion object {
        const val EXTRA_URL: String = "extra_url"
        const val EXTRA_INITIAL_SCALE: String = "extra_initial_scale"
        const val EXTRA_USE_INITIAL_SCALE: String = "extra_use_initial_scale"
    }
}
