/*
 * Shows the user's own houses in a paged list split into two tabs by a check_flag value of "1" or
 * "2", and lets each row be opened, edited, deleted or switched between the two states.
 * getMyApartmentList is the single loader: it posts type and count as check_flag and pageIndex,
 * decrypts the reply, appends it to mList and gives the whole of mList to the adapter. Tab
 * switches, a successful delete or toggle, and an AddHouseEvent all set count to 1 and clear mList
 * before reloading, so the list restarts at page one. Load-more only raises count, and start
 * decides whether another page is requested.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.HouseListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityHouseManageBinding
import com.example.gexiaotu.event.AddHouseEvent
import com.example.gexiaotu.model.MineHouseModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HouseManageActivity : BaseActivity<ActivityHouseManageBinding>() {
    /**
     * The current tab's check_flag, "1" or "2". It is sent with every list request and passed to
     * the adapter through setO_zt.
     */
    var type = "1"
    /**
     * Rows gathered across all loaded pages. Click positions index into this list.
     */
    val mList = ArrayList<MineHouseModel>()
    var mAdapter = HouseListAdapter()
    /**
     * True when the last page came back full. When false, load-more is ended instead of asking for
     * another page.
     */
    var start = true
    /**
     * One-based page index. It is raised before a load-more request and lowered again when that
     * request fails.
     */
    var count = 1

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHouseManageBinding {
        return ActivityHouseManageBinding::inflate
    }

    override fun initData() {
        binding.title.tvTitle.text = "房屋管理"
        binding.rvHouse.layoutManager = LinearLayoutManager(context)
        binding.rvHouse.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.layout_house_empty)

        // The adapter gets the tab value before the first load.
        mAdapter.setO_zt(type)
        getMyApartmentList()
        initListener()
    }

    private fun initListener() {
        binding.title.ivBack.setOnClickListener {
            finish()
        }
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(context,
                AddHouseActivity::class.java).putExtra("isModify",false))
        }
        // Restyles both tabs, then resets type, mList and count before reloading, so the new tab
        // starts at page one with no rows from the old tab.
        binding.tvHouseUp.setOnClickListener {
            binding.tvHouseUp.setBackgroundResource(R.drawable.shape_solid_white_corner_5)
            binding.tvHouseUp.setTextColor(Color.parseColor("#333333"))
            binding.tvHouseDown.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvHouseDown.setTextColor(Color.parseColor("#6B645B"))
            type = "1"
            mList.clear()
            count = 1
            mAdapter.setO_zt(type)
            getMyApartmentList()
        }
        binding.tvHouseDown.setOnClickListener {
            binding.tvHouseDown.setBackgroundResource(R.drawable.shape_solid_white_corner_5)
            binding.tvHouseDown.setTextColor(Color.parseColor("#333333"))
            binding.tvHouseUp.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvHouseUp.setTextColor(Color.parseColor("#6B645B"))
            type = "2"
            mList.clear()
            count = 1
            mAdapter.setO_zt(type)
            getMyApartmentList()
        }
        // Example: page 1 returns 10 rows, so start is true and count becomes 2. If page 2 returns
        // 4 rows, start turns false and the next trigger ends load-more.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                getMyApartmentList()
            }else{
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // Only these child view ids reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_edit)
        mAdapter.addChildClickViewIds(R.id.tv_delete)
        mAdapter.addChildClickViewIds(R.id.tv_up)
        mAdapter.addChildClickViewIds(R.id.tv_look)
        // position indexes mList directly; a row still shown after mList was cleared for a reload
        // is ignored.
        mAdapter.setOnItemClickListener{ adapter, view, position ->
            if (position >= mList.size) return@setOnItemClickListener
            startActivity(Intent(context,
                HouseDetailActivity::class.java).putExtra("id",mList[position].id))
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= mList.size) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tv_edit -> {
                    startActivity(Intent(context,
                        AddHouseActivity::class.java).putExtra("id",mList[position].id).putExtra("isModify",true))
                }

                R.id.tv_look -> {
                    startActivity(Intent(context,
                        HouseDetailActivity::class.java).putExtra("id",mList[position].id))
                }

                R.id.tv_delete -> {
                    delMyApartment(mList[position].id.toString())
                }

                // Toggles the row using the tab it is shown under.
                R.id.tv_up -> {
                    downshelfMyProd(mList[position].id.toString(),type)
                }
            }
        }
    }

    /**
     * Sends the opposite flag to the current tab: on tab "1" it posts check_flag "2", and on tab
     * "2" it posts "1". A status of "1" shows a toast and reloads from page one; any other status
     * gives no feedback.
     */
    private fun downshelfMyProd(id:String,type:String) {
        val params = OkClient.getParamsInstance().params
        params?.put("id",id)
        params?.put("check_flag",if (type=="1") "2" else "1")
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(it1, "Apartment/DownshelfMyProd",object : OkClient.EntityCallBack<NewServiceModel>("DownshelfMyProd",it,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val status = response!!.body()
                        if (status!=null&&"1"==status.status){
                            ToastUtil.showShort(context,if (type=="1") "下架成功" else "上架成功")
                            count = 1
                            mList.clear()
                            getMyApartmentList()
                        }
                    }
                })
            }
        }
    }

    /**
     * Deletes by id. Only a status of "1" shows a toast and reloads from page one.
     */
    private fun delMyApartment(id:String) {
        val params = OkClient.getParamsInstance().params
        params?.put("id",id)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(it1, "Apartment/DelMyApartment",object : OkClient.EntityCallBack<NewServiceModel>("DelMyApartment",it,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val status = response!!.body()
                        if (status!=null&&"1"==status.status){
                            ToastUtil.showShort(context,"删除成功")
                            count = 1
                            mList.clear()
                            getMyApartmentList()
                        }
                    }
                })
            }
        }
    }


    /**
     * Requests pages of 10 for the current tab and page index, and appends the result to mList.
     */
    fun getMyApartmentList() {
        loadingDialog?.show()
        val params = OkClient.getParamsInstance().params
        params?.put("check_flag",type)
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        context?.let {
            params?.let { it1 ->
                OkClient.getInstance()?.post2(it1, "Apartment/GetMyApartmentList", object : OkClient.EntityCallBack<NewServiceModel>("GetMyApartmentList",it,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val status = response!!.body()
                        if ("1"==status?.status) {
                            // The data field is decrypted first, then parsed as a JSON array of
                            // MineHouseModel.
                            val decrypt = EncryptUtil.httpdecrypt(status.data)
                            val models: Array<MineHouseModel> = Gson().fromJson(decrypt, Array<MineHouseModel>::class.java)
                            val mutableList = models.toMutableList()
                            // a full page of 10 means more pages may follow
                            start = mutableList.size == 10
                            mList.addAll(mutableList)
                            // The adapter always gets the whole accumulated list, not just the new
                            // page.
                            mAdapter.setList(mList)
                        } else if (count > 1) {
                            count--
                            mAdapter.loadMoreModule.loadMoreFail()
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        loadingDialog?.dismiss()
                        // Example: if page 3 fails, count goes back to 2, so the next load-more
                        // asks for page 3 again. The load-more failure is reported even when page
                        // 1 fails.
                        if (count > 1) count--
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                })
            }
        }
    }

    /**
     * Delivered on the main thread. It reloads the list from page one, as after a delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddHouseEvent) {
        count = 1
        mList.clear()
        getMyApartmentList()
    }

    /**
     * onStart runs each time the screen comes back, so the isRegistered check keeps it from
     * registering twice. Because unregistering happens only in onDestroy, events are still
     * received while the activity is stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
