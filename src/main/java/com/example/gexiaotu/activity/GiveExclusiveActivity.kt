/*
 * Shows a paged list of give items for one shop, identified by the "id" intent extra, under a
 * header of that shop's totals, with tabs that filter the list by status. Choosing a tab goes
 * through updateUI, which restyles the tabs, stores the status code in o_zt, resets to page 1,
 * clears mList and fetches again. Reaching the end of the list asks for the next page only while
 * the last page came back full. Both requests send s_id, decrypt the response's data field and
 * parse it with Gson. A TransferEvent reloads both the list and the totals.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.GiveAloneAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMerchantGiveBinding
import com.example.gexiaotu.event.TransferEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopAloneItemModel
import com.example.gexiaotu.model.ShopAloneModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiveExclusiveActivity :
    BaseActivity<ActivityMerchantGiveBinding>(), View.OnClickListener {

    /**
     * Holds every page loaded since the last reset; the adapter is given this whole list after
     * each page arrives, not just the new rows.
     */
    private val mList = ArrayList<ShopAloneItemModel>()
    private var mAdapter = GiveAloneAdapter()

    // true while the last page came back full, so more pages may follow
    private var start = true
    /**
     * One-based page number sent as pageIndex; updateUI and onEvent set it back to 1, and the
     * load-more listener raises it before each further request.
     */
    private var count = 1
    /**
     * Status filter sent with each item request: "" for the first tab, "1", "2" and "4" for the
     * other tabs, and "3" for the tv_get label.
     */
    private var o_zt = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMerchantGiveBinding =
        ActivityMerchantGiveBinding::inflate

    override fun initData() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter

        // Selecting the first tab also fetches page 1 of the item list, so no separate item
        // request is needed here.
        updateUI("")
        getShopAloneSum()

        initListener()
    }

    private fun initListener() {

        binding.apply {

            ivBack.setOnClickListener { finish() }

            llNext.setOnClickListener {
                // Opens MainShopDetailActivity, passing this screen's "id" extra on as "s_id".
                startActivity(
                    Intent(context, MainShopDetailActivity::class.java)
                        .putExtra("s_id", intent.getStringExtra("id"))
                )
            }

            // Example: page 1 returns 10 rows, so start is true and page 2 is requested; page 2
            // returns 4 rows, start becomes false, and the next load-more ends loading instead of
            // fetching.
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                if (start) {
                    count += 1
                    getShopAloneItem()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // tv_get maps to "3", which highlights the expiring-amount label rather than one of the
        // four tabs.
        when (v?.id) {
            R.id.ll_1 -> {
                updateUI("")
            }
            R.id.ll_2 -> {
                updateUI("1")
            }
            R.id.ll_3 -> {
                updateUI("2")
            }
            R.id.tv_get -> {
                updateUI("3")
            }
            R.id.ll_4 -> {
                updateUI("4")
            }
        }
    }


    private fun updateUI(type: String) {

        o_zt = type

        val color1 = Color.parseColor("#666666")
        val color2 = Color.parseColor("#F74235")
        val textList = listOf(binding.tv1, binding.tv2, binding.tv3, binding.tv4)
        val ivList = listOf(binding.iv1, binding.iv2, binding.iv3, binding.iv4)

        // Every tab and the tv_get label are first reset to their unselected look, so after the
        // when block only the chosen one is highlighted.
        binding.tvGet.setTextColor(Color.parseColor("#999999"))
        binding.tvGet.setBackgroundResource(R.drawable.shape_stroke_99_corner)

        for (view in textList) {
            view.setTextColor(color1)
        }

        for (iv in ivList) {
            iv.visibility = View.INVISIBLE
        }

        when (type) {
            "" -> {
                textList[0].setTextColor(color2)
                ivList[0].visibility = View.VISIBLE
            }
            "1" -> {
                textList[1].setTextColor(color2)
                ivList[1].visibility = View.VISIBLE
            }
            "2" -> {
                textList[2].setTextColor(color2)
                ivList[2].visibility = View.VISIBLE
            }
            "3" -> {
                binding.tvGet.setTextColor(Color.parseColor("#CE7E10"))
                binding.tvGet.setBackgroundResource(R.drawable.shape_stroke_9a_corner)
            }
            "4" -> {
                textList[3].setTextColor(color2)
                ivList[3].visibility = View.VISIBLE
            }
        }

        // A new filter restarts paging, so rows from the previous status are not mixed with the
        // new ones.
        count = 1
        mList.clear()
        getShopAloneItem()
    }


    private fun getShopAloneItem() {

        loadingDialog?.show()

        val httpParams = OkClient.paramsInstance.params
        // Ten rows are asked for per page; the full-page check in onSuccess relies on this same
        // number.
        httpParams?.put("pageCount", "10")
        httpParams?.put("pageIndex", count)
        httpParams?.put("o_zt", o_zt)
        httpParams?.put("s_id", intent.getStringExtra("id"))

        context?.let { it1 ->
            if (httpParams != null) {
                OkClient.instance?.post2(httpParams, "UserInfo/GetShopGiveItem",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("GetShopGiveItem", it1, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            loadingDialog?.dismiss()
                            // When status is not "1", the list and paging state are left as they
                            // were.
                            val body = response!!.body()
                            if (body != null) {
                                if ("1" == body.status) {
                                    val data = EncryptUtil.httpdecrypt(body.data)
                                    val itemList =
                                        Gson().fromJson(data, Array<ShopAloneItemModel>::class.java).toMutableList()
                                    mList.addAll(itemList)
                                    // Only a page of exactly 10 rows lets the load-more listener
                                    // fetch another page.
                                    start = itemList.size == 10
                                    mAdapter.setList(mList)
                                }
                            }
                        }

                    })
            }
        }
    }


    private fun getShopAloneSum() {

        // Only s_id is sent; this request fills the header totals and leaves the list untouched.
        val httpParams = OkClient.paramsInstance.params
        httpParams?.put("s_id", intent.getStringExtra("id"))

        context?.let { it1 ->
            if (httpParams != null) {
                OkClient.instance?.post2(httpParams, "UserInfo/GetShopGiveSum",
                    object :
                        OkClient.EntityCallBack<NewServiceModel>("GetShopGiveSum", it1, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val body = response!!.body()
                            if (body != null) {
                                if ("1" == body.status) {
                                    val data = EncryptUtil.httpdecrypt(body.data)
                                    val itemList =
                                        Gson().fromJson(data, ShopAloneModel::class.java)
                                    binding.apply {
                                        tvShopName.text = itemList.shop_name
                                        // total_left is shown with a yuan sign, and tv_get shows
                                        // the will_expire amount.
                                        tvShopMoney.text = "￥${itemList.total_left}"
                                        tvGet.text = "将过期(￥${itemList.will_expire})"
                                    }
                                }
                            }
                        }

                    })
            }
        }
    }

    /**
     * Runs on the main thread, resets paging and reloads both the list and the totals so they
     * match after a transfer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferEvent) {
        count = 1
        mList.clear()
        getShopAloneItem()
        getShopAloneSum()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once, and EventBus throws when the same subscriber is
        // registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here means events still arrive while the activity is stopped but not
        // yet destroyed.
        EventBus.getDefault().unregister(this)
    }
}
