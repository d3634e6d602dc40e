/*
 * Lets the user pick one of four text-size multipliers with a seek bar and saves the choice
 * through RendererPreferences. When the view is created, the bar's range comes from the multiplier
 * array and its position is restored by finding the stored multiplier in that array. While the
 * user drags, the listener only keeps the latest mapped value. On touch release it saves that
 * value, shows a restart hint toast and passes the value to the font-size tracking helper. Each
 * view creation also sends a page-view record to the injected tracking context.
 */
package com.sylavel.skynews.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.sylavel.nca.analytics.v2.NewsAuTrackingContextV2
import com.sylavel.nca.analytics.v2.model.helper.AEPDataMapper
import com.sylavel.nca.analytics.v2.model.screen.AdjustFontSizePageViewRecord
import com.sylavel.nca.analytics.v2.model.trackingmetadata.common.TrackingMetadata
import com.sylavel.skynews.R
import com.sylavel.skynews.databinding.FragmentCustomFontSettingBinding
import com.sylavel.skynews.util.RendererPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomFontFragment : Hilt_CustomFontFragment<FragmentCustomFontSettingBinding>() {

    /**
     * Ordered so that seek bar position i maps to element i: positions 0 to 3 give 1.0, 1.1, 1.3
     * and 1.5.
     */
    private val textSizeMultiplier = floatArrayOf(
        FLOAT_MULTIPLIER_ZERO,
        FLOAT_MULTIPLIER_ONE,
        FLOAT_MULTIPLIER_TWO,
        FLOAT_MULTIPLIER_THREE
    )

    @Inject
    lateinit var trackingContext: NewsAuTrackingContextV2

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCustomFontSettingBinding {
        return FragmentCustomFontSettingBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBar()

        viewBinding.textSizeSeekBar.apply {
            // Max is the last index (3), so every bar position is a valid index into the array.
            max = textSizeMultiplier.size - 1
            // A stored multiplier that matches no array entry puts the bar at position 0.
            progress = getProgress(RendererPreferences.getTextSizeMultiplier(context))

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                // This listener property shadows the fragment's array of the same name and holds
                // the currently chosen multiplier. It is seeded from the restored position, so a
                // touch without movement saves the existing value again.
                var textSizeMultiplier = getMultiplier(this@apply.progress)

                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                    textSizeMultiplier = getMultiplier(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // Saving only when the touch ends avoids a preference write for every intermediate
                // step of a drag.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    RendererPreferences.setTextSizeMultiplier(this@apply.context, textSizeMultiplier)
                    Toast.makeText(activity, R.string.font_settings_restart_app_msg, Toast.LENGTH_SHORT).show()
                    trackFontSizeChange(textSizeMultiplier)
                }
            })
        }
        trackingContext.screen(
            AdjustFontSizePageViewRecord(
                metaData = TrackingMetadata.getDefaultPageViewData(
                    screenName = AEPDataMapper.createAdjustFontSizePageName("sky"),
                    pageName = AEPDataMapper.createAdjustFontSizePageName("sky"),
                    contentType = "settings",
                    route = "settings/adjust font size"
                )
            )
        )
    }

    private fun setActionBar() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar?.apply {
            title = getString(R.string.settings_label_adjust_font_size)
        }
    }

    private fun getMultiplier(progress: Int): Float {
        return textSizeMultiplier[progress]
    }

    /**
     * Exact float comparison against the constants, for example 1.3f gives 2 and any other value
     * gives 0.
     */
    private fun getProgress(multiplier: Float): Int {
        for (i in textSizeMultiplier.indices) {
            if (textSizeMultiplier[i] == multiplier) {
                return i
            }
        }
        return 0
    }

    private fun trackFontSizeChange(multiplier: Float) {
        // Maps multipliers to ordinal words, for example 1.1f gives "two" and 1f or any unlisted
        // value gives "one".
        val fontSize = when (multiplier) {
            FLOAT_MULTIPLIER_ONE -> "two"
            FLOAT_MULTIPLIER_TWO -> "three"
            FLOAT_MULTIPLIER_THREE -> "four"
            else -> "one"
        }

        val data = hashMapOf<String, String>()
        data["font size"] = fontSize
    }

    companion object {
        private const val FLOAT_MULTIPLIER_ZERO = 1f
        private const val FLOAT_MULTIPLIER_ONE = 1.1f
        private const val FLOAT_MULTIPLIER_TWO = 1.3f
        private const val FLOAT_MULTIPLIER_THREE = 1.5f
        private const val ANALYTIC_PAGE_NAME = "custom fonts"
    }
}
