/*
 * Builds the home screen: a four-column grid of five shortcut tiles that open other activities,
 * plus four server requests whose replies fill two notice marquees, a stats panel and cabinet
 * counters. Every request follows the same path. It takes params from DxlOkClient.paramsInstance,
 * adds its own fields, and posts with an EntityCallBack named by a method string. If the reply has
 * status "1", it decrypts data with DxlEncryptUtil.httpdecrypt, parses it with Gson and writes the
 * result into binding views. Three period tabs restyle themselves and request the stats again with
 * a different type.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.example.gexiaotu.R
import com.example.gexiaotu.activity.DxlActivationActivity
import com.example.gexiaotu.activity.DxlDistributionActivity
import com.example.gexiaotu.activity.DxlMerchantActivity
import com.example.gexiaotu.activity.TabCabinetsActivity
import com.example.gexiaotu.activity.TabRentActivity
import com.example.gexiaotu.adapter.DxlMainPageAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlMainBinding
import com.example.gexiaotu.model.DxlHomePageBean
import com.example.gexiaotu.model.DxlNoticeModel
import com.example.gexiaotu.model.GetCabintCountBean
import com.example.gexiaotu.model.GetNewIndexTjBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class DxlMainFragment : BaseFragment<FragmentDxlMainBinding>() {
    /**
     * Created with the fragment and given homeList in initData. Clicks look up tiles in homeList
     * by adapter position, so the two must keep the same order.
     */
    private val homeAdapter = DxlMainPageAdapter()
    /**
     * Holds the shortcut tiles in display order; the click listener relies on positions here
     * matching adapter positions.
     */
    private val homeList = ArrayList<DxlHomePageBean>()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDxlMainBinding {
        return FragmentDxlMainBinding.inflate(inflater, container, false)
    }

    /**
     * With a span of 4, the five tiles fill one row and put a single tile on a second row. Each
     * tile's id string, not its position, picks the screen to open. The four requests are then
     * posted, and their replies may arrive in any order, each updating only its own views.
     */
    override fun initData(v: View) {
        binding.rvMore.layoutManager = GridLayoutManager(context, 4)
        binding.rvMore.adapter = homeAdapter
        val tools0 = DxlHomePageBean(R.mipmap.dxl_main_tool_1, "租借订单", "1")
        val tools1 = DxlHomePageBean(R.mipmap.dxl_main_tool_2, "快速铺货", "2")
        val tools2 = DxlHomePageBean(R.mipmap.dxl_main_tool_3, "机柜管理", "3")
        val tools3 = DxlHomePageBean(R.mipmap.dxl_main_tool_4, "激活奖励", "4")
        val tools4 = DxlHomePageBean(R.mipmap.dxl_main_tool_5, "商户管理", "5")
        val list = listOf(tools0, tools1, tools2, tools3, tools4)
        homeList.addAll(list)
        homeAdapter.setList(homeList)
        // Notice type "1" fills marqueeView and type "3" fills marqueeView2, as decided in
        // getIndexNotice's callback.
        getIndexNotice("1")
        getIndexNotice("3")
        getNewIndexTj("day")
        getCabintCount()
        // Listeners are attached after the initial requests are posted; a tab tap before a reply
        // arrives simply posts another stats request.
        initListener()
    }

    /**
     * A click on any period tab restyles all three tabs so that only the tapped one looks
     * selected, then asks for the stats again with that tab's type. The outer tabs use left and
     * right rounded-corner drawables for their selected look.
     */
    private fun initListener() {
        binding.tvToday.setOnClickListener {
            binding.tvToday.setBackgroundResource(R.drawable.shape_solid_green_left_corner_5)
            binding.tvToday.setTextColor(Color.WHITE)
            binding.tvWeek.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvWeek.setTextColor(Color.parseColor("#45ADAE"))
            binding.tvMonth.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvMonth.setTextColor(Color.parseColor("#45ADAE"))
            getNewIndexTj("day")
        }
        binding.tvWeek.setOnClickListener {
            binding.tvToday.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvToday.setTextColor(Color.parseColor("#45ADAE"))
            binding.tvWeek.setBackgroundColor(Color.parseColor("#45ADAE"))
            binding.tvWeek.setTextColor(Color.WHITE)
            binding.tvMonth.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvMonth.setTextColor(Color.parseColor("#45ADAE"))
            getNewIndexTj("week")
        }
        binding.tvMonth.setOnClickListener {
            binding.tvToday.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvToday.setTextColor(Color.parseColor("#45ADAE"))
            binding.tvWeek.setBackgroundResource(R.drawable.shape_solid_null)
            binding.tvWeek.setTextColor(Color.parseColor("#45ADAE"))
            binding.tvMonth.setBackgroundResource(R.drawable.shape_solid_green_right_corner_5)
            binding.tvMonth.setTextColor(Color.WHITE)
            getNewIndexTj("mouth")
        }
        // Maps a tile's id to an activity; an id outside "1" to "5" matches no branch and does
        // nothing. For example, position 2 holds id "3" and opens TabCabinetsActivity.
        homeAdapter.setOnItemClickListener { adapter, view, i ->
            when(homeList[i].id){
                "1"->{
                    startActivity(Intent(context, TabRentActivity::class.java))
                }
                "2"->{
                    startActivity(Intent(context, DxlDistributionActivity::class.java))
                }
                "3"->{
                    startActivity(Intent(context, TabCabinetsActivity::class.java))
                }
                "4"->{
                    startActivity(Intent(context, DxlActivationActivity::class.java))
                }
                "5"->{
                    startActivity(Intent(context, DxlMerchantActivity::class.java))
                }
            }

        }
    }

    /**
     * Requests cabinet counts. Nothing is sent when context or params is null, for example once
     * the fragment has no context.
     */
    private fun getCabintCount() {
        val params = DxlOkClient.paramsInstance.params
        val mActivity = context
        if (mActivity != null && params != null) {
            val call = object :
                DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetCabintCount",
                    mActivity,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {
                        val data: String = DxlEncryptUtil.httpdecrypt(model.data)
                        // The reply is a JSON array and only its first element is shown; an empty
                        // array leaves the four counters as they were.
                        val list = Gson().fromJson(data, Array<GetCabintCountBean>::class.java).toMutableList()
                        if (list.isNotEmpty()) {
                            binding.tvLeft1.text = list[0].warmCount
                            binding.tvLeft2.text = list[0].online
                            binding.tvRight1.text = list[0].faultCount
                            binding.tvRight2.text = list[0].unline
                        }
                    }
                }
            }
            DxlOkClient.instance?.post(params, call)
        }
    }

    /**
     * type selects the period of the stats and is written into params before posting.
     */
    private fun getNewIndexTj(type: String) {
        val params = DxlOkClient.paramsInstance.params
        params?.put("type", type)
        val mActivity = context
        if (mActivity != null && params != null) {
            val call = object :
                DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetNewIndexTj",
                    mActivity,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    // A null body or any status other than "1" leaves the previous figures on
                    // screen.
                    if (model != null && "1" == model.status) {
                        val data: String = DxlEncryptUtil.httpdecrypt(model.data)
                        val result = Gson().fromJson(data, GetNewIndexTjBean::class.java)
                        binding.tvAddMoney.text = result.profit
                        binding.tvAddOrder.text = result.orderCount
                        binding.tvAddMerchant.text = result.shopNums
                        binding.tvAddDevice.text = result.cabNums
                        binding.tvAddAgent.text = result.agentNums
                    }
                }
            }
            DxlOkClient.instance?.post(params, call)
        }
    }

    /**
     * Asks for the first page, at most ten notices, of the given msg_type.
     */
    private fun getIndexNotice(type: String) {
        val params = DxlOkClient.paramsInstance.params
        params?.put("msg_type", type)
        params?.put("pageIndex", "1")
        params?.put("pageCount", "10")
        val mActivity = context
        if (mActivity != null && params != null) {
            val call = object :
                DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetIndexNotice",
                    mActivity,
                    NewServiceModel::class.java
                ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val model = response!!.body()
                    if (model != null && "1" == model.status) {
                        val data: String = DxlEncryptUtil.httpdecrypt(model.data)
                        val result = Gson().fromJson(data, DxlNoticeModel::class.java)
                        // The captured type decides which marquee to fill, and any value other
                        // than "1" goes to marqueeView2. A null l_Notice leaves that marquee
                        // untouched.
                        if (type=="1"){
                            result.l_Notice?.let { fillMarquee(it) }
                        }else{
                            result.l_Notice?.let { fillMarquee2(it) }
                        }
                    }
                }
            }
            DxlOkClient.instance?.post(params, call)
        }
    }
    /**
     * Keeps only non-null titles. When none remain, a single placeholder string is added so the
     * marquee never starts with an empty list. For example, three notices, one with a null title,
     * give two scrolling lines.
     */
    fun fillMarquee2(list: List<DxlNoticeModel.LNoticeBean>){
        val infos = arrayListOf<Any>()
        list.forEach { bean ->
            bean.title?.let {
                infos.add(it)
            }
        }
        if (infos.size==0){
            infos.add("暂无公告")
        }
        binding.marqueeView2.setSingleLine(true)
        binding.marqueeView2.startWithList(infos, R.anim.anim_bottom_in, R.anim.anim_top_out)
    }
    /**
     * Works like fillMarquee2 but targets marqueeView and uses its own placeholder text.
     */
    fun fillMarquee(list: List<DxlNoticeModel.LNoticeBean>){
        val infos = arrayListOf<Any>()
        list.forEach { bean ->
            bean.title?.let {
                infos.add(it)
            }
        }
        if (infos.size==0){
            infos.add("暂无通知")
        }
        binding.marqueeView.setSingleLine(true)
        binding.marqueeView.startWithList(infos, R.anim.anim_bottom_in, R.anim.anim_top_out)
    }
}
