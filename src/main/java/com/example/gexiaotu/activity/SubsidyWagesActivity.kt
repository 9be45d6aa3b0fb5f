/*
 * Shows a paged, filterable list of wallet detail rows alongside the wallet's summary figures,
 * both fetched through OkClient with encrypted payloads that are decrypted and parsed with Gson.
 * initData fetches the summary and page 1. The load-more listener requests further pages while the
 * last page was full. The three filter taps and each WithdrawalEvent reset paging to page 1.
 * listGeneration ties every detail response to the list it was requested for, so a reply that
 * arrives after a reset cannot append stale rows.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BalanceDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySubsidyWagesBinding
import com.example.gexiaotu.event.WithdrawalEvent
import com.example.gexiaotu.model.BalanceDataModel
import com.example.gexiaotu.model.BalanceDetailModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubsidyWagesActivity : BaseActivity<ActivitySubsidyWagesBinding>(), View.OnClickListener {
    private val mList = arrayListOf<BalanceDetailModel>()
    private var walletDetailAdapter = BalanceDetailAdapter()
    /**
     * True while the most recent page came back full (10 rows); the load-more listener reads it to
     * decide between fetching again and ending.
     */
    private var start = true
    /**
     * 1-based page index sent as pageIndex; setting it back to 1 marks a fresh list and advances
     * listGeneration.
     */
    private var count = 1
    /**
     * Sent as "direct": "" for the all tab, "1" for the get tab, "-1" for the use tab.
     */
    private var type = ""
    /**
     * Endpoint names assigned in initData and appended to "UserInfo/" in the two request methods.
     */
    private var method = ""

    private var method2 = ""
    /**
     * Bumped whenever the list restarts at page 1; responses from an earlier list are dropped.
     */
    private var listGeneration = 0
    override fun initData() {
        method = "GetPerkDetailList"
        method2 = "GetPerkSum"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = walletDetailAdapter
        initListener()
        getBalanceSum()
        getBalanceDetailList()
    }

    private fun initListener() {
        walletDetailAdapter.loadMoreModule.setOnLoadMoreListener {
            // If the last page held fewer than 10 rows, no further request is made and load-more
            // is marked ended.
            if (start) {
                count++
                getBalanceDetailList()
            } else {
                walletDetailAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySubsidyWagesBinding {
        return ActivitySubsidyWagesBinding::inflate
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()

            R.id.tv_detail ->{
                val intent = Intent(context, WithdrawalMethodActivity::class.java)
                intent.putExtra("type","2")
                // Passes whatever tvMoney shows, which is perk_left once getBalanceSum has
                // succeeded.
                intent.putExtra("balance",binding.tvMoney.text.toString())
                startActivity(intent)
            }

            R.id.tv_all -> {
                type = ""
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                // Resetting count before the fetch starts a new generation, and clearing mList
                // lets setList show only the new filter's rows.
                count = 1
                mList.clear()
                getBalanceDetailList()
            }

            R.id.tv_get -> {
                type = "1"
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }

            R.id.tv_use -> {
                type = "-1"
                binding.tvUse.setTextColor(ContextCompat.getColor(context!!, R.color.red_43))
                binding.tvGet.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                binding.tvAll.setTextColor(ContextCompat.getColor(context!!, R.color.gray_999))
                count = 1
                mList.clear()
                getBalanceDetailList()
            }
        }
    }

    //获取钱包明细
    private fun getBalanceDetailList() {
        // Example: page 2 of the all tab is in flight under generation 1, and the user taps
        // tv_get. The generation becomes 2, so the late page-2 reply fails the check in onSuccess
        // and is ignored.
        if (count == 1) listGeneration++
        val generation = listGeneration
        val params = OkClient.paramsInstance.params
        // The page size of 10 must match the list.size == 10 test in onSuccess.
        params?.put("pageCount", "10")
        params?.put("pageIndex", count)
        params?.put("direct", type)
        val activity = context
        // The request is skipped when there is no context or no params object.
        if (activity == null || params == null) return
        OkClient.getInstance()?.post2(params, "UserInfo/$method", object :
            OkClient.EntityCallBack<NewServiceModel>(method, activity, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                // Drops replies belonging to a list that has since been reset.
                if (generation != listGeneration) return
                val entity = response!!.body()
                if (entity != null && "1" == entity.status) {
                    val list =
                        Gson().fromJson(
                            EncryptUtil.httpdecrypt(entity.data), Array<BalanceDetailModel>::class.java
                        )
                            .toMutableList()
                    mList.addAll(list)
                    // Example: a page of 10 rows keeps load-more going; a page of 7 rows means the
                    // next load-more calls loadMoreEnd.
                    start = list.size == 10
                    // The whole accumulated list is handed over on each page, not just the new
                    // rows.
                    walletDetailAdapter.setList(mList)
                }
            }
        })
    }

    //获取钱包信息
    private fun getBalanceSum() {
        val params = OkClient.paramsInstance.params ?: return
        val activity = context ?: return
        OkClient.getInstance()?.post2(params, "UserInfo/$method2", object :
            OkClient.EntityCallBack<NewServiceModel>(method2, activity, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val entity = response!!.body()
                if (entity != null && "1" == entity.status) {
                    val data = Gson().fromJson(
                        EncryptUtil.httpdecrypt(entity.data),
                        BalanceDataModel::class.java
                    )
                    // Fills the balance and relabels the get and use filter tabs with their
                    // totals.
                    binding.tvMoney.text = data.perk_left
                    binding.tvGet.text = "获得${data.sun_get}"
                    binding.tvUse.text = "使用${data.sum_use}"
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(model: WithdrawalEvent?) {
        // Restarts the detail list at page 1 and refreshes the totals.
        count = 1
        mList.clear()
        getBalanceDetailList()
        getBalanceSum()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times in the activity's life, and EventBus rejects a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registration in onStart, so events are still received while the activity is
        // stopped but not destroyed.
        EventBus.getDefault().unregister(this)
    }
}
