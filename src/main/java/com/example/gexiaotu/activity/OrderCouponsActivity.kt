/*
 * Lets the user pick at most one coupon from a paged list fetched from the server, then returns
 * that coupon's id and deduct amount to the caller. Selecting a tab switches the state filter,
 * then resets the page, the selection and the list before fetching again. The load-more listener
 * moves to the next page while start says the last page was full. getVoucherList posts the
 * request, decrypts and parses the reply, and appends the page to mList. Confirm sends yh_id and
 * yh_money back, as empty strings when nothing is chosen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.OrderCouponsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityOrderCouponsBinding
import com.example.gexiaotu.model.MyCouponsListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class OrderCouponsActivity : BaseActivity<ActivityOrderCouponsBinding>() ,View.OnClickListener{

    /**
     * Page index sent as pageIndex. It starts at 1 and is stepped back when a later page fails to
     * load.
     */
    private var count = 1
    /**
     * Stays true while the last page held exactly 10 items, so more may follow. A page of 7 sets
     * it false, and the next load-more request ends paging.
     */
    var start = true
    var mList = ArrayList<MyCouponsListModel>()
    var mAdapter = OrderCouponsListAdapter()
    /**
     * State filter sent to the server: "1" for tab 0 and "0" for tab 1.
     */
    private var type = "1"
    /**
     * yh_id and yh_money hold the chosen coupon's v_id and deduct_amount. Both are empty while
     * nothing is selected.
     */
    private var yh_id = ""
    private var yh_money = ""


    override fun getBindingInflater(): (LayoutInflater) -> ActivityOrderCouponsBinding {
        return ActivityOrderCouponsBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "优惠券"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter  = mAdapter

        getVoucherList()
        initListener()
    }

    private fun initListener() {
        //确定
        binding.tvConfirm.setOnClickListener {
            val intent = Intent()
            intent.putExtra("yh_id",yh_id)
            intent.putExtra("yh_money",yh_money)
            // Result code 100 together with both extras is what the calling screen receives on
            // confirm.
            setResult(100,intent)
            finish()
        }
        //类型
        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> {
                        type = "1"
                    }
                    1 -> {
                        type = "0"
                    }
                }
                // The total bar is shown only on the first tab.
                binding.layoutBottom.visibility=if (tab?.position ==0) View.VISIBLE else View.GONE
                binding.tvTotalPrice.text = "红包优惠：¥0"
                // The selection is dropped because the list it pointed into is about to be
                // replaced.
                yh_id = ""
                yh_money = ""
                mList.clear()
                count = 1
                getVoucherList()
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        //分页
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getVoucherList()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        // Tapping the selected coupon deselects it. Tapping any other coupon first clears every
        // isOpen flag, so at most one coupon stays open.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mList.getOrNull(position)?.apply {
                if (isOpen){
                    isOpen = false
                    yh_id = ""
                    yh_money = ""
                    binding.tvTotalPrice.text = "红包优惠：¥0"
                }else{
                    for (i in mList.indices){
                        mList[i].isOpen = false
                    }
                    isOpen = !isOpen
                    yh_id = mList[position].v_id.toString()
                    yh_money = mList[position].deduct_amount.toString()
                    binding.tvTotalPrice.text = "红包优惠：¥${mList[position].deduct_amount.toString()}"
                }
            }
            // The whole list is redrawn because a previously selected row elsewhere may have
            // changed too.
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取优惠券列表
     */
    private fun getVoucherList() {
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("pageIndex",count)
        params?.put("pageCount","10")
        params?.put("state",type)
        // Saves the filter in use when the request was sent. Both callbacks compare it with the
        // current type, so a reply that arrives after a tab switch is ignored instead of being
        // appended to the other tab's list.
        val reqType = type
        params?.put("shop_id",intent.getStringExtra("shop_id"))
        params?.put("money",intent.getStringExtra("money"))
        params?.put("use_type",intent.getStringExtra("use_type"))
        context?.let {parent ->
            params?.let { httpParams ->
                OkClient.getInstance()?.post2(httpParams, "Voucher/GetVoucherList", object : OkClient.EntityCallBack<NewServiceModel>("GetVoucherList", parent, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        response.body()?.let {model ->
                            if ("1" == model.status && reqType == type) {
                                val json = EncryptUtil.httpdecrypt(model.data)
                                val list = Gson().fromJson(json,Array<MyCouponsListModel>::class.java).toMutableList()
                                start = list.size == 10
                                mList.addAll(list)
                                mAdapter.setList(mList)
                            } else if (reqType == type && count > 1) {
                                // A non-success status on a later page steps the index back, so
                                // the next load-more asks for the same page again. Page 1 is never
                                // decremented.
                                count--
                                mAdapter.loadMoreModule.loadMoreFail()
                            }
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        if (reqType == type && count > 1) {
                            count--
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                })
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
        }
    }
}
