/*
 * Lists the user's charging cards and lets each card be reported lost, activated or unbound.
 * Tapping a row opens a ChargingCardDialog for that card number. Each dialog action shows loading,
 * calls the matching MineVM method and dismisses the dialog. Four LiveData streams come back: the
 * card list fills the adapter, and each action result hides loading, shows a success or failure
 * toast and requests the list again. onResume also requests the list, so it reloads whenever the
 * screen returns to the foreground.
 */
package com.lanrivia.chargingpile.ui.mine

import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrivia.chargingpile.R
import com.lanrivia.chargingpile.arch.ArchActivity
import com.lanrivia.chargingpile.bean.modle.CardsBean
import com.lanrivia.chargingpile.bean.modle.base.BaseResBean
import unnamed.ChargingCardDialog
import unnamed.MineVM
import com.lanrivia.chargingpile.ui.mine.adapter.MyChargingCardAdapter
import unnamed.ResultCode
import unnamed.setClickListener
import unnamed.showToast

class MyChargingCardActivity : ArchActivity<MineVM>() {

    override fun setContentLayout(): Int {
        return R.layout.activity_my_charging_card
    }

    /**
     * Assigned in initView before any observer is registered, so onCardsLoaded always finds it
     * initialised.
     */
    private lateinit var mAdapter: MyChargingCardAdapter
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Holds the dialog for the most recently tapped card; each row tap replaces it, and the action
     * callbacks dismiss it through this field.
     */
    private var myChargingCardDialog: ChargingCardDialog? = null

    /**
     * A failed response or null data leaves the current list on screen. Nothing here hides
     * loading, because the list refreshes are started without showing it.
     */
    private fun onCardsLoaded(bean: CardsBean) {
        val data = bean.data
        if (bean.code == ResultCode.SUCCESS.code && data != null) {
            mAdapter.setList(data)
        }
    }

    /**
     * The list is refreshed after success and after failure, so the card states shown follow the
     * server after every attempt.
     */
    private fun onLossReported(bean: BaseResBean) {
        hideLoading()
        if (bean.code == ResultCode.SUCCESS.code) showToast(this, "挂失成功") else showToast(this, "挂失失败")
        viewModel().refreshCards()
    }

    private fun onCardActivated(bean: BaseResBean) {
        hideLoading()
        if (bean.code == ResultCode.SUCCESS.code) showToast(this, "激活成功") else showToast(this, "激活失败")
        viewModel().refreshCards()
    }

    private fun onCardUnbound(bean: BaseResBean) {
        hideLoading()
        if (bean.code == ResultCode.SUCCESS.code) showToast(this, "解绑成功") else showToast(this, "解绑失败")
        viewModel().refreshCards()
    }

    override fun initView() {
        initStatusBar()
        initTitleBar()
        val title = getString(R.string.my_charging_card_title)
        setTitleText(title)
        mAdapter = MyChargingCardAdapter(ArrayList()).apply {
            iMyChargingCardListen = (object : MyChargingCardAdapter.IMyChargingCardListenListen {
                override fun itemClick(cardNo: String, cardState: String) {
                    // A new dialog is built on every tap, and the row's cardNo and cardState are
                    // handed to it.
                    myChargingCardDialog = ChargingCardDialog(this@MyChargingCardActivity, cardNo)
                    myChargingCardDialog?.show()
                    myChargingCardDialog!!.updateCardState(cardState)
                    // Each callback uses the cardNo the dialog passes back, not the one captured
                    // from the row.
                    myChargingCardDialog!!.listener = (object : ChargingCardDialog.CardActionListener {
                        override fun onLoss(cardNo:String) {
                            showLoading()
                            viewModel().reportLoss(cardNo)
                            myChargingCardDialog!!.dismiss()
                        }
                        override fun onActive(cardNo:String) {
                            showLoading()
                            viewModel().activateCard(cardNo)
                            myChargingCardDialog!!.dismiss()
                        }
                        override fun onUnbindCard(cardNo:String) {
                            showLoading()
                            viewModel().unbindCard(cardNo)
                            myChargingCardDialog!!.dismiss()
                        }
                    })
                }
            })
        }
        findViewById<RecyclerView>(R.id.recycle_index).apply {
            layoutManager = LinearLayoutManager(this@MyChargingCardActivity, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        // Observers are tied to this activity's lifecycle, so results are delivered only while it
        // is at least started.
        viewModel().cardsLiveData().observe(this) { bean ->
            onCardsLoaded(bean)
        }
        viewModel().lossLiveData().observe(this) { bean ->
            onLossReported(bean)
        }
        viewModel().activateLiveData().observe(this) { bean ->
            onCardActivated(bean)
        }
        viewModel().unbindLiveData().observe(this) { bean ->
            onCardUnbound(bean)
        }

        findViewById<LinearLayout>(R.id.ll_add_site_collection).setClickListener {
            openActivity(AddSiteCollectionActivity::class.java)
        }
    }

    /**
     * The card list is requested here rather than in initView, so coming back from another screen,
     * such as the one opened from ll_add_site_collection, reloads it.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel().refreshCards()
    }

}
