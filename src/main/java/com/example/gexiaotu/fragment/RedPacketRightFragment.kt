/*
 * Shows the red packets the user has received, as a paged list plus a summary header. initData
 * attaches the adapter, registers the listeners, then requests the first history page and the
 * totals. Each load-more trigger raises count and requests the next page while start is true. Each
 * successful page is decrypted, parsed and appended to mList before the adapter is refreshed. Rows
 * open a detail screen; the header shows totals, the received count and a lucky count.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.activity.RedPacketDetailActivity
import com.example.gexiaotu.adapter.RedPacketRightAdapter
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentRedPacketRightBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RedPacketInfoModel
import com.example.gexiaotu.model.RedPacketListModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class RedPacketRightFragment : BaseFragment<FragmentRedPacketRightBinding>() {

    /**
     * True only while the latest page held a full 10 items. Once a shorter page arrives, load-more
     * ends instead of requesting again.
     */
    var start:Boolean = true
    /**
     * Page number sent as pageIndex. It starts at 1 and is raised before each load-more request.
     */
    private var count: Int = 1
    /**
     * Collects all pages received so far; row positions index into it when a row is tapped.
     */
    var mList = ArrayList<RedPacketListModel>()
    var mAdapter = RedPacketRightAdapter()
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRedPacketRightBinding{
        return FragmentRedPacketRightBinding.inflate(inflater,container,false)
    }

    override fun initData(v: View) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter
        initListener()
        receiveRed_History()
        receiveRed_Total()
    }

    private fun initListener() {
        // If page 2 returns 4 items, start becomes false, so the next trigger calls loadMoreEnd
        // and count stays at 2.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (start) {
                count++
                receiveRed_History()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        // Opens the detail screen for the tapped record, keyed by its r_o_dh; this list registers
        // no child click views.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(context, RedPacketDetailActivity::class.java)
                .putExtra("r_o_dh",mList[position].r_o_dh))
        }
    }

    private fun receiveRed_History(){
        val mOkClient = OkClient.getParamsInstance()
        val params = mOkClient.params
        // Paging fields are put on the shared params before the context check, so they are set
        // even if no request follows.
        params?.put("pageIndex", count)
        params?.put("pageCount","10")
        val context = context ?: return
        if (params == null) return
        OkClient.getInstance()?.post2(params, "RedPacket/ReceiveRed_History", object :
            OkClient.EntityCallBack<NewServiceModel>(
                "ReceiveRed_History", context, NewServiceModel::class.java
            ) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model: NewServiceModel? = response!!.body()
                if (model != null) {
                    if ("1" == model.status) {
                        // The data field is decrypted first, then read by Gson as an array of list
                        // records.
                        val decrypt = EncryptUtil.httpdecrypt(model.data)
                        val datas: MutableList<RedPacketListModel> =
                            Gson().fromJson(decrypt, Array<RedPacketListModel>::class.java).toMutableList()
                        // a full page of 10 means more pages may follow
                        start = datas.size == 10
                        // New items are appended to earlier pages, and the adapter is given the
                        // full accumulated list.
                        mList.addAll(datas)
                        mAdapter.setList(mList)
                    }
                }
            }
        })
    }

    /**
     * Requests the received totals once, with the base params and no paging fields.
     */
    private fun receiveRed_Total(){
        val mOkClient = OkClient.getParamsInstance()
        val params = mOkClient.params
        val context = context ?: return
        if (params == null) return
        OkClient.getInstance()?.post2(params, "RedPacket/ReceiveRed_Total", object :
            OkClient.EntityCallBack<NewServiceModel>(
                "ReceiveRed_Total", context, NewServiceModel::class.java
            ) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model: NewServiceModel? = response!!.body()
                if (model != null) {
                    if ("1" == model.status) {
                        val decrypt = EncryptUtil.httpdecrypt(model.data)
                        val infoModel = Gson().fromJson(decrypt, RedPacketInfoModel::class.java)
                        // The name is followed by "共领到"; the amount, the received count and the
                        // lucky count are shown as the server sent them.
                        binding.tvName.text = infoModel.u_name +"共领到"
                        binding.tvMoney.text = infoModel.totalAmount
                        binding.tvGetNumber.text = infoModel.counts
                        binding.tvLuckyNumber.text = infoModel.luck_count
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()


    }

}
