/*
 * Binds the tab, wires every entry view to the screen it opens, loads one native advert into
 * adContainer and shows the user's name. requestUserInfo is called once when the view is built and
 * again on each MineTabSelectedEvent from RxBus. Both requests feed the same user-info result,
 * whose observer updates the name.
 */
package com.lanrivia.chargingpile.ui.mine

import android.view.LayoutInflater
import android.view.View
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchFragment
import com.lanrivia.chargingpile.databinding.FragMineBinding
import com.lanrivia.chargingpile.databinding.LayoutMineAdViewBinding
import com.lanrivia.chargingpile.rx.RxBus
import com.lanrivia.chargingpile.rx.RxEvents
import com.lanrivia.chargingpile.ui.debugging.BlueToothToolsMainActivity
import com.lanrivia.chargingpile.ui.home.AddCarActivity
import com.lanrivia.chargingpile.ui.home.ChargingDataV2Activity
import com.lanrivia.chargingpile.ui.mine.invoice.MyInvoiceActivity
import com.lanrivia.chargingpile.ui.pile.ListOfPileActivity
import com.lanrivia.chargingpile.ui.pile.WhiteListActivity
import com.yd.saas.api.AdParams
import com.yd.saas.api.mixNative.NativeAd
import com.yd.saas.api.mixNative.NativeAdView
import com.yd.saas.api.mixNative.NativeLoadListener
import com.yd.saas.config.exception.YdError
import com.yd.saas.ydsdk.api.YdSDK
import unnamed.MineVM
import unnamed.ResultCode

/**
 * The Mine tab of MainActivity (shown only when signed in): the user's name and phone, and one
 * entry per screen of the account. The user is fetched again each time the tab is selected.
 */
class MineFragment : ArchFragment<MineVM>() {

    private lateinit var binding: FragMineBinding

    override fun getLayoutId(): Int = R.layout.frag_mine

    override fun initView(view: View) {
        binding = FragMineBinding.bind(view)
        // Several views open the same screen, such as avatar and userInfo, or myWallet and wallet.
        // A view listed twice would keep only its last screen, because map keys are unique.
        val entries = mapOf(
            binding.avatar to PersonalDetailsActivity::class.java,
            binding.userInfo to PersonalDetailsActivity::class.java,
            binding.settingIcon to SettingActivity::class.java,
            binding.myWallet to WalletActivity::class.java,
            binding.wallet to WalletActivity::class.java,
            binding.recordCharging to OrderV2Activity::class.java,
            binding.chargingData to ChargingDataV2Activity::class.java,
            binding.myCar to AddCarActivity::class.java,
            binding.addCarIcon to AddCarActivity::class.java,
            binding.notCertified to VehicleCertificationV1Activity::class.java,
            binding.myInvoice to MyInvoiceActivity::class.java,
            binding.myPile to ListOfPileActivity::class.java,
            binding.myChargingCard to MyChargingCardActivity::class.java,
            binding.plugCharge to PlugChargeActivity::class.java,
            binding.siteCollection to AddSiteCollectionActivity::class.java,
            binding.feedback to FeedbackActivity::class.java,
            binding.service to CallCenterActivity::class.java,
            binding.debuggingTools to BlueToothToolsMainActivity::class.java,
            binding.couponCenter to CouponCenterActivity::class.java,
            binding.messageCenter to MessageCenterActivity::class.java,
            binding.messageCenterIcon to MessageCenterActivity::class.java,
            binding.carList to MyVehicleActivity::class.java,
            binding.chargingDataIcon to ChargingDataV2Activity::class.java,
            binding.whiteList to WhiteListActivity::class.java
        )
        // Each view gets its own click listener that opens its mapped activity with no extras.
        entries.forEach { (entry, screen) -> entry.setOnClickListener { openActivity(screen) } }

        // The advert slot: the ad SDK's ad in the card, which its close button hides; with no ad the slot is gone.
        YdSDK.loadMixNative(requireActivity(), AdParams.Builder("YOUR_AD_PLACEMENT_ID").build(), object : NativeLoadListener {
            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // The ad view uses the fragment view's context and is added to the container
                // before the ad layout is inflated into it. renderAdContainer then receives both
                // the ad view and the inflated root.
                val adView = NativeAdView(view.context)
                binding.adContainer.addView(adView)
                val ad = LayoutMineAdViewBinding.inflate(LayoutInflater.from(view.context), adView, true)
                nativeAd.renderAdContainer(adView, ad.root)
                // The close button hides the whole container, ad included, for as long as this
                // view exists.
                ad.ivClose.setOnClickListener { binding.adContainer.visibility = View.GONE }
            }

            override fun onAdFailed(error: YdError) {
                // When no ad loads, the slot is removed from the layout.
                binding.adContainer.visibility = View.GONE
            }
        })

        // Observed with viewLifecycleOwner, so updates stop when the fragment's view is destroyed,
        // even if the fragment itself remains.
        viewModel.getUserInfoResult().observe(viewLifecycleOwner) {
            val user = it.data
            if (it.code == ResultCode.SUCCESS.code && user != null) {
                // Shows the name, or the phone when the name is null. A failed or empty response
                // leaves the current text unchanged.
                binding.name.text = user.name ?: user.phone
            }
        }
        // addDisposable ties the subscription to this fragment, so tab selections keep refreshing
        // the user only while it is held.
        addDisposable(RxBus.receive(RxEvents.MineTabSelectedEvent::class.java).subscribe { viewModel.requestUserInfo("app") })
        viewModel.requestUserInfo("app")
    }

    companion object {
        /**
         * Lets Java callers write MineFragment.newInstance() without going through Companion.
         */
        @JvmStatic
        fun newInstance() = MineFragment()
    }
}
