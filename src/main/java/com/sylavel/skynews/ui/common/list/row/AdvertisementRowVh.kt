/*
 * Adds an Ad Manager banner row to the list. Each bind builds a request from the row data's
 * key/value targeting pairs and loads it into the bound ad view. The ad label stays hidden until
 * the listener reports that an ad has loaded.
 */
package com.sylavel.skynews.ui.common.list.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sylavel.skynews.databinding.SectionRowAdvertisementBinding
import com.sylavel.skynews.extentions.hide
import com.sylavel.skynews.extentions.show
import com.sylavel.skynews.ui.common.list.BaseVh
import com.sylavel.skynews.ui.common.list.BaseVhData
import java.util.Arrays

class AdvertisementRowVh(parent:ViewGroup): BaseVh(
    SectionRowAdvertisementBinding.inflate(LayoutInflater.from(parent.context),parent,false)) {
    override val viewBinding get() = super.viewBinding as SectionRowAdvertisementBinding

    override fun onBind(position: Int, data: BaseVhData) {
        data as AdvertisementRowVhData
        super.onBind(position, data)
        val builder =  AdManagerAdRequest.Builder()
        // Pairs are added in list order. An empty list produces a request with no custom
        // targeting.
        data.customTargets.forEach { builder.addCustomTargeting(it.first,it.second) }
        val adRequest = builder.build()
        viewBinding.adView.loadAd(adRequest)
        // The label is hidden on every bind, so a reused row does not keep the label from an
        // earlier ad. Only onAdLoaded shows it again.
        viewBinding.adLabel.hide()
        viewBinding.adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                viewBinding.adLabel.show()
            }
        }
        val testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        adRequest.isTestDevice(viewBinding.adView.context)
    }



}
