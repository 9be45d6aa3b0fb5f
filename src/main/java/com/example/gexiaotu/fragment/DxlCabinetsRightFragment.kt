/*
 * Shows a paged list of cabinets, filtered by bound or unbound state and by an optional
 * device-number search. loadDate posts the current filters and page to DxlOkClient under
 * "GetSubCabinetList", decrypts the response data, parses it into GetMyCabinetListBean and appends
 * the cabinets to mList before handing it to the adapter. Tab switches, search, pull-to-refresh
 * and DxlBindEvent all reset count to 1 and clear mList before loading, while load-more requests
 * only the next page. The EventBus subscription is registered in onStart and removed in onDestroy.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.DxlCabinetsDetailActivity
import com.example.gexiaotu.adapter.DxlCabinetsListAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlCabinetsRightBinding
import com.example.gexiaotu.event.DxlBindEvent
import com.example.gexiaotu.model.CabinetBean
import com.example.gexiaotu.model.GetMyCabinetListBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DxlCabinetsRightFragment : BaseFragment<FragmentDxlCabinetsRightBinding>() {

    /**
     * One-based page index sent as pageIndex; a successful load-more advances it.
     */
    private var count = 1
    val mAdapter = DxlCabinetsListAdapter()
    /**
     * Holds every page loaded so far; adapter positions index into it for item clicks.
     */
    val mList: ArrayList<CabinetBean> = arrayListOf()
    /**
     * Sent as the request's state and also passed to the adapter through setType, so both must
     * change together.
     */
    private var orderBy = "0"
    /**
     * Set from the size of the last returned page. For example, a page of 7 items makes it false,
     * so later load-more gestures only close the footer.
     */
    var start = true //能否滑动加载
    override fun initData(v: View) {
        binding.srlClientList.setRefreshHeader(ClassicsHeader(context))
        binding.srlClientList.setRefreshFooter(ClassicsFooter(context))
        binding.rvBox.layoutManager = LinearLayoutManager(context)
        binding.rvBox.adapter = mAdapter
        mAdapter.setType(orderBy)
        loadDate()
        initListener()
    }

    private fun initListener() {
        binding.tvBind.setOnClickListener {
            orderBy = "0"
            binding.tvBind.setTextColor(Color.WHITE)
            binding.tvBind.setBackgroundResource(R.drawable.shape_solid_green_corner_35)
            binding.tvUnBind.setTextColor(Color.parseColor("#999999"))
            binding.tvUnBind.setBackgroundResource(R.drawable.shape_solid_null)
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
            mAdapter.setType(orderBy)
            count = 1
            mList.clear()
            loadDate()
        }
        // Search keeps the current tab's orderBy and reads the device number from etSearch inside
        // loadDate.
        binding.ivSearch.setOnClickListener {
            count = 1
            mList.clear()
            loadDate()
        }
        binding.srlClientList.setOnLoadMoreListener {
            if (start == true) {
                // Example: with count at 2, page 3 is requested and count drops back to 2. A
                // successful response sets it to 3, while a failed one leaves it at 2, so the next
                // attempt asks for page 3 again.
                count++
                loadDate()
                // The request has taken the next page; count moves there once it succeeds.
                count--
            } else {
                binding.srlClientList.finishLoadMore()
            }
        }
        binding.srlClientList.setOnRefreshListener {
            mList.clear()
            count = 1
            loadDate()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mList.getOrNull(position) ?: return@setOnItemClickListener
            startActivity(
                Intent(context, DxlCabinetsDetailActivity::class.java)
                    .putExtra("id", item.id)
            )
        }
    }

    private fun loadDate() {
        val params = DxlOkClient.getParamsInstance().getParams()
        // pageCount is fixed at 10, which matches the full-page check that sets start.
        params?.put("pageIndex", count)
        params?.put("pageCount", "10")
        params?.put("cabNo", binding.etSearch.text.toString().ifEmpty { "" }) //按设备号搜索
        params?.put("state", orderBy) //0是已绑定   1是 未绑定
        // Captured so the callback records the page this request asked for, even if count changes
        // before the response arrives.
        val page = count
        val context = context
        // The params are filled before this check, and returning here sends no request and leaves
        // any running refresh or load-more indicator open.
        if (context == null || params == null) return
        val instance = DxlOkClient.getInstance()
        if (instance != null) {
            instance.post(params, object : DxlOkClient.EntityCallBack<NewServiceModel>(
                "GetSubCabinetList",
                context,
                NewServiceModel::class.java
            ) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // Both indicators are closed whichever gesture started the request, and before
                    // the body is checked.
                    binding.srlClientList.finishRefresh();
                    binding.srlClientList?.finishLoadMore()
                    val body: NewServiceModel? = response!!.body()
                    if (body == null) {
                        return
                    }
                    // Any other status leaves mList and the page index unchanged.
                    if ("1" == body.status) {
                        count = page
                        val dxlog: String = DxlEncryptUtil.httpdecrypt(body.data)
                        val bean = Gson().fromJson<GetMyCabinetListBean>(
                            dxlog,
                            GetMyCabinetListBean::class.java
                        )
                        // Each tab label shows its bound or unbound total from the response,
                        // whichever page was requested.
                        binding.tvBind.setText("已绑定(" + bean.nums_online + ")")
                        binding.tvUnBind.setText("未绑定(" + bean.nums_offline + ")")
                        //----设备列表-----
                        val l_Cabinet = bean.l_Cabinet
                        l_Cabinet?.let {
                            // If l_Cabinet is null, start keeps its previous value and nothing is
                            // appended.
                            start = l_Cabinet.size == 10
                            mList.addAll(l_Cabinet)
                        }
                        // The whole accumulated list is passed on each time, so earlier pages stay
                        // visible after a load-more.
                        mAdapter.setList(mList)
                    }
                }
            })
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDxlCabinetsRightBinding {
        return FragmentDxlCabinetsRightBinding.inflate(inflater, container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    fun onEvent(event: DxlBindEvent?) {
        // A bind event elsewhere reloads from page 1 with the current tab and search text.
        count =1
        mList.clear()
        loadDate()
    }
    override fun onStart() {
        super.onStart()
        // onStart can run many times while the fragment lives, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }
}
