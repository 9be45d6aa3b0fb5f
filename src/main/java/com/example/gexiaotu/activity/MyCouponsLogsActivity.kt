/*
 * Shows the user's coupon records in a paged list that can switch between two states, sent to the
 * server as "2" and "3". initData sets up the list and adapter. getMyVoucher then posts the page
 * index, a page size of 10 and the state, decrypts the response with EncryptUtil, and appends the
 * parsed MyCouponsListModel items to mList before handing that list to the adapter. The load-more
 * listener and both tab clicks call getMyVoucher again and share count, start, type and mList, so
 * a tab switch must reset count and clear mList before it fetches.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.MyCouponsLogsListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMyCouponsLogsBinding
import com.example.gexiaotu.model.MyCouponsListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class MyCouponsLogsActivity : BaseActivity<ActivityMyCouponsLogsBinding>() , View.OnClickListener {
    /**
     * Page index sent as pageIndex, starting at 1. It goes up by one on each load-more and goes
     * back to 1 when the state changes.
     */
    private var count: Int = 1
    /**
     * Stays true while the last page came back full with 10 items, meaning another page may exist;
     * a page of 4 items, for example, sets it to false.
     */
    var start = true
    var mList=ArrayList<MyCouponsListModel>()
    var mAdapter= MyCouponsLogsListAdapter()
    /**
     * State filter sent as "state" and also given to the adapter; "2" belongs to the left tab and
     * "3" to the right one.
     */
    private var type: String ="2"

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMyCouponsLogsBinding = ActivityMyCouponsLogsBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text="券记录"
        binding.recycler.layoutManager=LinearLayoutManager(context)
        binding.recycler.adapter=mAdapter
        // The adapter is given the state before the first fetch, matching the left tab that is
        // selected at start.
        mAdapter.setType(type)
        getMyVoucher()
        initListener()

    }

    private fun initListener() {
        // For example, page 1 returns 10 items, so start stays true and reaching the end asks for
        // page 2. If page 2 returns 4 items, start becomes false and the next trigger only ends
        // loading.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start){
                count++
                getMyVoucher()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }

        }
    }

    private fun getMyVoucher() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        params?.put("state", type)
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post2(it1,"Voucher/GetMyVoucher",object :OkClient.EntityCallBack<NewServiceModel>("GetMyVoucher",it,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status){

                                val data = EncryptUtil.httpdecrypt(body.data)
                                // The decrypted text is parsed as a JSON array, and only a page of
                                // exactly 10 items keeps paging open.
                                val toList = Gson().fromJson(data, Array<MyCouponsListModel>::class.java).toMutableList()
                                start = toList.size==10
                                // Items are added after the existing ones, so earlier pages stay
                                // in the list; anything that starts over must clear mList first.
                                mList.addAll(toList)
                                mAdapter.setList(mList)

                            }
                        }
                    }
                })

            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_people_left -> {
                // A tap on the tab that is already selected does nothing, so the current list is
                // not fetched again.
                if(type!="2"){
                    binding.tvPeopleLeft.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                    binding.tvPeopleRight.setBackgroundResource(R.drawable.shape_solid_null)
                    binding.tvPeopleLeft.setTextColor(Color.parseColor("#333333"))
                    binding.tvPeopleRight.setTextColor(Color.parseColor("#999999"))
                    type="2"
                    mAdapter.setType(type)
                    // Paging goes back to page 1 and the old rows are dropped before the first
                    // page for the new state is added.
                    count=1
                    mList.clear()
                    getMyVoucher()
                }
            }
            R.id.tv_people_right -> {
                if(type!="3"){
                    binding.tvPeopleRight.setBackgroundResource(R.drawable.shape_solid_white_corner_35)
                    binding.tvPeopleLeft.setBackgroundResource(R.drawable.shape_solid_null)
                    binding.tvPeopleRight.setTextColor(Color.parseColor("#333333"))
                    binding.tvPeopleLeft.setTextColor(Color.parseColor("#999999"))
                    type="3"
                    mAdapter.setType(type)
                    count=1
                    mList.clear()
                    getMyVoucher()
                }
            }
            R.id.iv_share -> {
                //我的月结
                startActivity(Intent(context, MonthActivity::class.java))
            }

        }
    }
}
