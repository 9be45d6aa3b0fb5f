/*
 * Shows a paged, searchable list of apartments, a horizontal strip of pinned apartments, and a
 * side drawer with seven single-choice filter groups. initData sets up every RecyclerView, sends
 * four independent requests (list page, pinned items, filter groups, user info) and then installs
 * the listeners. The search text and drawer choices are kept in string fields, and
 * getMyApartmentList sends them with every request. A new search, a drawer confirm, a refresh or
 * an AddHouseEvent each reset count to 1, empty mList and fetch again. listGeneration and start
 * coordinate paging: the first lets replies from an abandoned list be dropped, and the second
 * stops load-more once a short page arrives.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.HouseChooseAdapter
import com.example.gexiaotu.adapter.HouseHotItemAdapter
import com.example.gexiaotu.adapter.MainHouseListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityHouseSourceBinding
import com.example.gexiaotu.event.AddHouseEvent
import com.example.gexiaotu.model.HouseClassModel
import com.example.gexiaotu.model.HouseHotModel
import com.example.gexiaotu.model.MineHouseModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.myUtils.okgo.OkClient.EntityCallBack
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The paging fields below are shared between the listeners and the reply callbacks, so every path
 * that restarts the list must reset count and clear mList together.
 */
class HouseSourceActivity : BaseActivity<ActivityHouseSourceBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHouseSourceBinding =
        ActivityHouseSourceBinding::inflate

    /**
     * Adapter for the pinned strip; the detail-button handler looks up its tapped position in
     * hList.
     */
    var hAdapter: HouseHotItemAdapter = HouseHotItemAdapter()
    val hList: ArrayList<HouseHotModel> = ArrayList()
    /**
     * Holds the pages of the main list received so far. Pages are appended as they arrive and
     * cleared whenever paging restarts at page 1.
     */
    val mList: ArrayList<MineHouseModel> = ArrayList()
    var mAdapter: MainHouseListAdapter = MainHouseListAdapter()
    /**
     * One list per filter group, filled by getShopInfo. typeList1 through typeList7 hold room
     * count, area, orientation, decoration, payment, park and distance range, in the order of the
     * grids set up in initData.
     */
    var typeList1: ArrayList<HouseClassModel.InfoBean> = ArrayList()
    var typeList2: ArrayList<HouseClassModel.InfoBean> = ArrayList()
    var typeList3: ArrayList<HouseClassModel.InfoBean> = ArrayList()
    var typeList4: ArrayList<HouseClassModel.InfoBean> = ArrayList()
    var typeList5: ArrayList<HouseClassModel.InfoBean> = ArrayList()
    var typeList6: ArrayList<HouseClassModel.InfoBean> = ArrayList()
    var typeList7: ArrayList<HouseClassModel.InfoBean> = ArrayList()
    /**
     * Adapter n is attached to the grid for typeList n. The click handlers below call
     * notifyDataSetChanged on it after changing selected flags.
     */
    var typeAdapter1: HouseChooseAdapter = HouseChooseAdapter()
    var typeAdapter2: HouseChooseAdapter = HouseChooseAdapter()
    var typeAdapter3: HouseChooseAdapter = HouseChooseAdapter()
    var typeAdapter4: HouseChooseAdapter = HouseChooseAdapter()
    var typeAdapter5: HouseChooseAdapter = HouseChooseAdapter()
    var typeAdapter6: HouseChooseAdapter = HouseChooseAdapter()
    var typeAdapter7: HouseChooseAdapter = HouseChooseAdapter()
    /**
     * True while the last page received held a full 10 rows, and load-more requests another page
     * only while it is true. It starts true so that the first load-more is allowed.
     */
    var start: Boolean = true
    /**
     * Every filter grid uses three columns; only the pinned strip scrolls horizontally.
     */
    override fun initData() {
        binding.srlHouse.setRefreshHeader(ClassicsHeader(context))
        binding.srlHouse.setRefreshFooter(ClassicsFooter(context))

        // 置顶房源
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvHouseInfo.layoutManager = linearLayoutManager
        binding.rvHouseInfo.adapter = hAdapter
        // 我的房源
        val linearLayoutManager1 = LinearLayoutManager(context)
        binding.rvHouseSearch.layoutManager = linearLayoutManager1
        binding.rvHouseSearch.adapter = mAdapter
        // 房间数量
        val linearLayoutManager2 = GridLayoutManager(context, 3)
        binding.rvRoomType.layoutManager = linearLayoutManager2
        binding.rvRoomType.adapter = typeAdapter1
        // 面积类型
        val linearLayoutManager3 = GridLayoutManager(context, 3)
        binding.rvAreaType.layoutManager = linearLayoutManager3
        binding.rvAreaType.adapter = typeAdapter2
        // 朝向
        val linearLayoutManager4 = GridLayoutManager(context, 3)
        binding.rvDirectionType.layoutManager = linearLayoutManager4
        binding.rvDirectionType.adapter = typeAdapter3
        // 装修程度
        val linearLayoutManager5 = GridLayoutManager(context, 3)
        binding.rvDecorationType.layoutManager = linearLayoutManager5
        binding.rvDecorationType.adapter = typeAdapter4
        // 付款方式
        val linearLayoutManager6 = GridLayoutManager(context, 3)
        binding.rvPayType.layoutManager = linearLayoutManager6
        binding.rvPayType.adapter = typeAdapter5
        // 园区筛选
        val linearLayoutManager7 = GridLayoutManager(context, 3)
        binding.rvPark.layoutManager = linearLayoutManager7
        binding.rvPark.adapter = typeAdapter6
        // 距离范围
        val linearLayoutManager8 = GridLayoutManager(context, 3)
        binding.rvRange.layoutManager = linearLayoutManager8
        binding.rvRange.adapter = typeAdapter7

        // The four requests are independent and their replies may arrive in any order.
        // initListener runs right after they are sent, not after they return.
        getMyApartmentList()
        getApartmentTop()
        getShopInfo()
        getUserInfo()
        initListener()
    }

    /**
     * The 1-based page index, sent as pageIndex. Load-more raises it before requesting, and a
     * failed later page lowers it again.
     */
    private var count: Int = 1
    /**
     * Raised each time a page-1 request starts. Each reply compares the value it captured with
     * this field, so only the newest list session updates the UI.
     */
    private var listGeneration: Int = 0
    /**
     * The search text and filter values sent with every list request. Each starts empty and, once
     * set, holds the param1 of the chosen item in its group.
     */
    private var keyword: String = ""
    private var room_type: String = ""
    private var area_type: String = ""
    private var orientation: String = ""
    private var degree_decoration: String = ""
    private var payType: String = ""
    private var garden_area: String = ""
    private var renge_band: String = ""
    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivAddHouse.setOnClickListener {
            startActivity(Intent(context, HouseManageActivity::class.java))
        }

        binding.llIncome.setOnClickListener {
            binding.drawerLayout.openDrawer(binding.dlMain)
        }
        binding.ivRoomTypeClear.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)
        }
        // Clears every filter value and every selection flag in all seven groups, then reloads
        // page 1 and closes the drawer. The search keyword is kept.
        binding.tvConfirm.setOnClickListener {
            room_type = ""
            area_type = ""
            orientation = ""
            degree_decoration = ""
            payType = ""
            garden_area = ""
            renge_band = ""
            for (typeBean in typeList1) {
                typeBean.selected = false
            }
            for (typeBean in typeList2){
                typeBean.selected = false
            }
            for (typeBean in typeList3){
                typeBean.selected = false
            }
            for (typeBean in typeList4){
                typeBean.selected = false
            }
            for (typeBean in typeList5){
                typeBean.selected = false
            }
            for (typeBean in typeList6){
                typeBean.selected = false
            }
            for (typeBean in typeList7){
                typeBean.selected = false
            }
            typeAdapter1.notifyDataSetChanged()
            typeAdapter2.notifyDataSetChanged()
            typeAdapter3.notifyDataSetChanged()
            typeAdapter4.notifyDataSetChanged()
            typeAdapter5.notifyDataSetChanged()
            typeAdapter6.notifyDataSetChanged()
            typeAdapter7.notifyDataSetChanged()
            count = 1
            mList.clear()
            getMyApartmentList()
            binding.drawerLayout.closeDrawer(binding.dlMain)
        }
        // Applies the current drawer choices. Tapping a choice only changes the fields, so nothing
        // is fetched until this reload from page 1.
        binding.tvConfirmSure.setOnClickListener {
            binding.drawerLayout.closeDrawer(binding.dlMain)
            count = 1
            mList.clear()
            getMyApartmentList()
        }
        // The keyboard is hidden for any editor action. The keyword is read and the event consumed
        // only for the search action; other actions return false, so their default handling still
        // runs.
        binding.etSearch.setOnEditorActionListener { _: TextView, i: Int, _: KeyEvent? ->
            KeyBoardUtils.hideKeyboard(binding.etSearch)
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    this@HouseSourceActivity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                keyword = binding.etSearch.text.toString()
                count = 1
                mList.clear()
                getMyApartmentList()
                true
            } else false
        }
        // Does the same restart as the search action: the keyword is read from the field, count
        // returns to 1 and the list is emptied.
        binding.tvSearch.setOnClickListener {
            KeyBoardUtils.hideKeyboard(binding.etSearch)
            keyword = binding.etSearch.text.toString()
            count = 1
            mList.clear()
            getMyApartmentList()
        }
        // While the drawer is open, the page behind it is made untouchable, so swipes do not
        // scroll the content under the drawer.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            // Called repeatedly during a drag. It re-applies the scroll lock on each step
            // according to whether the drawer still counts as open, so the lock stays until
            // isDrawerOpen turns false.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // 当抽屉的位置发生变化时调用
                if (binding.drawerLayout.isDrawerOpen(drawerView)) {
                    // 抽屉已打开
                    disableScrolling()
                } else {
                    // 抽屉已关闭
                    enableScrolling()
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                // 当抽屉完全打开时调用
                disableScrolling()
            }

            override fun onDrawerClosed(drawerView: View) {
                // 当抽屉完全关闭时调用
                enableScrolling()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        // Pull-to-refresh restarts the list and reloads the pinned strip. The page-1 request also
        // raises listGeneration, so replies to pages requested before the refresh are ignored.
        binding.srlHouse.setOnRefreshListener {
            count = 1
            mList.clear()
            // getShopInfo is not called here because its filter lists only grow, and a second call
            // would double every group.
            getApartmentTop()
            getMyApartmentList()
        }
        // If the last page was short there is nothing more to request, so the footer is finished
        // at once; otherwise the next page is requested.
        binding.srlHouse.setOnLoadMoreListener {
            if (start) {
                // count is raised before the request, and getMyApartmentList restores it if this
                // page fails. Example: count 2 becomes 3, page 3 errors, count returns to 2, and
                // the next load-more asks for page 3 again.
                count += 1
                getMyApartmentList()
            } else {
                binding.srlHouse.finishLoadMore()
            }
        }
        hAdapter.addChildClickViewIds(R.id.tv_detail)
        // Only the detail button opens a pinned item. position indexes hList, which holds the same
        // rows that hAdapter was last given.
        hAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_detail -> {
                    startActivity(
                        Intent(context, HouseDetailActivity::class.java).putExtra(
                            "id",
                            hList[position].id
                        )
                    )
                }
            }
        }
        // The bounds check covers taps that land after mList was cleared for a restart but before
        // the new page has been set on the adapter.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= mList.size) return@setOnItemClickListener
            startActivity(
                Intent(context, HouseDetailActivity::class.java).putExtra(
                    "id",
                    mList[position].id
                )
            )
        }
        // Each group allows a single choice: every flag is cleared, the tapped item is flagged,
        // and its param1 becomes the filter value. The list is not reloaded here.
        typeAdapter1.setOnItemClickListener { adapter, view, position ->
            for (typeBean in typeList1) {
                typeBean.selected = false
            }
            typeList1[position].selected = true
            typeAdapter1.notifyDataSetChanged()
            room_type = typeList1[position].param1
        }
        typeAdapter2.setOnItemClickListener { adapter, view, position ->
            for (typeBean in typeList2) {
                typeBean.selected = false
            }
            typeList2[position].selected = true
            typeAdapter2.notifyDataSetChanged()
            area_type = typeList2[position].param1
        }
        typeAdapter3.setOnItemClickListener { adapter, view, position ->
            for (typeBean in typeList3) {
                typeBean.selected = false
            }
            typeList3[position].selected = true
            typeAdapter3.notifyDataSetChanged()
            orientation = typeList3[position].param1
        }
        typeAdapter4.setOnItemClickListener { adapter, view, position ->
            for (typeBean in typeList4) {
                typeBean.selected = false
            }
            typeList4[position].selected = true
            typeAdapter4.notifyDataSetChanged()
            degree_decoration = typeList4[position].param1
        }
        typeAdapter5.setOnItemClickListener { adapter, view, position ->
            for (typeBean in typeList5) {
                typeBean.selected = false
            }
            typeList5[position].selected = true
            typeAdapter5.notifyDataSetChanged()
            payType = typeList5[position].param1
        }
        // Choosing a park also resets the distance range to its first entry and shows the range
        // heading and grid. So right after a park is picked, renge_band holds the first range's
        // param1, whatever range was chosen before.
        typeAdapter6.setOnItemClickListener { adapter, view, position ->
            for (typeBean in typeList6) {
                typeBean.selected = false
            }
            typeList6[position].selected = true
            for (typeBean in typeList7) {
                typeBean.selected = false
            }
            typeList7[0].selected = true
            binding.tvRange.visibility = View.VISIBLE
            binding.rvRange.visibility = View.VISIBLE
            typeAdapter7.notifyDataSetChanged()
            typeAdapter6.notifyDataSetChanged()
            garden_area = typeList6[position].param1
            renge_band = typeList7[0].param1
        }
        // Picking a range afterwards replaces that default.
        typeAdapter7.setOnItemClickListener { adapter, view, position ->
            for (typeBean in typeList7) {
                typeBean.selected = false
            }
            typeList7[position].selected = true
            typeAdapter7.notifyDataSetChanged()
            renge_band = typeList7[position].param1
        }
    }

    /**
     * The touch listener returns true, which consumes every touch on nsvHouse so it cannot scroll.
     * Nested scrolling is switched off as well, so child lists cannot drive it.
     */
    private fun disableScrolling() {
        binding.nsvHouse.isNestedScrollingEnabled = false
        binding.nsvHouse.setOnTouchListener { _, _ -> true } // 禁止滑动
    }

    /**
     * Undoes disableScrolling by turning nested scrolling back on and removing the consuming touch
     * listener.
     */
    private fun enableScrolling() {
        binding.nsvHouse.isNestedScrollingEnabled = true
        binding.nsvHouse.setOnTouchListener(null) // 允许滑动
    }

    /**
     * Fetches the user's profile and shows the add-house button only when m_UserInfo.is_homeowner
     * is exactly "1"; a missing m_UserInfo or any other value hides it. If the status is not "1",
     * the visibility is left unchanged.
     */
    private fun getUserInfo() {
        val params = OkClient.paramsInstance.params
        // No request is sent when params, context or the client instance is missing; the other
        // request methods check the same three values.
        if (params != null) {
            if (context != null && OkClient.instance != null) {
                OkClient.instance!!.post2(params, "LoginRegist/GetUserInfo",
                    object : EntityCallBack<NewServiceModel>(
                        "GetUserInfo",
                        context, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model = response!!.body()
                            if (model != null) {
                                if (model.status.equals("1")) {
                                    // The data payload is decrypted with EncryptUtil.httpdecrypt
                                    // before Gson parses it. The other replies in this class are
                                    // handled the same way.
                                    val de = EncryptUtil.httpdecrypt(model.data)
                                    val info = Gson().fromJson(
                                        de,
                                        NewUserInfo::class.java
                                    )
                                    binding.ivAddHouse.visibility =
                                        if (info.m_UserInfo?.is_homeowner == "1") View.VISIBLE else View.GONE
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Loads the filter groups. The reply is an array of groups, each with a type label and an info
     * list. The label picks which typeList receives the items, and a label matching no branch is
     * skipped.
     */
    private fun getShopInfo() {
        val params = OkClient.paramsInstance.params
        if (params != null) {
            if (context != null && OkClient.instance != null) {
                OkClient.instance!!.post2(params, "Apartment/ApartmentTypeAll",
                    object : EntityCallBack<NewServiceModel>(
                        "ApartmentTypeAll",
                        context, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model = response!!.body()
                            if (model != null) {
                                if (model.status.equals("1")) {
                                    val de = EncryptUtil.httpdecrypt(model.data)
                                    val list = Gson().fromJson(
                                        de,
                                        Array<HouseClassModel>::class.java
                                    ).toMutableList()
                                    // Items are appended rather than replacing earlier ones. The
                                    // labels match the group headings commented in initData.
                                    for (dataBean in list) {
                                        when (dataBean.type) {
                                            "园区筛选" -> {
                                                typeList6.addAll(dataBean.info!!)
                                            }
                                            "面积类型" -> {
                                                typeList2.addAll(dataBean.info!!)
                                            }
                                            "房间数量" -> {
                                                typeList1.addAll(dataBean.info!!)
                                            }
                                            "装修程度" -> {
                                                typeList4.addAll(dataBean.info!!)
                                            }
                                            "付款方式" -> {
                                                typeList5.addAll(dataBean.info!!)
                                            }
                                            "朝向" -> {
                                                typeList3.addAll(dataBean.info!!)
                                            }
                                            "距离范围" -> {
                                                typeList7.addAll(dataBean.info!!)
                                            }
                                        }
                                        typeAdapter1.setList(typeList1)
                                        typeAdapter2.setList(typeList2)
                                        typeAdapter3.setList(typeList3)
                                        typeAdapter4.setList(typeList4)
                                        typeAdapter5.setList(typeList5)
                                        typeAdapter6.setList(typeList6)
                                        typeAdapter7.setList(typeList7)
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Loads the pinned apartments and replaces the whole contents of the horizontal strip.
     */
    private fun getApartmentTop() {
        val params = OkClient.paramsInstance.params
        if (params != null) {
            if (context != null && OkClient.instance != null) {
                OkClient.instance!!.post2(params, "Apartment/GetApartmentTop",
                    object : EntityCallBack<NewServiceModel>(
                        "GetApartmentTop",
                        context, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model = response!!.body()
                            if (model != null) {
                                if (model.status.equals("1")) {
                                    val de = EncryptUtil.httpdecrypt(model.data)
                                    val list = Gson().fromJson(
                                        de,
                                        Array<HouseHotModel>::class.java
                                    ).toMutableList()
                                    // hList is replaced only when the reply arrives, so it
                                    // matches the rows shown until then.
                                    hList.clear()
                                    hList.addAll(list)
                                    hAdapter.setList(hList)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Requests page count of the main list with the current keyword and filters, 10 rows per page,
     * and appends the reply to mList.
     */
    private fun getMyApartmentList() {
        val params = OkClient.paramsInstance.params
        if (params != null) {
            // Every filter is sent on each call, including empty ones, so the request always
            // reflects the current field values.
            params.put("keyword", keyword)
            params.put("room_type", room_type)
            params.put("area_type", area_type)
            params.put("orientation", orientation)
            params.put("degree_decoration", degree_decoration)
            params.put("payType", payType)
            params.put("garden_area", garden_area)
            params.put("renge_band", renge_band)
            params.put("pageCount", "10")
            params.put("pageIndex", count)
            // Only a page-1 request opens a new session. generation and page are captured so the
            // callbacks can judge the reply against state that may have changed by the time it
            // arrives.
            if (count == 1) listGeneration += 1
            val generation = listGeneration
            val page = count
            if (context != null && OkClient.instance != null) {
                OkClient.instance!!.post2(params, "Apartment/GetApartmentList",
                    object : EntityCallBack<NewServiceModel>(
                        "GetApartmentList",
                        context, NewServiceModel::class.java
                    ) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            // A reply from an older session is dropped without touching the
                            // refresh indicators or mList. Example: page 2 of session 3 is in
                            // flight, the user searches and session 4 starts; the page-2 reply
                            // sees 3 != 4 and returns.
                            if (generation != listGeneration) return
                            binding.srlHouse.finishLoadMore()
                            binding.srlHouse.finishRefresh()
                            val model = response!!.body()
                            if (model != null) {
                                if (model.status.equals("1")) {
                                    val de = EncryptUtil.httpdecrypt(model.data)
                                    val list = Gson().fromJson(
                                        de,
                                        Array<MineHouseModel>::class.java
                                    ).toMutableList()
                                    // A page of exactly 10 rows means more may follow. For
                                    // example, a 7-row page sets start to false, and load-more
                                    // then does nothing until a later reply brings a full page.
                                    start = list.size == 10
                                    // Rows are appended, so within one session the order of mList
                                    // follows the order in which replies arrive.
                                    mList.addAll(list)
                                    mAdapter.setList(mList)
                                } else if (page > 1 && count == page) count = page - 1
                            }
                        }

                        // An error finishes both indicators only for the current session, as
                        // onSuccess does.
                        override fun onError(response: Response<NewServiceModel>) {
                            super.onError(response)
                            if (generation != listGeneration) return
                            binding.srlHouse.finishLoadMore()
                            binding.srlHouse.finishRefresh()
                            // A failed later page rolls count back so the next load-more repeats
                            // it. The check count == page skips the rollback if paging has already
                            // moved on. The same rollback follows a successful reply whose status
                            // is not "1".
                            if (page > 1 && count == page) count = page - 1
                        }
                    })
            }
        }
    }

    /**
     * Delivered on the main thread; an added house restarts the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddHouseEvent) {
        count = 1
        mList.clear()
        getMyApartmentList()
    }

    /**
     * onStart runs every time the activity becomes visible again, so the isRegistered check keeps
     * it from registering twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters so the bus stops delivering AddHouseEvent to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
