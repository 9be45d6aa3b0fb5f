/*
 * Acts as the finance hub screen: its buttons open the settlement, day, month, fan income, coupon
 * quota, points balance and partake screens, and it shows the shop's balance, reward balance and
 * vouchers. `getFinancialBalance` posts the stored shop id, decrypts the reply and fills the three
 * amount labels. It runs once in `initData` and again whenever a `WithdrawalEvent` arrives through
 * EventBus. Registration happens in `onStart` and removal in `onDestroy`, so refreshes are also
 * received while the screen is in the background.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityFinanceBinding
import com.example.gexiaotu.event.WithdrawalEvent
import com.example.gexiaotu.model.FinanceModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FinanceActivity : BaseActivity<ActivityFinanceBinding>() {
    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivSettlement.setOnClickListener {
            startActivity(Intent(getContext(), SettlementListActivity::class.java))
        }
        binding.ivWithdrawal.setOnClickListener {
            startActivity(Intent(getContext(), DayListActivity::class.java))
        }
        binding.ivBalance.setOnClickListener {
            startActivity(Intent(getContext(), MonthDayListActivity::class.java))
        }
        binding.ivFans.setOnClickListener {
            startActivity(Intent(getContext(), FansLogsListActivity::class.java))
        }
        binding.ivSurplus.setOnClickListener {
            startActivity(Intent(getContext(), NewCouponsQuotaActivity::class.java)
                .putExtra("type","")
            )
        }
        binding.ivJf.setOnClickListener {
            // Type "3" selects which balance the detail screen shows.
            startActivity(Intent(getContext(), BalanceDetailActivity::class.java).putExtra("type","3"))
        }
        binding.ivPartake.setOnClickListener {
            startActivity(Intent(getContext(), MyShopPartakeStatsActivity::class.java))
        }
        // Only shown when the launching intent passes "show" as "1"; INVISIBLE keeps its layout
        // space so the other buttons do not shift.
        binding.ivPartake.visibility=if(intent.getStringExtra("show")=="1")View.VISIBLE else View.INVISIBLE
        getFinancialBalance()
    }
    /**
     * Request body comes from the shared params instance plus the shop id kept in local storage.
     */
    private fun getFinancialBalance() {
        val params = OkClient.getParamsInstance().params

        params?.put("shop_id", StorageAppInfoUtil.getInfo("shop_id", getContext()!!))

        val context = this.getContext()
        if (context != null && params != null) {
            OkClient.getInstance()
                ?.post(params, "Financial/GetFinancialBalance", object :
                    OkClient.EntityCallBack<NewServiceModel>("GetFinancialBalance", context, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null) {
                            // On status "1" the encrypted `data` string is decrypted and parsed
                            // into `FinanceModel`; other statuses leave the labels as they were.
                            if("1" == body.status){
                                val data = EncryptUtil.httpdecrypt(body.data)
                                var  model=  Gson().fromJson(data, FinanceModel::class.java)
                                binding.tvBalance.text="￥"+model.balance
                                binding.tvRewardBalance.text="￥"+model.integration
                                binding.tvVouchers.text="￥"+model.consumervoucher
                            }
                        }
                    }
                })
        }
    }
    override fun getBindingInflater(): (LayoutInflater) -> ActivityFinanceBinding {
        return ActivityFinanceBinding::inflate
    }

    override fun onStart() {
        super.onStart()
        // `onStart` runs each time the screen becomes visible again, so the check stops a second
        // registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here, not in `onStop`, keeps balance refreshes working while another
        // finance screen is in front.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the network callback and the later label updates start from
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: WithdrawalEvent) {//全局事件
        getFinancialBalance()
    }
}
