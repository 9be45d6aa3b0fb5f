/*
 * Lists the user's shop orders in pages of 10, filtered by an order state chosen with the tabs and
 * by an optional product-name keyword. getShopOrder posts count, keyword and type, decrypts the
 * response with EncryptUtil, parses it with fastjson and adds the orders to mList, which the
 * adapter then shows. A search, a tab change or an OrderEvent from EventBus each clear mList and
 * set count back to 1 before calling getShopOrder, while load-more only raises count. The item
 * buttons read mList by position to open either a repurchase screen or a logistics detail screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.OrderListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityMyOrderBinding
import com.example.gexiaotu.event.OrderEvent
import com.example.gexiaotu.model.MyOrderModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {
    /**
     * Order state sent as o_zt and set from the selected tab position.
     */
    var type = ""
    /**
     * Stays true while the last page held exactly 10 orders; that is what lets load-more ask for
     * the next page.
     */
    var start = true
    private var count: Int = 1
    /**
     * Sent as prod_name and changed only when the keyboard's search action fires.
     */
    private var keyword: String = ""
    val mList=ArrayList<MyOrderModel>()
    var orderListAdapter= OrderListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityMyOrderBinding = ActivityMyOrderBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text="我的订单"
        binding.recycler.layoutManager=LinearLayoutManager(context)
        binding.recycler.adapter=orderListAdapter
        getShopOrder()
        initListener()

    }

    private fun initListener() {
        // Only the keyboard search action is handled and consumed by returning true; any other
        // editor action returns false and keeps its default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId==EditorInfo.IME_ACTION_SEARCH){
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden, and the typed text becomes the keyword for a new search
                // that starts from page 1.
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS); keyword= binding.etSearch.text.toString();
                count=1
                mList.clear()
                getShopOrder()
                true
            } else {
                false
            }
        }
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // Load-more raises count and fetches the next page only while start is true; otherwise it
        // calls loadMoreEnd so no further page is requested.
        orderListAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start){
                count++
                getShopOrder()
            }else{
                orderListAdapter.loadMoreModule.loadMoreEnd(false)

            }
        }
        // Both buttons must be registered as child click views, or the child click listener below
        // is not called for them.
        orderListAdapter.addChildClickViewIds(R.id.btn_purchase)
        orderListAdapter.addChildClickViewIds(R.id.btn_look)
        // position is used directly as an index into mList, the list that getShopOrder last handed
        // to the adapter.
        orderListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.btn_purchase ->{
                    //重新购买
                    startActivity(Intent(context,ConfirmOrderActivity::class.java).putExtra("model",mList[position]))
                }
                R.id.btn_look ->{
                    // The logistics screen receives the order number as o_dh together with type
                    // "1".
                    startActivity(Intent(context,WuliuDetailActivity::class.java).putExtra("o_dh",mList[position].o_dh).putExtra("type","1"))

                }
            }

        }
        binding.tlTab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions 0 to 3 map to type "", "2", "3" and "4"; any other position leaves
                // type as it was.
                when(tab?.position){
                    0 ->{
                        type=""
                    }
                    1 ->{
                        type="2"
                    }
                    2 ->{
                        type="3"
                    }
                    3 ->{
                        type="4"
                    }
                }
                // Changing tabs drops the loaded orders and starts again from page 1 with the new
                // filter.
                mList.clear()
                count=1
                getShopOrder()
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun getShopOrder() {
        loadingDialog?.show()
        val params = OkClient.paramsInstance.params
        params?.put("pageCount","10")
        params?.put("pageIndex",count)
        params?.put("prod_name",keyword)
        params?.put("o_zt",type)
        context?.let {
            params?.let { it1 ->
                OkClient.instance?.post(it1,"DtShop/GetShopOrder",object : OkClient.EntityCallBack<NewServiceModel>("GetShopOrder",it,NewServiceModel::class.java){
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        loadingDialog?.dismiss()
                        val body = response!!.body()
                        if (body != null) {
                            if ("1" == body.status){
                                val array = EncryptUtil.httpdecrypt(body.data)
                                val parseArray = JSONArray.parseArray(array, MyOrderModel::class.java)
                                // If parsing gives null, mList and start stay unchanged, but the
                                // adapter is still given the list again.
                                if (parseArray != null) {
                                    mList.addAll(parseArray)
                                    start = parseArray.size ==10 }

                                orderListAdapter.setList(mList)

                            }
                        }
                    }
                })

            }
        }
    }

    /**
     * Runs on the main thread, so the reload can touch views; it starts again from page 1 with the
     * current tab and keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OrderEvent) {
        mList.clear()
        count=1
        getShopOrder()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen comes back to the foreground, and this check stops a
        // second register call, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this)

    }

}
