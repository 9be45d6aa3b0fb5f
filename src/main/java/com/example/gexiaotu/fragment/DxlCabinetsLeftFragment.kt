/*
 * Lists the user's cabinets page by page, filtered by bound or unbound state and an optional
 * cabinet number, and lets chosen cabinets be sent to DxlIssuedActivity. Tab switches, search,
 * pull-to-refresh and DxlBindEvent all reset count to 1, clear mList and call loadDate, while
 * load-more only raises count. loadDate posts GetMyCabinetList, decrypts and parses the reply,
 * appends its cabinets to mList and hands mList to the adapter. Both the adapter and the click
 * handlers index into mList, and each CabinetBean's isAdd flag holds whether it is selected.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.DxlCabinetsListAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlCabinetsLeftBinding
import com.example.gexiaotu.event.DxlBindEvent
import com.example.gexiaotu.model.CabinetBean
import com.example.gexiaotu.model.GetMyCabinetListBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DxlCabinetsLeftFragment : BaseFragment<FragmentDxlCabinetsLeftBinding>() {
    /**
     * Stays true while the last page came back full (10 items); when it is false, load-more stops
     * without asking for another page.
     */
    var start = true
    /**
     * Page number starting at 1, sent as pageIndex; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    private var count = 1
    var mAdapter = DxlCabinetsListAdapter()
    var mList = ArrayList<CabinetBean>()
    /**
     * Sent as state and given to the adapter through setType; only "0" and "1" are ever set here.
     */
    private var orderBy = "0" //状态 0已绑定 1未绑定

    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): FragmentDxlCabinetsLeftBinding {
        return FragmentDxlCabinetsLeftBinding.inflate(inflater, container, false)
    }

    override fun initData(v: View) {
        binding.srlClientList.setRefreshHeader(ClassicsHeader(context))
        binding.srlClientList.setRefreshFooter(ClassicsFooter(context))
        binding.rvBox.layoutManager = LinearLayoutManager(context)
        binding.rvBox.adapter = mAdapter
        // The adapter gets the tab before the first load so that the first rows are drawn for the
        // bound tab.
        mAdapter.setType(orderBy)
        loadDate()
        initListener()
    }

    private fun initListener() {
        binding.tvBind.setOnClickListener {
            // Switching tab restyles both labels and restarts at page 1 with an empty list, so
            // isAdd selections made on the other tab are dropped.
            orderBy = "0"
            binding.tvBind.setTextColor(Color.WHITE)
            binding.tvBind.setBackgroundResource(R.drawable.shape_solid_green_corner_35)
            binding.tvUnBind.setTextColor(Color.parseColor("#999999"))
            binding.tvUnBind.setBackgroundResource(R.drawable.shape_solid_null)
            binding.llBottom.visibility = View.GONE
            mAdapter.setType(orderBy)
            count = 1
            mList.clear()
            loadDate()
        }
        binding.tvUnBind.setOnClickListener {
            orderBy = "1"
            binding.tvUnBind.setTextColor(Color.WHITE)
            binding.tvUnBind.setBackgroundResource(R.drawable.shape_solid_green_corner_35)
            binding.tvBind.setTextColor(Color.parseColor("#999999"))
            binding.tvBind.setBackgroundResource(R.drawable.shape_solid_null)
            // The bottom bar holding tvSelected and tvPut is shown only on the unbound tab.
            binding.llBottom.visibility = View.VISIBLE
            mAdapter.setType(orderBy)
            count = 1
            mList.clear()
            loadDate()
        }
        binding.ivSearch.setOnClickListener {
            // Search keeps the current tab; loadDate reads etSearch itself.
            count = 1
            mList.clear()
            loadDate()
        }
        binding.tvPut.setOnClickListener {
            // Example: three ticked rows give num 3 and a three-item list in the extra. The
            // ArrayList is passed as a Serializable, so its CabinetBean items must serialize.
            val num: Int = mList.count { it.isAdd }
            if (num > 0) {
                val arrayList = ArrayList<CabinetBean>(mList.filter { it.isAdd })
                startActivity(
                    Intent(
                        context,
                        com.example.gexiaotu.activity.DxlIssuedActivity::class.java
                    )
                        .putExtra("list", arrayList)
                )
            } else {
                ToastUtil.showShort(context, "请选择要下发的机柜")
            }
        }
        binding.srlClientList.setOnLoadMoreListener {
            // If start is false, the last page was short, so the footer is closed at once and
            // count stays the same.
            if (start) {
                count++
                loadDate()
            } else {
                binding.srlClientList.finishLoadMore()
            }
        }
        binding.srlClientList.setOnRefreshListener {
            // Refresh keeps the tab and the search text and reloads from page 1.
            mList.clear()
            count = 1
            loadDate()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= mList.size) return@setOnItemClickListener
            startActivity(
                Intent(
                    context,
                    com.example.gexiaotu.activity.DxlCabinetsDetailActivity::class.java
                ).putExtra("id", mList[position].id)
            )
        }
        // status_img has to be registered as a child click id, or the child listener below never
        // fires for it.
        mAdapter.addChildClickViewIds(R.id.status_img)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.status_img && position < mList.size) {
                // Tapping the status image flips the row's selection and refreshes the counter;
                // notifyDataSetChanged redraws every row so that the image matches isAdd.
                mList[position].isAdd = !mList[position].isAdd
                binding.tvSelected.text = "已选：" + mList.count { it.isAdd }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadDate() {
        // The counter is recomputed before every request; after a reset mList is empty, so it
        // shows 0.
        binding.tvSelected.text = "已选：" + mList.count { it.isAdd }
        val params: HttpParams? = DxlOkClient.paramsInstance.params
        params?.put("pageIndex", count)
        // pageCount is fixed at "10", which is why a page of exactly 10 items sets start to true.
        params?.put("pageCount", "10")
        val str: String = binding.etSearch.text.toString()
        params?.put("cabNo", if (str.isEmpty()) "" else str)
        params?.put("state", orderBy)
        val applyContext = context
        if (applyContext != null && params != null) {
            DxlOkClient.instance?.post(
                params,
                object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetMyCabinetList",
                    applyContext,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // Both the refresh and load-more indicators are finished on every success
                        // callback, whichever one started the request.
                        binding.srlClientList.finishRefresh()
                        binding.srlClientList.finishLoadMore()
                        val bean = response!!.body()
                        if (bean?.status == "1") {
                            val body =
                                DxlEncryptUtil.httpdecrypt(bean.data)
                            val newBean: GetMyCabinetListBean =
                                Gson().fromJson(body, GetMyCabinetListBean::class.java)
                            // The tab labels show the totals from each reply: nums_online for
                            // bound and nums_offline for unbound.
                            binding.tvBind.text = "已绑定(${newBean.nums_online})"
                            binding.tvUnBind.text = "未绑定(${newBean.nums_offline})"
                            val data: ArrayList<CabinetBean>? = newBean.l_Cabinet
                            if (data != null) {
                                // Example: a page of 10 items keeps start true and allows page
                                // count+1, while a page of 7 sets it false; a null list leaves
                                // start as it was.
                                start = data.size == 10
                                mList.addAll(data)
                            }
                            // The adapter is given the whole accumulated mList, not only the new
                            // page.
                            mAdapter.setList(mList)
                        } else if (count > 1) {
                            // A rejected load-more lowers count again, so the next load-more asks
                            // for the same page; page 1 is never lowered.
                            count--
                        }
                    }

                    override fun onError(response: Response<NewServiceModel>) {
                        super.onError(response)
                        // A failed request rolls count back in the same way as a rejected status.
                        if (count > 1) {
                            count--
                        }
                    }
                })
        }
    }

    /**
     * A posted DxlBindEvent reloads from page 1 on the main thread; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(b: DxlBindEvent?) {
        count = 1
        mList.clear()
        loadDate()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, and EventBus throws if an
        // object is registered twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onStop keeps the list reloading on events while
        // the fragment is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this)
    }
}
