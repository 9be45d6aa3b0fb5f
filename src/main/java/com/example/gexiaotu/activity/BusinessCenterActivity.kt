/*
 * Shows a business-center screen with a paged carousel of level cards, a grid of privilege items,
 * up to three task lists and five figures. initData sets up the adapters and layout managers, then
 * starts two independent network requests. One request fills mList with decrypted level models and
 * the other fills the figure fields. Whenever a page becomes current, onPageChange rebuilds the
 * task lists, backgrounds, title and privilege grid from the mList entry at that index. mList is
 * the state shared by the level request, the carousel adapter and page changes, so a page change
 * before the request finishes shows empty lists and the default title.
 */
package com.example.gexiaotu.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.BrandItemAdapter
import com.example.gexiaotu.adapter.PicAdapter
import com.example.gexiaotu.adapter.VipTaskAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityBusinessCenterBinding
import com.example.gexiaotu.model.BusinessCenterModel
import com.example.gexiaotu.model.CenterDataModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.HorizontalPageLayoutManager
import com.example.gexiaotu.myUtils.PagingScrollHelper
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

//营业中心首页
class BusinessCenterActivity: BaseActivity<ActivityBusinessCenterBinding>(), PagingScrollHelper.onPageChangeListener, View.OnClickListener {

    /**
     * Level models in the order the server returned them. The carousel page index is used directly
     * as an index into this list, and picAdapter is given this same list.
     */
    internal val mList = ArrayList<BusinessCenterModel>()
    /**
     * Backing lists for the three task adapters. They are cleared and refilled on every page
     * change, then handed to setList again.
     */
    private val childrenList1 = ArrayList<BusinessCenterModel.UpConditBean.ChildrenBean>()
    private val childrenList2 = ArrayList<BusinessCenterModel.UpConditBean.ChildrenBean>()
    private val childrenList3 = ArrayList<BusinessCenterModel.UpConditBean.ChildrenBean>()

    internal var picAdapter: PicAdapter = PicAdapter()
    private var brandItemAdapter: BrandItemAdapter = BrandItemAdapter()
    /**
     * There is one adapter for each task list, and each receives the current page index through
     * setPosition.
     */
    private var taskAdapter1: VipTaskAdapter = VipTaskAdapter()
    private var taskAdapter2: VipTaskAdapter = VipTaskAdapter()
    private var taskAdapter3: VipTaskAdapter = VipTaskAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityBusinessCenterBinding {
        return ActivityBusinessCenterBinding::inflate
    }
    
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {
        // The helper reports page changes back to this activity through onPageChange, which drives
        // the rest of the screen.
        val mPagingScrollHelper = PagingScrollHelper()
        mPagingScrollHelper.setUpRecycleView(binding.recycler)
        mPagingScrollHelper.setOnPageChangeListener(this)
        mPagingScrollHelper.updateLayoutManger()
        mPagingScrollHelper.scrollToPosition(0)
        // One row by one column puts a single level card on each page, so a page index maps
        // one-to-one onto an mList index.
        val manager = HorizontalPageLayoutManager(1/*行*/, 1/*列*/)
        binding.recycler.setLayoutManager(manager)
        binding.recycler.setHorizontalScrollBarEnabled(true)
        binding.recycler.setAdapter(picAdapter)
        // getStringExtra gives null when the starter passed no "level" extra, and that null is
        // forwarded unchanged.
        picAdapter.setLevel(intent.getStringExtra("level"))

        val managerText = GridLayoutManager(context, 4)
        binding.recyclerText.setLayoutManager(managerText)
        binding.recyclerText.setAdapter(brandItemAdapter)

        // The top, middle and bottom lists show the first three up_condit entries of the current
        // level, as chosen in onPageChange.
        binding.recyclerTop.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerTop.setAdapter(taskAdapter1)
        binding.recyclerTop.setNestedScrollingEnabled(false)
        binding.recyclerMid.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerMid.setAdapter(taskAdapter2)
        binding.recyclerMid.setNestedScrollingEnabled(false)
        binding.recyclerBot.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerBot.setAdapter(taskAdapter3)
        binding.recyclerBot.setNestedScrollingEnabled(false)

        // Tapping a privilege opens a tip dialog with that item's note and image. Kotlin's
        // toString turns a null field into the text "null".
        brandItemAdapter.setOnItemClickListener { adapter, view, position ->
            ViewUtils.showImageTipsDialog(context, true, brandItemAdapter.data[position].eq_note.toString(), brandItemAdapter.data[position].eq_img.toString(), object : ViewUtils.OnTipsDialogClickCallback {
                override fun clickOk() {}
            })
        }

        // The two requests run independently and may finish in either order. They write to
        // separate views, so neither depends on the other.
        getUserLevel()
        getBDCenterData()
    }

    private fun getUserLevel() {
        val params = OkClient.getParamsInstance().params
        val context = context
        // Nothing is sent when there is no context or no shared parameter set.
        if (context == null || params == null) return
        OkClient.getInstance()?.post2(params, "UserInfo/GetUserLevel", object :
            OkClient.EntityCallBack<NewServiceModel>("GetUserLevel" ,context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                val body = response.body()
                if (null == body) return
                // Only status "1" is handled. The data field is decrypted and parsed as a JSON
                // array of level models.
                if ("1" == body.status) {
                    val decrypt = EncryptUtil.httpdecrypt(body.data)
                    val jsonArray = Gson().fromJson<Array<BusinessCenterModel>>(decrypt, Array<BusinessCenterModel>::class.java)
                    // Results are appended to mList, and that same list is then handed to the
                    // carousel adapter.
                    mList.addAll(jsonArray.toMutableList())
                    picAdapter.setList(mList)
                    // Posting queues the first onPageChange(0) behind work already on the view's
                    // queue. This fills in level 0's details without waiting for a page-change
                    // event.
                    binding.recycler.post {
                        onPageChange(0)
                    }
                }
            }
        })
    }

    private fun getBDCenterData() {
        val params = OkClient.getParamsInstance().params
        val context = context
        if (context == null || params == null) return
        OkClient.getInstance()?.post2(params, "UserInfo/GetBDCenterData", object :
            OkClient.EntityCallBack<NewServiceModel>("GetBDCenterData" ,context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) { requireNotNull(response)
                super.onSuccess(response)
                val body = response.body()
                if (null == body) return
                if ("1" == body.status) {
                    // The response is decrypted the same way as the level request, but parsed as a
                    // single object.
                    val decrypt = EncryptUtil.httpdecrypt(body.data)
                    val centerDataModel = Gson().fromJson(decrypt, CenterDataModel::class.java)
                    // The five figures are set directly from the decrypted model with no
                    // formatting.
                    binding.tvMoney1.setText(centerDataModel.wages_left)
                    binding.tvMoney2.setText(centerDataModel.perk_left)
                    binding.tvMoney3.setText(centerDataModel.profit_total)
                    binding.tvMoney4.setText(centerDataModel.team_count)
                    binding.tvMoney5.setText(centerDataModel.shop_count)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onPageChange(index: Int) {
        childrenList1.clear()
        childrenList2.clear()
        childrenList3.clear()
        // Each task adapter receives the page index before its list is replaced.
        taskAdapter1.setPosition(index)
        taskAdapter2.setPosition(index)
        taskAdapter3.setPosition(index)
        val bgArray = arrayOf(
            Pair(R.drawable.shape_solid_vip_corner, R.drawable.shape_solid_vip_ll_corner),
            Pair(R.drawable.shape_solid_vip_corner_2, R.drawable.shape_solid_vip_ll_corner_2),
            Pair(R.drawable.shape_solid_vip_corner_3, R.drawable.shape_solid_vip_ll_corner_3),
            Pair(R.drawable.shape_solid_vip_corner_4, R.drawable.shape_solid_vip_ll_corner_4),
            Pair(R.drawable.shape_solid_vip_corner_5, R.drawable.shape_solid_vip_ll_corner_5),
        )
        // Only indices 0 to 4 have a background pair. For index 5 or higher, the backgrounds from
        // the previous page stay in place.
        if (index in 0..4) {
            binding.clBg.setBackgroundResource(bgArray[index].first)
            binding.llBg.setBackgroundResource(bgArray[index].second)
        }

        // getOrNull returns null for an out-of-range index, such as before mList is loaded. The
        // up_condit list is then empty and the 0 case applies.
        val item = mList.getOrNull(index)
        val list = item?.up_condit ?: listOf()
        // An empty list leaves only an empty top list. More than three entries show the first
        // three.
        when (list.size) {
            0 -> {
                binding.recyclerMid.setVisibility(View.GONE)
                binding.recyclerBot.setVisibility(View.GONE)
                taskAdapter1.setList(childrenList1)
            }
            1 -> {
                binding.recyclerMid.setVisibility(View.GONE)
                binding.recyclerBot.setVisibility(View.GONE)
                childrenList1.addAll(list[0].children ?: listOf())
                taskAdapter1.setList(childrenList1)
            }
            // With two conditions, the top list shows the first entry's children and the middle
            // list shows the second's, while the bottom list stays hidden.
            2 -> {
                binding.recyclerMid.setVisibility(View.VISIBLE)
                binding.recyclerBot.setVisibility(View.GONE)
                childrenList1.addAll(list[0].children ?: listOf())
                childrenList2.addAll(list[1].children ?: listOf())
                taskAdapter1.setList(childrenList1)
                taskAdapter2.setList(childrenList2)
            }
            else -> {
                // Three or more conditions make all three lists visible. A null children field
                // becomes an empty list instead of failing.
                binding.recyclerMid.setVisibility(View.VISIBLE)
                binding.recyclerBot.setVisibility(View.VISIBLE)
                childrenList1.addAll(list[0].children ?: listOf())
                childrenList2.addAll(list[1].children ?: listOf())
                childrenList3.addAll(list[2].children ?: listOf())
                taskAdapter1.setList(childrenList1)
                taskAdapter2.setList(childrenList2)
                taskAdapter3.setList(childrenList3)
            }
        }
        // For example, dj_name "A" gives "A 职位特权". A missing level or a null name gives just
        // "职位特权".
        binding.tvContent.text = "${mList.getOrNull(index)?.dj_name?.let { "${it} 职位特权" } ?: "职位特权"}"
        // The privilege grid is replaced with the level's dj_equity, or with an empty list when
        // there is none.
        brandItemAdapter.setList(mList.getOrNull(index)?.dj_equity ?: listOf())
    }

    /**
     * iv_back closes this screen. Each other handled id starts one activity with no extras, and
     * any other id, including a null view, is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_tool_1 -> { startActivity(Intent(context, EarningListActivity::class.java)) }
            R.id.iv_tool_2 -> { startActivity(Intent(context, BusinessClientActivity::class.java)) }
            R.id.iv_tool_3 -> { startActivity(Intent(context, MyShopListActivity::class.java)) }
            R.id.iv_tool_4 -> { startActivity(Intent(context, AgencyActivity::class.java)) }
            R.id.iv_tool_5 -> { startActivity(Intent(context, CodeBrandActivity::class.java)) }
            R.id.iv_tool_6 -> { startActivity(Intent(context, PrizePoolsActivity::class.java)) }
            R.id.ll_wages -> { startActivity(Intent(context, WagesActivity::class.java)) }
            R.id.ll_subsidy -> { startActivity(Intent(context, SubsidyWagesActivity::class.java)) }
        }
    }
}
